/*
 * Binds the phone-login fragment's views and click handlers through ButterKnife's generated binder
 * pattern. bind() builds an unbinder whose constructor looks up three input widgets into the
 * fragment's fields and attaches a listener to each of six clickable views. The unbinder keeps
 * those six views so that unbind() can detach their listeners and drop every reference. Call
 * unbind() at most once after bind().
 */
package com.talvefen.kanglong.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvefen.kanglong.R;

public class LoginByPhoneFragment$$ViewBinder<T extends LoginByPhoneFragment> implements ViewBinder<T> {
  /**
   * Does all the lookup work in the unbinder's constructor; the returned object is the only handle
   * that can later undo it.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new LoginByPhoneUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and each view that received a listener, because unbind() must reach those
   * views again to clear them.
   */
  protected static class LoginByPhoneUnbinder<T extends LoginByPhoneFragment> implements Unbinder {
    protected T target;

    private View areaCodeView;

    private View newUserView;

    private View loginView;

    private View agreementView;

    private View privacyView;

    private View forgetView;

    /**
     * Each findRequired* call throws if the id is missing from source, and its description string
     * names the field or method in that error message. Each listener is given both this unbinder
     * and the target.
     */
    protected LoginByPhoneUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.userNameEt = finder.findRequiredViewAsType(source, R.id.usernameEdit, "field 'userNameEt'", EditText.class);
      target.passwordEt = finder.findRequiredViewAsType(source, R.id.passwdEdittext, "field 'passwordEt'", EditText.class);
      target.cb_privacy = finder.findRequiredViewAsType(source, R.id.cb_privacy, "field 'cb_privacy'", CheckBox.class);
      view = finder.findRequiredView(source, R.id.forgetTV, "method 'onClick'");
      forgetView = view;
      view.setOnClickListener(new PhoneLoginForgetClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_login_phone, "method 'onClick'");
      loginView = view;
      view.setOnClickListener(new PhoneLoginSubmitClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_new_user, "method 'onClick'");
      newUserView = view;
      view.setOnClickListener(new PhoneLoginNewUserClickListener(this, target));
      view = finder.findRequiredView(source, R.id.areaCodeTV, "method 'onClick'");
      areaCodeView = view;
      view.setOnClickListener(new PhoneLoginAreaCodeClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
      agreementView = view;
      view.setOnClickListener(new PhoneLoginAgreementClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
      privacyView = view;
      view.setOnClickListener(new PhoneLoginPrivacyClickListener(this, target));
    }

    /**
     * Nulls the target last, so a second call finds it null and throws instead of dereferencing
     * views that are already null.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.userNameEt = null;
      target.passwordEt = null;
      target.cb_privacy = null;

      // Clearing the listeners stops the views from still referring to the target after unbinding.
      forgetView.setOnClickListener(null);
      forgetView = null;
      loginView.setOnClickListener(null);
      loginView = null;
      newUserView.setOnClickListener(null);
      newUserView = null;
      areaCodeView.setOnClickListener(null);
      areaCodeView = null;
      agreementView.setOnClickListener(null);
      agreementView = null;
      privacyView.setOnClickListener(null);
      privacyView = null;

      this.target = null;
    }
  }
}
