/*
 * Connects a ChangePasswordFragment to its layout. The unbinder's constructor fills the old, new
 * and confirm password fields with the matching EditText views, checked by class. It then attaches
 * click listeners to the submit and cancel buttons, each given this unbinder and the target. It
 * keeps the two buttons so that unbind can remove their listeners, null the three fields and drop
 * the target. A second unbind throws, because target is already null by then.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvefen.kanglong.R;

public class ChangePasswordFragment$$ViewBinder<T extends ChangePasswordFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ChangePasswordFragmentUnbinder<>(target, finder, source);
  }

  protected static class ChangePasswordFragmentUnbinder<T extends ChangePasswordFragment> implements Unbinder {
    protected T target;

    private View submitView;

    private View cancelView;

    protected ChangePasswordFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws if the view is missing or is not an EditText, so a bad
      // layout fails here instead of leaving a null or wrongly typed field.
      target.oldEdittext = finder.findRequiredViewAsType(source, R.id.oldEdittext, "field 'oldEdittext'", EditText.class);
      target.passwdEdittext = finder.findRequiredViewAsType(source, R.id.passwdEdittext, "field 'passwdEdittext'", EditText.class);
      target.confirmPasswdEdittext = finder.findRequiredViewAsType(source, R.id.confirmPasswdEdittext, "field 'confirmPasswdEdittext'", EditText.class);
      // The description strings name initEvent and cancel as the handlers, and findRequiredView
      // throws if an id is missing.
      view = finder.findRequiredView(source, R.id.btn_submit, "method 'initEvent'");
      submitView = view;
      view.setOnClickListener(new ChangePasswordInitClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_register_cancel, "method 'cancel'");
      cancelView = view;
      view.setOnClickListener(new ChangePasswordCancelClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.oldEdittext = null;
      target.passwdEdittext = null;
      target.confirmPasswdEdittext = null;

      submitView.setOnClickListener(null);
      submitView = null;
      cancelView.setOnClickListener(null);
      cancelView = null;

      this.target = null;
    }
  }
}
