/*
 * Collects an email and a password typed twice, checks them in a fixed order and submits a
 * registration through UserAgent. The agent is registered in onViewCreated and unregistered in
 * onDestroyView, and replies come back to OnFetchDataSuccess or OnFetchDataFailed according to
 * their option. On success, the email is saved under "login_user_name" and returned, together with
 * the password, to the calling activity before that activity finishes.
 */
package com.talvefen.kanglong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.kanglong.R;
import com.talvefen.sdk.api.v2.agent.UserAgent;
import com.talvefen.sdk.util.PreferenceUtil;
import com.talvefen.sdk.util.ResponseUtil;
import com.talvefen.sdk.util.ValidationUtil;
import com.talvefen.sdk.volley.ServerInterface;

public class RegisterByEmailFragment extends BaseFragment implements ServerInterface {

  @BindView(R.id.emailEdittext)
  EditText emailEdittext;

  @BindView(R.id.passwdEdittext)
  EditText passwdEdittext;

  @BindView(R.id.confirmPasswdEdittext)
  EditText confirmPasswdEdittext;

  /**
   * These are kept from the last register tap so the success handler can return the same email and
   * password.
   */
  private String email;
  private String password;
  private String confirmPassword;

  private UserAgent userAgent;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_register_by_email;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    userAgent = new UserAgent(getActivity());
    userAgent.registerAPIListener(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    userAgent.unRegisterAPIListener(this);
  }

  @OnClick({R.id.btn_register_cancel})
  void cancel() {
    getActivity().finish();
  }

  @OnClick({R.id.btn_register})
  void register(View v) {
    email = emailEdittext.getText().toString();
    password = passwdEdittext.getText().toString();
    confirmPassword = confirmPasswdEdittext.getText().toString();
    // The checks run in order and only the first failure is shown. For example, a valid email with
    // a 5-character password stops at "too short", while a password of 6 to 16 characters goes on
    // to the match check.
    if (TextUtils.isEmpty(email)) {
      showToast(R.string.email_not_null);
    } else if (!ValidationUtil.isEmail(email)) {
      showToast(R.string.email_format_does_not);
    } else if (TextUtils.isEmpty(password)) {
      showToast(R.string.password_is_null);
    } else if (password.length() < 6) {
      showToast(R.string.password_too_short);
    } else if (password.length() > 16) {
      showToast(R.string.password_too_long);
    } else if (!password.equals(confirmPassword)) {
      showToast(R.string.password_not_match);
    } else {
      // The email is trimmed for the request. The progress dialog stays open until a reply with
      // option 2102 dismisses it.
      userAgent.register(emailEdittext.getText().toString().trim(), passwdEdittext.getText().toString(), getString(R.string.app_name));
      showProgressDialog(getString(R.string.content_submit_register));
    }

  }

  @Override
  public void OnFetchDataSuccess(int option, int extra, String body) {
    // Only option 2102 is handled; replies with any other option are ignored.
    switch (option) {

      case 2102:
        showToast(R.string.register_success);
        PreferenceUtil.put(getActivity(), "login_user_name", email);
        // The caller receives the email and password under the extras "login_user_name" and
        // "login_password".
        getActivity().setResult(FragmentActivity.RESULT_OK, new Intent()
            .putExtra("login_user_name", email)
            .putExtra("login_password", password));
        dismissProgressDialog();
        getActivity().finish();
        break;

    }
  }

  @Override
  public void OnFetchDataFailed(int option, Throwable throwable, String response) {
    // Only a failure with option 2102 closes the progress dialog and shows the error.
    switch (option) {
      case 2102:
        dismissProgressDialog();
        // The error text comes from the response body through ResponseUtil.
        showToastMessage(ResponseUtil.getErrorMessage(response));
        break;
    }
  }
}
