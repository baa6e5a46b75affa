/*
 * Binds a UserInfoFragment through ButterKnife. bind builds an unbinder whose constructor finds
 * the required views in the source, fills the fragment's widget fields and attaches click
 * listeners to four views. Those four views are kept in fields so that unbind can clear their
 * listeners and the fragment's fields. The target is dropped last, so a repeated unbind fails.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

    /**
     * Held only so that unbind can reach the clickable views again.
     */
    private View changePwdView;

    private View uploadView;

    private View cancelView;

    private View addAvatarView;

    protected UserInfoFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.changUserAvatarImageView = finder.findRequiredViewAsType(source, R.id.changUserAvatarImageView, "field 'changUserAvatarImageView'", ImageView.class);
      target.nickNameEdittext = finder.findRequiredViewAsType(source, R.id.nickNameEdittext, "field 'nickNameEdittext'", EditText.class);
      // Field and id names differ here: changeRl is filled from the view with id changeRL, and
      // arrow from user_right.
      target.changeRl = finder.findRequiredViewAsType(source, R.id.changeRL, "field 'changeRl'", RelativeLayout.class);
      target.arrow = finder.findRequiredViewAsType(source, R.id.user_right, "field 'arrow'", ImageView.class);
      // The change-password view is both a field and a listener source, so it is found once, cast
      // into the field and kept.
      view = finder.findRequiredView(source, R.id.changePwdBtn, "field 'changePwdBtn' and method 'onChangePwd'");
      target.changePwdBtn = finder.castView(view, R.id.changePwdBtn, "field 'changePwdBtn'");
      changePwdView = view;
      view.setOnClickListener(new UserInfoChangePwdListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_upload, "method 'uploadICON'");
      uploadView = view;
      view.setOnClickListener(new UserInfoAvatarUploadListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
      cancelView = view;
      view.setOnClickListener(new UserInfoCancelListener(this, target));
      view = finder.findRequiredView(source, R.id.addAvatarText, "method 'showDialog'");
      addAvatarView = view;
      view.setOnClickListener(new UserInfoDialogListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Because target is cleared last, this check rejects a second unbind before any field is
      // touched.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.changUserAvatarImageView = null;
      target.nickNameEdittext = null;
      target.changeRl = null;
      target.arrow = null;
      target.changePwdBtn = null;

      // Removing the listeners ends the views' references to listener objects built with this
      // unbinder and the fragment.
      changePwdView.setOnClickListener(null);
      changePwdView = null;
      uploadView.setOnClickListener(null);
      uploadView = null;
      cancelView.setOnClickListener(null);
      cancelView = null;
      addAvatarView.setOnClickListener(null);
      addAvatarView = null;

      this.target = null;
    }
  }
}
