/*
 * Binds LoginByEmailFragment's user name field, password field and privacy checkbox. Clicks from
 * five views (forget, login, new user, agreement and privacy) all go to the fragment's single
 * onClick method, which dispatches on view id. Each listener is a DebouncingOnClickListener that
 * captures the final target. unbind nulls the three fields, detaches and drops each of the five
 * stored views, then nulls the target so that later calls throw.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvefen.kanglong.R;

public class LoginByEmailFragment$$ViewBinder<T extends LoginByEmailFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The binding object keeps the references that unbind needs later.
        return new LoginByEmailBinding<>(target, finder, source);
    }

    protected static class LoginByEmailBinding<T extends LoginByEmailFragment> implements Unbinder {
        protected T target;

        private View forgetView;
        private View loginView;
        private View registerView;
        private View agreementView;
        private View privacyView;

        protected LoginByEmailBinding(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The id usernameEdit differs from the field name userNameEt, and the description uses
            // the field name, so a missing-view error points at the Java field.
            target.userNameEt = finder.findRequiredViewAsType(source, R.id.usernameEdit, "field 'userNameEt'", EditText.class);
            target.passwordEt = finder.findRequiredViewAsType(source, R.id.passwdEdittext, "field 'passwordEt'", EditText.class);
            target.cb_privacy = finder.findRequiredViewAsType(source, R.id.cb_privacy, "field 'cb_privacy'", CheckBox.class);
            // These five views get no field on the fragment; they are stored here only so unbind
            // can detach their listeners.
            view = finder.findRequiredView(source, R.id.forgetTV, "method 'onClick'");
            this.forgetView = view;
            forgetView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Passing v lets onClick tell the five sources apart by id.
                    target.onClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.btn_login_email, "method 'onClick'");
            this.loginView = view;
            loginView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.btn_new_user, "method 'onClick'");
            this.registerView = view;
            registerView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
            this.agreementView = view;
            agreementView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
            this.privacyView = view;
            privacyView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means this binding was already cleared, so the call throws instead of
            // touching dropped views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.userNameEt = null;
            target.passwordEt = null;
            target.cb_privacy = null;

            // Each listener holds the captured target, so it is detached before the view reference
            // is released.
            forgetView.setOnClickListener(null);
            forgetView = null;
            loginView.setOnClickListener(null);
            loginView = null;
            registerView.setOnClickListener(null);
            registerView = null;
            agreementView.setOnClickListener(null);
            agreementView = null;
            privacyView.setOnClickListener(null);
            privacyView = null;

            // Clearing the target last is what makes the check at the top reject repeated calls.
            this.target = null;
        }
    }
}
