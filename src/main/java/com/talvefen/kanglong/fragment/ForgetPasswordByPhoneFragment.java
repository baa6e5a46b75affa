/*
 * Resets a password by phone in two steps, through a UserAgent registered in onViewCreated and
 * unregistered in onDestroyView. First, sendCode validates the number against the displayed area
 * code, starts a countdown on the validate button and requests a verification code. The success
 * callback for action 2701 stores the returned ticket in validTicket. Second, submitReset requires
 * that ticket, the entered code and matching passwords of 6 to 16 characters, then sends them. The
 * area code label is reloaded from preferences on view creation and on every resume.
 */
package com.talvefen.kanglong.fragment;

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
import com.talvefen.sdk.util.LogUtil;
import com.talvefen.sdk.util.PreferenceUtil;
import com.talvefen.sdk.util.ResponseUtil;
import com.talvefen.sdk.util.ValidateUtil;
import com.talvefen.sdk.volley.FetchDataCallback;

import org.json.JSONObject;

public class ForgetPasswordByPhoneFragment extends BaseFragment implements FetchDataCallback {

    private UserAgent agent;
    /**
     * Stays null until a code request succeeds, and submitReset refuses to continue while it is
     * null.
     */
    private String validTicket;

    @BindView(R.id.btn_validate)
    Button btn_validate;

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

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forget_password_by_phone;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        agent = new UserAgent(getActivity());
        agent.registerAPIListener(this);
        areaCodeTV.setText(PreferenceUtil.getAreaCode(getActivity()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        agent.unRegisterAPIListener(this);
    }

    @OnClick(R.id.btn_register_cancel)
    void cancel() {
        getActivity().finish();
    }

    @OnClick({R.id.btn_submit, R.id.btn_validate, R.id.chose_country})
    void initEvent(View view) {
        // Only the submit and validate ids have branches; any other id ends the switch with no
        // action.
        switch (view.getId()) {
            case R.id.btn_submit:
                submitReset();
                break;
            case R.id.btn_validate:
                sendCode();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading preferences again here picks up an area code stored while the fragment was
        // paused.
        areaCodeTV.setText(PreferenceUtil.getAreaCode(getActivity()));
    }

    private void submitReset() {
        String newPW = registerPWEdit.getText().toString();
        String confirmPW = registerConfirmPW.getText().toString();
        String validateMessage = validateMessageEdit.getText().toString();
        String mobileNumber = mobileNumberEdit.getText().toString();

        // Checks stop at the first failure, in this order: missing number or code, invalid number,
        // no ticket, missing password, password length outside 6 to 16, passwords that differ.
        if (TextUtils.isEmpty(mobileNumber) || TextUtils.isEmpty(validateMessage)) {
            showToast(R.string.enter_mobile_number_first);
            return;
        }
        if (!ValidateUtil.isMobileNumber(areaCodeTV.getText().toString().trim(), mobileNumber)) {
            showToast(R.string.mobile_number_not_correct);
            return;
        }
        if (validTicket == null) {
            showToast(R.string.validate_code_is_error);
            return;
        }
        if (TextUtils.isEmpty(newPW) || TextUtils.isEmpty(confirmPW)) {
            showToast(R.string.password_is_null);
            return;
        }
        // Example: 5 characters fails here and 17 fails below, while 6 and 16 both pass.
        if (newPW.length() < 6) {
            showToast(R.string.password_too_short);
            return;
        }

        if (newPW.length() > 16) {
            showToast(R.string.password_too_long);
            return;
        }
        if (!newPW.equals(confirmPW)) {
            showToast(R.string.password_not_match);
            return;
        }
        LogUtil.log("btn_validate-----111111");
        // The request carries the new password, the ticket and the typed code, but not the mobile
        // number.
        agent.resetPwdByMobile(newPW, validTicket, validateMessage);
        showLoadingDialog();
    }

    /**
     * Validates the number with the area code minus its first character, so "+1" becomes "1". An
     * empty area code label would make substring(1) throw.
     */
    private void sendCode() {
        // Area code without its leading '+'.
        String countryCodeStr = areaCodeTV
                .getText().toString().substring(1);
        String mobileStr = mobileNumberEdit.getText().toString();
        if (TextUtils.isEmpty(mobileStr)) {
            showToast(R.string.mobile_number_not_null);
            return;
        }

        if (!ValidateUtil.isMobileNumber(countryCodeStr, mobileStr)) {
            showToast(R.string.mobile_number_not_correct);
            return;
        }

        // The countdown starts before the request goes out, whatever the request's outcome.
        startCountdown();
        agent.sendMobileVerifyCode(mobileStr, countryCodeStr, "0");
    }

    private void startCountdown() {
        CountDownHelper countdown = new CountDownHelper(btn_validate, getString(R.string.get_validate), 60, 1);
        // When the helper calls back, the button gets its get-code label again and becomes
        // clickable.
        countdown.setCallback(new CountDownHelper.ActionCallback() {
            @Override
            public void onAction() {
                btn_validate.setText(getString(R.string.register_get_code));
                btn_validate.setClickable(true);
            }
        });
        countdown.start();
        LogUtil.log("btn_validate-----2222");
    }

    @Override
    public void OnFetchDataSuccess(int action, int code, String content) {
        // The dialog is dismissed before the switch, for every action.
        dismissProgressDialog();
        switch (action) {
            case 2112:
                showToast(R.string.find_password_success);
                getActivity().finish();
                break;
            case 2701:

                try {
                    JSONObject jsobj = new JSONObject(content);
                    // A non-JSON body or a missing "ticket" key throws into the catch, which shows
                    // the message parsed from content.
                    validTicket = jsobj.getString("ticket");

                    if (validTicket != null) {
                        showToast(R.string.validate_has_been_sent);
                    } else {
                        showToastMessage(getString(R.string.get_validate_code_is_error));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToastMessage(ResponseUtil.getMessage(content));
                }
                break;
        }
    }

    @Override
    public void OnFetchDataFailed(int action, Throwable err, String content) {
        // A failure from either request ends the same way: the dialog is dismissed and the
        // server's message is shown.
        dismissProgressDialog();
        showToastMessage(ResponseUtil.getMessage(content));
    }

}
