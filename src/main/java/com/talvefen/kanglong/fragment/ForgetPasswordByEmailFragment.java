/*
 * Requests a password reset for an email address through a UserAgent. The agent is created and
 * registered with this fragment in onViewCreated and unregistered in onDestroyView. forget stores
 * the entered address, validates it, sends resetPwdByEmail and shows a progress dialog. The
 * callbacks act only on action 2111: they dismiss the dialog, then either toast and finish the
 * activity or show the server's message.
 */
package com.talvefen.kanglong.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.kanglong.R;
import com.talvefen.sdk.api.v2.agent.UserAgent;
import com.talvefen.sdk.util.ResponseUtil;
import com.talvefen.sdk.util.ValidateUtil;
import com.talvefen.sdk.volley.FetchDataCallback;

public class ForgetPasswordByEmailFragment extends BaseFragment implements FetchDataCallback {

    private UserAgent agent;
    private String email;

    @BindView(R.id.emailEdittext)
    EditText emailEdittext;
    private String spareText;
    private String spareText2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forget_password_by_email;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        agent = new UserAgent(getActivity());
        agent.registerAPIListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Expects agent to have been created in onViewCreated for this same view.
        agent.unRegisterAPIListener(this);
    }

    @OnClick(R.id.btn_submit)
    void forget(View view) {
        email = emailEdittext.getText().toString();
        // An empty field and a malformed address each stop with their own toast, so only addresses
        // that pass isEmail reach the agent.
        if (TextUtils.isEmpty(email)) {
            showToast(R.string.email_not_null);
            return;
        }
        if (!ValidateUtil.isEmail(email)) {
            showToast(R.string.email_format_does_not);
            return;
        }
        agent.resetPwdByEmail(email);
        showProgressDialog(getString(R.string.content_submit_forget));
    }

    @OnClick(R.id.btn_register_cancel)
    void cancel() {
        getActivity().finish();
    }

    @Override
    public void OnFetchDataSuccess(int action, int code, String content) {
        // Responses with any other action are not handled here.
        switch (action) {
            case 2111:
                dismissProgressDialog();
                showToast(R.string.email_has_been_sent);
                getActivity().finish();
                break;
        }
    }

    @Override
    public void OnFetchDataFailed(int action, Throwable err, String content) {
        // Failures are also filtered to action 2111, which matches the success path.
        switch (action) {
            case 2111:
                dismissProgressDialog();
                showToastMessage(ResponseUtil.getMessage(content));
                break;
        }
    }

}
