package com.talvefen.kanglong.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvefen.kanglong.R;

public class UserInfoFragment$$ViewBinder<T extends UserInfoFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new UserInfoFragmentUnbinder<>(target, finder, source);
  }

  protected static class UserInfoFragmentUnbinder<T extends UserInfoFragment> implements Unbinder {
    protected T target;

    private View view2131493165;

    private View view2131493167;

    private View view2131493168;

    private View view2131493162;

    protected UserInfoFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.changUserAvatarImageView = finder.findRequiredViewAsType(source, R.id.changUserAvatarImageView, "field 'changUserAvatarImageView'", ImageView.class);
      target.nickNameEdittext = finder.findRequiredViewAsType(source, R.id.nickNameEdittext, "field 'nickNameEdittext'", EditText.class);
      target.changeRl = finder.findRequiredViewAsType(source, R.id.changeRL, "field 'changeRl'", RelativeLayout.class);
      target.arrow = finder.findRequiredViewAsType(source, R.id.user_right, "field 'arrow'", ImageView.class);
      view = finder.findRequiredView(source, R.id.changePwdBtn, "field 'changePwdBtn' and method 'onChangePwd'");
      target.changePwdBtn = (TextView) finder.castView(view, R.id.changePwdBtn, "field 'changePwdBtn'");
      view2131493165 = view;
      view.setOnClickListener(new UserInfoChangePwdListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_upload, "method 'uploadICON'");
      view2131493167 = view;
      view.setOnClickListener(new UserInfoAvatarUploadListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
      view2131493168 = view;
      view.setOnClickListener(new UserInfoCancelListener(this, target));
      view = finder.findRequiredView(source, R.id.addAvatarText, "method 'showDialog'");
      view2131493162 = view;
      view.setOnClickListener(new UserInfoDialogListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.changUserAvatarImageView = null;
      target.nickNameEdittext = null;
      target.changeRl = null;
      target.arrow = null;
      target.changePwdBtn = null;

      view2131493165.setOnClickListener(null);
      view2131493165 = null;
      view2131493167.setOnClickListener(null);
      view2131493167 = null;
      view2131493168.setOnClickListener(null);
      view2131493168 = null;
      view2131493162.setOnClickListener(null);
      view2131493162 = null;

      this.target = null;
    }
  }
}
