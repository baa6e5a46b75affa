/*
 * Extends the base list binder, so the base fields are bound first; it then adds the banner view
 * and clears it on unbind.
 */
package com.talvefen.kanglong.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talvefen.kanglong.R;
import com.youth.banner.Banner;

public class DeliciousFragment$$ViewBinder<T extends DeliciousFragment> extends BaseListFragment$$ViewBinder<T> {

	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		return new DeliciousUnbinder<>(target, finder, source);
	}

	protected static class DeliciousUnbinder<T extends DeliciousFragment> extends BaseListFragment$$ViewBinder.BaseListFragmentUnbinder<T> {

		protected DeliciousUnbinder(T target, Finder finder, Object source) {
			super(target, finder, source);

			target.mBanner = finder.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
		}

		@Override
		public void unbind() {
			// target is read before super.unbind, which clears this.target, so the banner field
			// can still be nulled afterward.
			T target = this.target;

			super.unbind(); // pass to super

			target.mBanner = null;
		}
	}
}
