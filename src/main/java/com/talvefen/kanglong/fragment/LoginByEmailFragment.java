/*
 * Signs in with an email and password through a UserAgent, and receives the outcome as its
 * LoginCallback. On view creation the password field is masked and, if the saved account's user
 * name is an email, both fields are prefilled. login checks the inputs and the privacy checkbox
 * before calling agent.login. On success it saves the account, refreshes and syncs version data,
 * and finishes the activity with RESULT_OK; on failure it clears the held credentials and picks a
 * toast by error code. A registration started from here can hand credentials back through
 * onActivityResult.
 */
package com.talvefen.kanglong.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.kanglong.R;
import com.talvefen.kanglong.activity.ForgetPasswordActivity;
import com.talvefen.kanglong.activity.RegisterActivity;
import com.talvefen.kanglong.activity.UserAgreementActivity;
import com.talvefen.sdk.api.v2.agent.UserAgent;
import com.talvefen.sdk.bean.Account;

import com.talvefen.sdk.util.LogUtil;
import com.talvefen.sdk.util.PreferenceUtil;
import com.talvefen.sdk.util.ResponseUtil;
import com.talvefen.sdk.util.ValidateUtil;
import com.talvefen.sdk.util.VersionUtils;

public class LoginByEmailFragment extends BaseFragment implements com.talvefen.sdk.callback.LoginCallback {
    private static final int REQUEST_REGISTER = 1001;

    private UserAgent agent;

    /**
     * Held from a login attempt until its callback: success saves them with the account, and
     * failure resets them to null.
     */
    private String userName;
    private String password;

    @BindView(R.id.usernameEdit)
    EditText userNameEt;

    @BindView(R.id.passwdEdittext)
    EditText passwordEt;
    @BindView(R.id.cb_privacy)
    CheckBox cb_privacy;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_by_email;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        passwordEt.setTypeface(Typeface.DEFAULT);
        passwordEt.setTransformationMethod(new PasswordTransformationMethod());

        // Unlike the other fragments, no listener is registered on agent; results arrive through
        // the callback passed to login.
        agent = new UserAgent(getContext());
        fillSavedAccount();
    }

    private void fillSavedAccount() {
        Account savedAccount = PreferenceUtil.getAccount(getContext());
        String savedUserName = savedAccount.getUserName();
        // Only email-shaped user names are prefilled, so an account saved under any other name
        // leaves both fields empty.
        if (savedUserName != null && !"".equals(savedUserName) && ValidateUtil.isEmail(savedUserName)) {
            userNameEt.setText(savedUserName);
            userNameEt.setSelection(savedUserName.length());
            passwordEt.setText(savedAccount.getPasswd());
            // Puts the cursor after the password, or at 0 when the password is empty or null.
            passwordEt.setSelection(TextUtils.isEmpty(savedAccount.getPasswd()) ? 0 : savedAccount.getPasswd().length());
        }
    }

    @OnClick({R.id.tv_agreement, R.id.btn_login_email, R.id.btn_new_user, R.id.tv_privacy, R.id.forgetTV})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgetTV:
                startActivity(new Intent(getContext(), ForgetPasswordActivity.class));
                break;
            case R.id.btn_new_user:
                // REQUEST_REGISTER lets onActivityResult recognise the result that comes back from
                // registration.
                startActivityForResult(new Intent(getContext(), RegisterActivity.class), REQUEST_REGISTER);
                break;
            case R.id.tv_agreement:
                UserAgreementActivity.launch(context, 0);
                break;
            case R.id.tv_privacy:
                UserAgreementActivity.launch(context, 1);
                break;
            case R.id.btn_login_email:
                login();
                break;
        }
    }

    private void login() {
        userName = userNameEt.getText().toString();
        password = passwordEt.getText().toString();

        if (TextUtils.isEmpty(userName)) {
            showToast(R.string.username_is_null);
        } else if (TextUtils.isEmpty(password)) {
            showToast(R.string.password_is_null);
        } else if (!cb_privacy.isChecked()) {
            // Login stops here until the checkbox is checked; the message is a literal string, not
            // a string resource.
            showToastMessage("请同意用户协议以及隐私政策");
        } else {
            // The dialog is shown before the call, and both callbacks dismiss it.
            showLoadingDialog();
            agent.login(userName, password, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_REGISTER:
                if (resultCode == Activity.RESULT_OK) {
                    // Expects a RESULT_OK reply to carry extras under these two keys. Credentials
                    // are copied into the fields only when the returned name is an email.
                    Bundle bd = data.getExtras();
                    String savedPassword = bd.getString("login_password");
                    String savedUserName = bd.getString("login_user_name");
                    if (ValidateUtil.isEmail(savedUserName)) {
                        userNameEt.setText(savedUserName);
                        passwordEt.setText(savedPassword);
                    }
                }
                break;
        }
    }

    @Override
    public void onLoginSuccess(String userId, String token, String secret) {
        dismissProgressDialog();
        // The saved Account combines the credentials captured in login with the id, token and
        // secret returned by the server.
        PreferenceUtil.saveAccount(getContext(), new Account(userName, password, secret, userId, token, "true"));
        VersionUtils.refreshVersion(getContext());
        VersionUtils.syncVersion(getContext());
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onLoginFailed(String errorBody) {
        LogUtil.log("PPPP==" + errorBody);
        userName = null;
        password = null;
        dismissProgressDialog();
        // Error code 30111 gets the email_has_not_active toast and -1 gets network_error; every
        // other code gets username_or_password_error.
        if (ResponseUtil.getCode(errorBody) == 30111) {
            showToast(R.string.email_has_not_active);
        } else if (ResponseUtil.getCode(errorBody) == -1) {
            showToast(R.string.network_error);
        } else {
            showToast(R.string.username_or_password_error);
        }

    }
}
