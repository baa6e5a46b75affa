package com.talvefen.kanglong.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvefen.kanglong.R;

public class RegisterByPhoneFragment$$ViewBinder<T extends RegisterByPhoneFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new RegisterByPhoneFragmentUnbinder<>(target, finder, source);
  }

  protected static class RegisterByPhoneFragmentUnbinder<T extends RegisterByPhoneFragment> implements Unbinder {
    protected T target;

    private View view2131493103;

    private View view2131493069;

    private View view2131493160;

    private View view2131493098;

    protected RegisterByPhoneFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.areaCodeTV = finder.findRequiredViewAsType(source, R.id.areaCodeTV, "field 'areaCodeTV'", TextView.class);
      target.countryNameTV = finder.findRequiredViewAsType(source, R.id.countryNameTV, "field 'countryNameTV'", TextView.class);
      target.mobileNumberEdit = finder.findRequiredViewAsType(source, R.id.mobileNumberEdit, "field 'mobileNumberEdit'", EditText.class);
      target.validateMessageEdit = finder.findRequiredViewAsType(source, R.id.validateMessageEdit, "field 'validateMessageEdit'", EditText.class);
      target.registerPWEdit = finder.findRequiredViewAsType(source, R.id.registerPWEdit, "field 'registerPWEdit'", EditText.class);
      target.registerConfirmPW = finder.findRequiredViewAsType(source, R.id.registerConfirmPW, "field 'registerConfirmPW'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_validate, "field 'btn_validate' and method 'initEvent'");
      target.btn_validate = (Button) finder.castView(view, R.id.btn_validate, "field 'btn_validate'");
      view2131493103 = view;
      view.setOnClickListener(new RegisterPhoneInitListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_register_cancel, "method 'cancel'");
      view2131493069 = view;
      view.setOnClickListener(new RegisterPhoneCancelListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_register, "method 'initEvent'");
      view2131493160 = view;
      view.setOnClickListener(new RegisterPhoneClickListener1(this, target));
      view = finder.findRequiredView(source, R.id.chose_country, "method 'initEvent'");
      view2131493098 = view;
      view.setOnClickListener(new RegisterPhoneClickListener2(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.areaCodeTV = null;
      target.countryNameTV = null;
      target.mobileNumberEdit = null;
      target.validateMessageEdit = null;
      target.registerPWEdit = null;
      target.registerConfirmPW = null;
      target.btn_validate = null;

      view2131493103.setOnClickListener(null);
      view2131493103 = null;
      view2131493069.setOnClickListener(null);
      view2131493069 = null;
      view2131493160.setOnClickListener(null);
      view2131493160 = null;
      view2131493098.setOnClickListener(null);
      view2131493098 = null;

      this.target = null;
    }
  }
}
