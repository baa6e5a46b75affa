/*
 * Shows the signed-in user's avatar and nickname, or a not-logged-in placeholder, and sends taps
 * on the account buttons to pages or to a logout dialog. Each onResume gets the UserManager, adds
 * an observer and redraws from the current login state. onDestroyView removes that observer and
 * onClick reads login state, so both rely on userManager having been set by an earlier onResume.
 */
package com.talvefen.kanglong.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.kanglong.R;
import com.talvefen.kanglong.bean.SimpleBackPage;
import com.talvefen.kanglong.nav.DialogFactory;
import com.talvefen.kanglong.nav.PageNavigator;
import com.talvefen.sdk.data.user.login.UserManager;

import java.util.Observer;

public class MineFragment extends BaseFragment {

  @BindView(R.id.iv_avatar)
  ImageView mAvatarImage;

  @BindView(R.id.tv_name)
  TextView mUserNameTv;

  @BindView(R.id.logout_btn)
  View mLogoutBtn;

  UserManager userManager;

  /**
   * One observer instance is kept so that deleteObserver removes the same object that addObserver
   * added.
   */
  Observer userObserver = new MineLoginStateObserver(this);

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_mine;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();

    userManager = UserManager.getInstance(getContext());
    userManager.addObserver(userObserver);
    if (userManager.isLogin()) { // already logged in
      // A refresh is requested, while the cached user info is drawn right away below.
      UserManager.getInstance(getContext()).refresh();

      mLogoutBtn.setVisibility(View.VISIBLE);
      com.bumptech.glide.Glide.with(getActivity()).load(userManager.getUserInfo().getAvatar()).into(mAvatarImage);
      mUserNameTv.setText(userManager.getUserInfo().getUser_nickname());
    } else { // not logged in
      // Hiding the logout button with GONE also removes it from the layout.
      mLogoutBtn.setVisibility(View.GONE);
      mUserNameTv.setText(R.string.not_login);
      mAvatarImage.setImageResource(R.mipmap.avatar);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    userManager.deleteObserver(userObserver);
  }

  @OnClick({R.id.about_btn,
      R.id.feedback_btn, R.id.logout_btn,
      R.id.user_info_btn, R.id.share_btn,
      R.id.setting_btn})
  void onClick(View v) {

    switch (v.getId()) {

      case R.id.user_info_btn:
        // The user info page needs a login; otherwise a toast asks the user to log in first.
        if (userManager.isLogin()) {
          PageNavigator.showSimpleBack(getActivity(), SimpleBackPage.USERINFO);
        } else {
          showToast(R.string.login_first);
        }
        break;


      case R.id.feedback_btn:
        PageNavigator.showSimpleBack(getActivity(), SimpleBackPage.FEEDBACK);
        break;

      case R.id.about_btn:
        PageNavigator.showSimpleBack(getActivity(), SimpleBackPage.ABOUT);
        break;

      case R.id.logout_btn:
        // Logout is not done here. It is left to LogoutConfirmListener, which is passed to the
        // OK/Cancel dialog.
        DialogFactory.createOkCancelDialog(getActivity(), getString(R.string.user_logout), new LogoutConfirmListener(this), null).show();
        break;
    }
  }
}
