/*
 * Binds MineFragment's avatar image, name text and logout view, and attaches a click delegate to
 * each of six buttons. The logout view is the only button also stored in a fragment field, because
 * the fragment toggles its visibility. The unbinder keeps its own reference to every button so
 * that unbind can clear all six listeners after nulling the fragment's fields.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvefen.kanglong.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new MineUnbinder<>(target, finder, source);
  }

  protected static class MineUnbinder<T extends MineFragment> implements Unbinder {
    protected T target;

    private View logoutBtn;
    private View feedbackBtn;
    private View aboutBtn;
    private View userInfoBtn;
    private View settingBtn;
    private View shareBtn;

    protected MineUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mAvatarImage = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarImage'", ImageView.class);
      target.mUserNameTv = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mUserNameTv'", TextView.class);
      View view;
      // This lookup fills both a fragment field and a click target, so its description names both,
      // and Finder reports that text if the view is missing.
      view = finder.findRequiredView(source, R.id.logout_btn, "field 'mLogoutBtn' and method 'onClick'");
      target.mLogoutBtn = view;
      logoutBtn = view;
      view.setOnClickListener(new MineLogoutClickDelegate(this, target));
      // The remaining buttons are kept only by the unbinder, since the fragment has no fields for
      // them.
      view = finder.findRequiredView(source, R.id.feedback_btn, "method 'onClick'");
      feedbackBtn = view;
      view.setOnClickListener(new MineFeedbackClickDelegate(this, target));
      view = finder.findRequiredView(source, R.id.about_btn, "method 'onClick'");
      aboutBtn = view;
      view.setOnClickListener(new MineAboutClickDelegate(this, target));
      view = finder.findRequiredView(source, R.id.user_info_btn, "method 'onClick'");
      userInfoBtn = view;
      view.setOnClickListener(new MineUserInfoClickDelegate(this, target));
      view = finder.findRequiredView(source, R.id.setting_btn, "method 'onClick'");
      settingBtn = view;
      view.setOnClickListener(new MineSettingClickDelegate(this, target));
      view = finder.findRequiredView(source, R.id.share_btn, "method 'onClick'");
      shareBtn = view;
      view.setOnClickListener(new MineShareClickDelegate(this, target));
    }

    @Override public void unbind() {
      T target = this.target;
      // The first unbind nulls target, so calling it again throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mAvatarImage = null;
      target.mUserNameTv = null;
      target.mLogoutBtn = null;

      // Listeners are cleared through the unbinder's own references, since target.mLogoutBtn was
      // just nulled and the other five buttons never lived on the fragment.
      logoutBtn.setOnClickListener(null);
      logoutBtn = null;
      feedbackBtn.setOnClickListener(null);
      feedbackBtn = null;
      aboutBtn.setOnClickListener(null);
      aboutBtn = null;
      userInfoBtn.setOnClickListener(null);
      userInfoBtn = null;
      settingBtn.setOnClickListener(null);
      settingBtn = null;
      shareBtn.setOnClickListener(null);
      shareBtn = null;

      this.target = null;
    }
  }
}
