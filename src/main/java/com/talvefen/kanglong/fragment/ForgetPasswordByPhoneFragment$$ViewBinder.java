/*
 * Binds ForgetPasswordByPhoneFragment's labels, inputs and validate button, and routes four
 * clickable views to the fragment. The validate, submit and country views all forward to initEvent
 * with the clicked view, and initEvent tells them apart by id. The cancel view calls cancel.
 * unbind clears the target's fields, removes each listener before dropping its view reference, and
 * nulls the target last; because that null is checked first, a second unbind throws
 * IllegalStateException.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvefen.kanglong.R;

public class ForgetPasswordByPhoneFragment$$ViewBinder<T extends ForgetPasswordByPhoneFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new ForgetPasswordByPhoneBinding<>(target, finder, source);
    }

    protected static class ForgetPasswordByPhoneBinding<T extends ForgetPasswordByPhoneFragment> implements Unbinder {
        protected T target;

        private View validateView;
        private View cancelView;
        private View submitView;
        private View countryView;

        protected ForgetPasswordByPhoneBinding(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // Each required lookup raises an error naming the field when the id is absent from
            // source.
            target.areaCodeTV = finder.findRequiredViewAsType(source, R.id.areaCodeTV, "field 'areaCodeTV'", TextView.class);
            target.countryNameTV = finder.findRequiredViewAsType(source, R.id.countryNameTV, "field 'countryNameTV'", TextView.class);
            target.mobileNumberEdit = finder.findRequiredViewAsType(source, R.id.mobileNumberEdit, "field 'mobileNumberEdit'", EditText.class);
            target.validateMessageEdit = finder.findRequiredViewAsType(source, R.id.validateMessageEdit, "field 'validateMessageEdit'", EditText.class);
            target.registerPWEdit = finder.findRequiredViewAsType(source, R.id.registerPWEdit, "field 'registerPWEdit'", EditText.class);
            target.registerConfirmPW = finder.findRequiredViewAsType(source, R.id.registerConfirmPW, "field 'registerConfirmPW'", EditText.class);
            // The validate button is looked up once and used both as the btn_validate field and as
            // a click source, so the description names both uses.
            view = finder.findRequiredView(source, R.id.btn_validate, "field 'btn_validate' and method 'initEvent'");
            // castView converts the found View to the Button type of the field.
            target.btn_validate = finder.castView(view, R.id.btn_validate, "field 'btn_validate'");
            this.validateView = view;
            validateView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // The clicked view is passed on so initEvent can switch on its id.
                    target.initEvent(v);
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
            // Submit shares initEvent with validate and country, and the view passed in is what
            // distinguishes them.
            view = finder.findRequiredView(source, R.id.btn_submit, "method 'initEvent'");
            this.submitView = view;
            submitView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.initEvent(v);
                }
            });
            // The country selector is also routed to initEvent with its own view.
            view = finder.findRequiredView(source, R.id.chose_country, "method 'initEvent'");
            this.countryView = view;
            countryView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.initEvent(v);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.areaCodeTV = null;
            target.countryNameTV = null;
            target.mobileNumberEdit = null;
            target.validateMessageEdit = null;
            target.registerPWEdit = null;
            target.registerConfirmPW = null;
            target.btn_validate = null;

            // Every listener captures target, so each is detached before its view reference is
            // dropped.
            validateView.setOnClickListener(null);
            validateView = null;
            cancelView.setOnClickListener(null);
            cancelView = null;
            submitView.setOnClickListener(null);
            submitView = null;
            countryView.setOnClickListener(null);
            countryView = null;

            // Nulling the target last is what makes the check at the top reject a second call.
            this.target = null;
        }
    }
}
