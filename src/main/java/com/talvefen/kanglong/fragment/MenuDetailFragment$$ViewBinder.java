/*
 * Binds the menu-detail fragment's two list views and its title text into its fields through
 * ButterKnife, and clears them on unbind. It adds no listeners, so unbinding only nulls fields.
 */
package com.talvefen.kanglong.fragment;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvefen.kanglong.R;

public class MenuDetailFragment$$ViewBinder<T extends MenuDetailFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new MenuDetailUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target so unbind() can clear its fields and detect a second call.
   */
  protected static class MenuDetailUnbinder<T extends MenuDetailFragment> implements Unbinder {
    protected T target;

    protected MenuDetailUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mMaterialLv = finder.findRequiredViewAsType(source, R.id.lv_material, "field 'mMaterialLv'", ListView.class);
      target.mStepLv = finder.findRequiredViewAsType(source, R.id.lv_step, "field 'mStepLv'", ListView.class);
      target.titleTv = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The target is nulled at the end of unbind, so a repeated call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mMaterialLv = null;
      target.mStepLv = null;
      target.titleTv = null;

      this.target = null;
    }
  }
}
