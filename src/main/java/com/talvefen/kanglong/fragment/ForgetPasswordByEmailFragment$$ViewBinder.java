/*
 * Binds ForgetPasswordByEmailFragment's email field and its two buttons. The binding constructor
 * sets emailEdittext on the target and attaches debouncing listeners: the submit click goes to
 * forget along with its view, and the cancel click goes to cancel. unbind reverses each step and
 * finally nulls the target, which makes a second unbind throw.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvefen.kanglong.R;

public class ForgetPasswordByEmailFragment$$ViewBinder<T extends ForgetPasswordByEmailFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new ForgetPasswordByEmailBinding<>(target, finder, source);
    }

    protected static class ForgetPasswordByEmailBinding<T extends ForgetPasswordByEmailFragment> implements Unbinder {
        protected T target;

        private View submitView;
        private View cancelView;

        protected ForgetPasswordByEmailBinding(final T target, Finder finder, Object source) {
            this.target = target;

            // The lookup is required, so the layout given as source must contain an EditText with
            // this id.
            target.emailEdittext = finder.findRequiredViewAsType(source, R.id.emailEdittext, "field 'emailEdittext'", EditText.class);
            View view;
            view = finder.findRequiredView(source, R.id.btn_submit, "method 'forget'");
            this.submitView = view;
            submitView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // forget receives the clicked view but reads its input only from
                    // emailEdittext.
                    target.forget(v);
                }
            });
            view = finder.findRequiredView(source, R.id.btn_register_cancel, "method 'cancel'");
            this.cancelView = view;
            cancelView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.cancel();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means this binding was already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.emailEdittext = null;

            // Listeners are removed before the references are dropped, so the views stop holding
            // the captured target.
            submitView.setOnClickListener(null);
            submitView = null;
            cancelView.setOnClickListener(null);
            cancelView = null;

            this.target = null;
        }
    }
}
