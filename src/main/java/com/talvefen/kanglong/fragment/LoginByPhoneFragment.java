/*
 * Handles mobile-number login: validates the typed number and password, asks the SDK to log in,
 * and reacts through the LoginCallback methods. When the view is created, it prefills the fields
 * from a saved account whose name passes the mobile check. attemptLogin stores the typed
 * credentials in fields, and onLoginSuccess later saves exactly those values. Registration results
 * come back through onActivityResult and can prefill the fields. The country code is fixed, so
 * every mobile check and login request uses the same prefix.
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
import com.talvefen.sdk.debug.DebugLog;
import com.talvefen.sdk.interfaces.LoginCallback;
import com.talvefen.sdk.util.AccountHelper;
import com.talvefen.sdk.util.LogUtil;
import com.talvefen.sdk.util.MobileUtil;
import com.talvefen.sdk.util.ResponseUtil;
import com.talvefen.sdk.util.VersionUtils;

public class LoginByPhoneFragment extends BaseFragment implements LoginCallback {

    /**
     * Request codes for startActivityForResult; onActivityResult switches on them to tell the
     * returning screens apart.
     */
    private static final int REQUEST_REGISTER = 1001;
    private static final int REQUEST_AREA_CODE = 1002;

    @BindView(R.id.usernameEdit)
    EditText userNameEt;
    @BindView(R.id.passwdEdittext)
    EditText passwordEt;
    @BindView(R.id.cb_privacy)
    CheckBox cb_privacy;

    private String userName;
    private String password;
    private UserAgent userAgent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_by_phone;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keeps the default typeface on the password field. The transformation method masks the
        // typed characters.
        passwordEt.setTypeface(Typeface.DEFAULT);
        passwordEt.setTransformationMethod(new PasswordTransformationMethod());
        // Creates userAgent before anything can call attemptLogin, which needs it.
        userAgent = new UserAgent(getContext());
        loadSavedAccount();
    }

    /**
     * Prefills only when the stored name is non-empty and counts as a mobile account for the fixed
     * code. Otherwise both fields stay as they are.
     */
    private void loadSavedAccount() {
        Account account = AccountHelper.getAccount(getContext());
        String username = account.getUserName();
        if (username != null && !"".equals(username)) {
            if (MobileUtil.isMobileAccount(getCountryCode(), username)) {
                userNameEt.setText(username);
                userNameEt.setSelection(username.length());
                passwordEt.setText(account.getPasswd());
                // Puts the cursor at the end of the password, or at 0 when it is empty or null, so
                // setSelection never gets an index past the text.
                passwordEt.setSelection(TextUtils.isEmpty(account.getPasswd()) ? 0 : account.getPasswd().length());
            }
        }
    }

    /**
     * Dispatches on the clicked view's id. Ids without a case fall through to default and do
     * nothing here.
     */
    @OnClick({R.id.forgetTV, R.id.btn_new_user, R.id.areaCodeTV, R.id.tv_agreement, R.id.tv_privacy, R.id.btn_login_phone})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login_phone:
                attemptLogin();
                break;
            case R.id.forgetTV:
                startActivity(new Intent(getContext(), ForgetPasswordActivity.class));
                break;
            case R.id.btn_new_user:
                // Started for a result so that a completed registration can return its credentials
                // to onActivityResult.
                startActivityForResult(new Intent(getContext(), RegisterActivity.class), REQUEST_REGISTER);
                break;
            case R.id.tv_agreement://用户许可协议
                UserAgreementActivity.launch(context, 0);
                break;
            case R.id.tv_privacy://隐私政策
                UserAgreementActivity.launch(context, 1);
                break;
            default:
                break;
        }
    }

    /**
     * Checks in a fixed order and stops at the first failure: empty name, empty password, invalid
     * mobile number, privacy box unchecked. Only when all pass does it show the loading dialog and
     * start the login. For example, an empty name with a filled password shows only
     * username_is_null.
     */
    private void attemptLogin() {
        // These fields outlive this call. onLoginSuccess saves them and onLoginFailed clears them.
        userName = userNameEt.getText().toString();
        password = passwordEt.getText().toString();

        if (userName == null || userName.equals("")) {
            showToast(R.string.username_is_null);
        } else if (password == null || password.equals("")) {
            showToast(R.string.password_is_null);
        } else {

            if (!MobileUtil.isValidMobile(getCountryCode(), userName)) {
                showToast(R.string.mobile_number_not_correct);
            } else if (!cb_privacy.isChecked()) {
                showToastMessage("请同意用户协议以及隐私政策");
            } else {
                showLoadingDialog();
                // Passes this as the callback, so the result arrives in onLoginSuccess or
                // onLoginFailed.
                userAgent.login(userName, getCountryCode(), password, this);
            }
        }
    }

    /**
     * Always "+86". Every mobile-account check, the validation and the login request depend on
     * this value.
     */
    private String getCountryCode() {
        return "+86";
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case REQUEST_REGISTER:
                // Fills in the name, cursor and password only when the returned name counts as a
                // mobile account for the fixed code.
                if (resultCode == Activity.RESULT_OK) {

                    Bundle extras = data.getExtras();
                    String passwd = extras.getString("login_password");
                    String userName = extras.getString("login_user_name");

                    if (MobileUtil.isMobileAccount(getCountryCode(), userName)) {
                        userNameEt.setText(userName);
                        userNameEt.setSelection(TextUtils.isEmpty(userName) ? 0 : userName.length());
                        passwordEt.setText(passwd);
                    }
                }
                break;
            case REQUEST_AREA_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle extras = data.getExtras();
                    String countryNumber = extras.getString("countryNumber");
                    String countryName = extras.getString("countryName");
                }
                break;
            default:
                break;
        }

    }

    /**
     * Saves an Account built from the name and password captured in attemptLogin plus the ids
     * returned by the server. It runs the version checks, then finishes the host activity with
     * RESULT_OK.
     */
    @Override
    public void onLoginSuccess(String userId, String token, String secret) {

        dismissProgressDialog();

        Account account = new Account(userName, password, secret, userId, token, "true");
        AccountHelper.saveAccount(getContext(), account);
        DebugLog.e(secret);

        VersionUtils.checkVersion(getContext());
        VersionUtils.checkAppUpdate(getContext());

        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * Clears the cached credentials so that a later success cannot save a failed pair. It then
     * picks a toast from the error code in the message: 30111 gives email_has_not_active, -1 gives
     * network_error, and any other code gives username_or_password_error.
     */
    @Override
    public void onLoginFailed(String message) {

        LogUtil.debug("PPPP==" + message);
        userName = null;
        password = null;
        dismissProgressDialog();

        if (ResponseUtil.getErrorCode(message) == 30111) {
            showToast(R.string.email_has_not_active);
        } else if (ResponseUtil.getErrorCode(message) == -1) {
            showToast(R.string.network_error);
        } else {
            showToast(R.string.username_or_password_error);
        }

    }
}
