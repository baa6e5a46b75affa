/*
 * Fills UserAgreementActivity's toolbar, toolbarTitle and tv_user_agreement fields from the source
 * on bind and sets them back to null on unbind. All three lookups happen in the unbinder's
 * constructor, and each throws if its view is missing or of another type, so views exist before
 * setupViews uses them.
 */
package com.talvefen.kanglong.activity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvefen.kanglong.R;

public class UserAgreementActivity$$ViewBinder<T extends UserAgreementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new UserAgreementActivityUnbinder<>(target, finder, source);
  }

  protected static class UserAgreementActivityUnbinder<T extends UserAgreementActivity> implements Unbinder {
    protected T target;

    protected UserAgreementActivityUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
      target.tv_user_agreement = finder.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tv_user_agreement'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeated unbind throws, as the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.toolbarTitle = null;
      target.tv_user_agreement = null;

      this.target = null;
    }
  }
}
