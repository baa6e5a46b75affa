/*
 * Binds RegisterByEmailFragment's email, password and confirm-password fields, and wires the
 * cancel and register buttons to their listeners. The button views are kept so that unbind can
 * detach those listeners, then clear the fragment's fields and the target.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvefen.kanglong.R;

public class RegisterByEmailFragment$$ViewBinder<T extends RegisterByEmailFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new RegisterUnbinder<>(target, finder, source);
  }

  protected static class RegisterUnbinder<T extends RegisterByEmailFragment> implements Unbinder {
    protected T target;

    private View cancelBtn;
    private View registerBtn;

    protected RegisterUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.emailEdittext = finder.findRequiredViewAsType(source, R.id.emailEdittext, "field 'emailEdittext'", EditText.class);
      target.passwdEdittext = finder.findRequiredViewAsType(source, R.id.passwdEdittext, "field 'passwdEdittext'", EditText.class);
      target.confirmPasswdEdittext = finder.findRequiredViewAsType(source, R.id.confirmPasswdEdittext, "field 'confirmPasswdEdittext'", EditText.class);
      View view;
      // The description names the method the click should reach, and Finder uses it in its message
      // if the view is missing.
      view = finder.findRequiredView(source, R.id.btn_register_cancel, "method 'cancel'");
      cancelBtn = view;
      view.setOnClickListener(new RegisterEmailCancelListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_register, "method 'register'");
      registerBtn = view;
      // The register listener receives the unbinder and the target, so it is the second button's
      // only link back to the fragment.
      view.setOnClickListener(new RegisterEmailSubmitListener(this, target));
    }

    @Override public void unbind() {
      T target = this.target;
      // Fails on a repeated unbind, because the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.emailEdittext = null;
      target.passwdEdittext = null;
      target.confirmPasswdEdittext = null;

      cancelBtn.setOnClickListener(null);
      cancelBtn = null;
      registerBtn.setOnClickListener(null);
      registerBtn = null;

      this.target = null;
    }
  }
}
