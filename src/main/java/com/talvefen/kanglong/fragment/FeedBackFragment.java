/*
 * Collects a feedback text and a contact, either an email or a phone number, and submits them
 * through a ToolAPIHelper. The helper is created in onViewCreated with this fragment registered as
 * its callback, and unregistered in onDestroy. The feedback type lives in feedbackButton's tag as
 * a boolean string: changeFeedType flips it, and sendFeedback reads it to send "1" or "2".
 * sendFeedback validates the inputs, puts the contact into the email or the phone argument of
 * addSuggestion, and shows a loading dialog, which both result callbacks dismiss.
 */
package com.talvefen.kanglong.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.kanglong.R;
import com.talvefen.sdk.api.v2.base.ToolAPIHelper;
import com.talvefen.sdk.util.ResponseUtil;
import com.talvefen.sdk.util.ValidateUtil;
import com.talvefen.sdk.volley.FetchDataCallback;

public class FeedBackFragment extends BaseFragment implements FetchDataCallback {

    private ToolAPIHelper apiHelper;

    @BindView(R.id.feedbackEdit)
    EditText feedbackEdit;

    @BindView(R.id.contactEdit)
    EditText contactEdit;

    @BindView(R.id.feedbackButton)
    Button feedbackButton;

    private boolean fetched = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feed_back;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        apiHelper = new ToolAPIHelper(getActivity());
        apiHelper.registerAPIListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Expects apiHelper to have been created in onViewCreated before the fragment is
        // destroyed.
        apiHelper.unRegisterAPIListener(this);
    }

    @OnClick(R.id.btn_submit)
    void initEvent() {
        sendFeedback();
    }

    // The button's tag holds the current feedback type as "true" or "false".
    @OnClick(R.id.feedbackButton)
    void changeFeedType() {
        // The button needs a tag before its first click, because toString on a null tag throws.
        // Example: tag "true" becomes false, and the text switches to feedback_type_2.
        boolean tag = Boolean.valueOf(feedbackButton.getTag().toString());
        feedbackButton.setTag(!tag);
        feedbackButton.setText(!tag ? R.string.feedback_type_1 : R.string.feedback_type_2);
    }

    private void sendFeedback() {
        String feedBackString = feedbackEdit.getText().toString();
        String contactString = contactEdit.getText().toString();
        // Checks run in order and stop at the first failure, so the user sees one toast: empty
        // content, then empty contact, then a contact that is neither an email nor a phone number,
        // then content over 140 characters.
        if (TextUtils.isEmpty(feedBackString)) {
            showToast(R.string.feedback_content_can_not_be_null);
            return;
        }
        if (TextUtils.isEmpty(contactString)) {
            showToast(R.string.feedback_contact_can_not_be_null);
            return;
        }
        if (!ValidateUtil.isEmail(contactString) && !ValidateUtil.isPhoneNumber(contactString)) {
            showToast(R.string.feedback_contact_is_error);
            return;
        }
        // A 141-character text is rejected here, while exactly 140 characters passes.
        if (feedBackString.length() > 140) {
            showToast(R.string.feedback_content_too_long);
            return;
        }
        // An email contact goes in the third argument with the second left null. Any other contact
        // that passed the check above goes in the second argument as a phone number. Only a tag
        // reading "true" (any case) yields type "1".
        if (ValidateUtil.isEmail(contactString)) {
            apiHelper.addSuggestion(
                    Boolean.valueOf(feedbackButton.getTag().toString()) ? "1" : "2",
                    null,
                    contactString,
                    feedBackString);
        } else {
            apiHelper.addSuggestion(
                    Boolean.valueOf(feedbackButton.getTag().toString()) ? "1" : "2",
                    contactString,
                    null,
                    feedBackString);
        }
        // The request is queued before the dialog appears, and both callbacks dismiss it.
        showLoadingDialog();
    }

    @Override
    public void OnFetchDataSuccess(int action, int code, String content) {
        dismissProgressDialog();
        fetched = true;
        // Only action 2602 is handled. Code 200 adds a success toast, but the host activity
        // finishes for any code under that action.
        switch (action) {
            case 2602:
                switch (code) {
                    case 200:
                        showToast(R.string.feedback_content_submit_success);
                        break;
                }
                getActivity().finish();
                break;
        }
    }

    @Override
    public void OnFetchDataFailed(int action, Throwable err, String content) {
        dismissProgressDialog();
        fetched = true;
        // The toast text is parsed from the response body whatever the action was.
        showToastMessage(ResponseUtil.getMessage(content));
    }
}
