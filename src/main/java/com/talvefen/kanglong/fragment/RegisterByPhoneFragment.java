/*
 * Runs phone-number registration in two rounds with the server. A press on the validate button
 * checks the number and asks for a verification code, and the reply stores a ticket. A later press
 * on the register button checks the code, both password fields and that ticket before submitting.
 * UserAgent carries both requests and reports back through OnFetchDataSuccess or
 * OnFetchDataFailed, which branch on the response type. The fragment registers itself as listener
 * when its view is created and unregisters when the view is destroyed. A successful registration
 * saves the number, returns it with the password to the calling activity, and closes that
 * activity.
 */
package com.talvefen.kanglong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.kanglong.R;
import com.talvefen.kanglong.nav.CountDownHelper;
import com.talvefen.sdk.api.v2.agent.UserAgent;
import com.talvefen.sdk.util.ErrorUtil;
import com.talvefen.sdk.util.LogUtil;
import com.talvefen.sdk.util.MobileUtil;
import com.talvefen.sdk.util.PreferenceUtil;
import com.talvefen.sdk.volley.FetchDataListener;

import org.json.JSONObject;

public class RegisterByPhoneFragment extends BaseFragment implements FetchDataListener {

    @BindView(R.id.areaCodeTV)
    TextView areaCodeTV;

    @BindView(R.id.countryNameTV)
    TextView countryNameTV;

    @BindView(R.id.mobileNumberEdit)
    EditText mobileNumberEdit;

    @BindView(R.id.validateMessageEdit)
    EditText validateMessageEdit;

    @BindView(R.id.registerPWEdit)
    EditText registerPWEdit;

    @BindView(R.id.registerConfirmPW)
    EditText registerConfirmPW;

    @BindView(R.id.btn_validate)
    Button btn_validate;

    private UserAgent userAgent;
    /**
     * Set only from a type-2701 reply. submitRegister refuses to submit while it is still null, so
     * a code must be requested first.
     */
    private String ticket;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_by_phone;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userAgent = new UserAgent(getActivity());
        // Paired with the unregistration in onDestroyView. A new UserAgent is made each time the
        // view is created.
        userAgent.registerAPIListener(this);

        // The area code shown comes from saved preferences. requestVerifyCode and submitRegister
        // both read it back from this text.
        areaCodeTV.setText(PreferenceUtil.getAreaCode(getActivity()));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        userAgent.unRegisterAPIListener(this);
    }

    @OnClick(R.id.btn_register_cancel)
    void cancel() {
        getActivity().finish();
    }

    @OnClick({R.id.btn_validate, R.id.btn_register, R.id.chose_country})
    void initEvent(View view) {
        // The chose_country case does nothing, so pressing that view only reaches this switch.
        switch (view.getId()) {
            case R.id.chose_country:

                break;
            case R.id.btn_validate:
                requestVerifyCode();
                break;
            case R.id.btn_register:
                submitRegister();
                break;
        }

    }

    private void submitRegister() {
        String password = registerPWEdit.getText().toString();
        String confirmPW = registerConfirmPW.getText().toString();
        String validCode = validateMessageEdit.getText().toString();
        String mobileNumber = mobileNumberEdit.getText().toString();
        // Number and code are checked first, and if either is empty only that message shows. The
        // later checks run in order, so only the first failing rule is reported.
        if (!TextUtils.isEmpty(mobileNumber) && !TextUtils.isEmpty(validCode)) {
            if (!MobileUtil.isMobileNumber(areaCodeTV.getText().toString().trim(), mobileNumber)) {
                showToast(R.string.mobile_number_not_correct);
            } else if (ticket == null) {
                showToast(R.string.validate_code_is_error);
            } else if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPW)) {
                showToast(R.string.password_is_null);
            } else if (password.length() < 6) {
                showToast(R.string.password_too_short);
            } else if (password.length() > 16) {
                showToast(R.string.password_too_long);
            } else if (!password.equals(confirmPW)) {
                showToast(R.string.password_not_match);
            } else {
                // The loading dialog is shown after the request is issued. Both reply paths call
                // dismissProgressDialog.
                userAgent.registerMobile(password, ticket, validCode);
                showLoadingDialog();
            }
        } else {
            showToast(R.string.enter_mobile_number_first);
        }
    }

    private void requestVerifyCode() {
        // Drops the first character of the displayed area code, so a text of "+86" gives "86". The
        // text needs at least one character, or substring throws.
        String countryCode = areaCodeTV.getText().toString().substring(1);
        String mobileNumber = mobileNumberEdit.getText().toString();
        if (mobileNumber == null || "".equals(mobileNumber)) {
            showToast(R.string.mobile_number_not_null);
        } else if (!MobileUtil.isMobileNumber(countryCode, mobileNumber)) {
            showToast(R.string.mobile_number_not_correct);
        } else {
            // The countdown starts before the send call, whatever the request's outcome turns out
            // to be.
            startCountdown();
            // 获取验证码的interface
            userAgent.sendMobileVerifyCode(mobileNumber, countryCode, "1");
        }
    }

    private void startCountdown() {
        CountDownHelper countdownHelper = new CountDownHelper(btn_validate, getString(R.string.get_validate), 60, 1);
        countdownHelper.setCallback(new PhoneRegisterCallback(this));
        countdownHelper.start();
    }

    @Override
    public void OnFetchDataSuccess(int type, int errcode, String response) {
        switch (type) {
            case 2701:
                try {
                    JSONObject json = new JSONObject(response);
                    // getString throws when the key is missing. That lands in the catch, which
                    // shows a message derived from the raw response.
                    ticket = json.getString("ticket");
                    LogUtil.d("validTicket received: " + (ticket != null));
                    if (ticket != null) {
                        showToast(R.string.validate_has_been_sent);
                    } else {
                        showToastMessage(getString(R.string.get_validate_code_is_error));
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    showToastMessage(ErrorUtil.getErrorMessage(response));
                }
                break;
            case 2103:
                dismissProgressDialog();
                showToast(R.string.register_success);
                // The number is saved under the same key that the result intent uses. Both values
                // are read from the widgets when the reply arrives.
                PreferenceUtil.putString(getActivity(), "login_user_name", mobileNumberEdit.getText().toString());
                getActivity().setResult(getActivity().RESULT_OK, new Intent().putExtra("login_user_name", mobileNumberEdit.getText().toString()).putExtra("login_password", registerPWEdit.getText().toString()));

                showToast(R.string.register_has_been_successed);
                getActivity().finish();
                break;
        }
    }

    @Override
    public void OnFetchDataFailed(int type, Throwable error, String response) {
        dismissProgressDialog();
        showToastMessage(ErrorUtil.getErrorMessage(response));
    }

}
