/*
 * Binds a DeliciousFragment.ViewHolder's title, image and detail views from a row view, and clears
 * them once on unbind.
 */
package com.talvefen.kanglong.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvefen.kanglong.R;

public final class DeliciousFragment$ViewHolder$$ViewBinder implements ViewBinder<DeliciousFragment.ViewHolder> {

	@Override
	public Unbinder bind(final Finder finder, final DeliciousFragment.ViewHolder target, Object source) {
		return new ViewHolderUnbinder(target, finder, source);
	}

	private static final class ViewHolderUnbinder implements Unbinder {
		private DeliciousFragment.ViewHolder holder;

		ViewHolderUnbinder(DeliciousFragment.ViewHolder holder, Finder finder, Object source) {
			this.holder = holder;

			// Each lookup throws if its id is missing from the row layout.
			holder.title = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
			holder.image = finder.findRequiredViewAsType(source, R.id.food_img, "field 'image'", ImageView.class);
			// detail is bound as a plain View, so no type cast is checked for it.
			holder.detail = finder.findRequiredView(source, R.id.detail_btn, "field 'detail'");
		}

		@Override
		public void unbind() {
			DeliciousFragment.ViewHolder holder = this.holder;
			// A second unbind finds holder null and throws.
			if (holder == null) throw new IllegalStateException("Bindings already cleared.");
			holder.title = null;
			holder.image = null;
			holder.detail = null;
			this.holder = null;
		}
	}
}
