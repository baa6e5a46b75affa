/*
 * Handles a password change. submit checks the three inputs in order and, once all checks pass,
 * calls userAgent.changePasswd and shows a loading dialog. The answer arrives through the
 * FetchDataCallback methods, and both dismiss the dialog. Success for request code 2104 clears the
 * stored user info, finishes the activity and opens Login2Activity, while failure shows the error
 * message taken from the response.
 */
package com.talvefen.kanglong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.kanglong.R;
import com.talvefen.kanglong.activity.Login2Activity;
import com.talvefen.sdk.api.v2.agent.UserAgent;
import com.talvefen.sdk.cache.user.store.UserInfoStore;
import com.talvefen.sdk.util.ResponseUtil;
import com.talvefen.sdk.volley.FetchDataCallback;

public class ChangePasswordFragment extends BaseFragment implements FetchDataCallback {

	@BindView(R.id.oldEdittext)
	EditText oldEdittext;

	@BindView(R.id.passwdEdittext)
	EditText passwdEdittext;

	@BindView(R.id.confirmPasswdEdittext)
	EditText confirmPasswdEdittext;

	private UserAgent userAgent;

	private boolean fetched = false;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_change_password;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		userAgent = new UserAgent(getContext());
		// Paired with the unregister in onDestroy().
		userAgent.registerAPIListener(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		userAgent.unRegisterAPIListener(this);
	}

	@OnClick(R.id.btn_submit)
	void initEvent() {
		submit();
	}
	
	@OnClick(R.id.btn_register_cancel)
	void cancel() {
		getActivity().onBackPressed();
	}

	private void submit() {
		String oldPassword = oldEdittext.getText().toString();
		String newPassword = passwdEdittext.getText().toString();
		String confirmPassword = confirmPasswdEdittext.getText().toString();
		// Only the first failing check is shown. With an old password entered, a new password of
		// "12345" fails as too short before the confirmation is compared; lengths from 6 to 16
		// pass both length checks.
		if (TextUtils.isEmpty(oldPassword)) {
			showToast(R.string.old_password_is_null);
		} else if (TextUtils.isEmpty(newPassword)) {
			showToast(R.string.password_is_null);
		} else if (newPassword.length() < 6) {
			showToast(R.string.password_too_short);
		} else if (newPassword.length() > 16) {
			showToast(R.string.password_too_long);
		} else if (!newPassword.equals(confirmPassword)) {
			showToast(R.string.password_not_match);
		} else {
			userAgent.changePasswd(oldPassword, newPassword);
			showLoadingDialog();
		}
	}

	@Override
	public void OnFetchDataSuccess(int requestCode, int msgCode, String msg) {
		dismissProgressDialog();
		fetched = true;
		switch (requestCode) {
		case 2104:
			showToast(R.string.change_password_success);
			// Stored user info is cleared and this activity finished before Login2Activity starts.
			// Any request code other than 2104 only dismisses the dialog and sets fetched.
			UserInfoStore.getInstance(getContext()).clear();
			getActivity().finish();
			startActivity(new Intent(getContext(), Login2Activity.class));
			break;
		}
	}

	@Override
	public void OnFetchDataFailed(int requestCode, Throwable error, String msg) {
		dismissProgressDialog();
		fetched = true;
		showToastMessage(ResponseUtil.getErrorMessage(msg));
	}
}
