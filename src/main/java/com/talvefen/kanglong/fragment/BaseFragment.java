/*
 * Base for the app's fragments. It inflates the subclass's layout, binds its views with
 * ButterKnife and keeps the attached activity as context. It also offers toast, progress dialog
 * and runtime permission helpers. The binding made in onCreateView is released in onDestroyView.
 * The single progress dialog is created on first show and dropped on dismiss.
 */
package com.talvefen.kanglong.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvefen.kanglong.R;
import com.talvefen.kanglong.nav.DialogFactory;
import com.talvefen.kanglong.nav.ToastUtil;

public class BaseFragment extends Fragment {

    private Unbinder unbinder;
    protected Context context;

    private boolean dialogEnabled = true;
    private ProgressDialog progressDialog;

    /**
     * Subclasses must override this with a layout resource; onCreateView inflates whatever it
     * returns, and the default -1 names no resource.
     */
    protected int getLayoutId() {
        return -1;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // The Unbinder kept here is what onDestroyView releases, tying the bindings to this view's
        // lifetime.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void showToast(int resId) {
        ToastUtil.showToast(getActivity(), resId);
    }

    public void showToastMessage(String message) {
        ToastUtil.showToast(getActivity(), message);
    }

    public ProgressDialog showLoadingDialog() {
        return showLoadingDialog(R.string.loading);
    }

    public ProgressDialog showLoadingDialog(int textResId) {
        return showProgressDialog(getString(textResId));
    }

    public ProgressDialog showProgressDialog(String title) {

        if (dialogEnabled) {
            // The dialog is created once, with the first title; later calls reuse it and only swap
            // its message.
            if (progressDialog == null) {
                progressDialog = DialogFactory.createProgressDialog(getActivity(), title);
            }
            if (progressDialog != null) {
                progressDialog.setMessage(title);
                progressDialog.show();
            }
            return progressDialog;
        }

        // Callers get null when dialogs are disabled and must check for it.
        return null;
    }

    public void dismissProgressDialog() {
        if (dialogEnabled && progressDialog != null) {
            try {
                progressDialog.dismiss();
                // The reference is cleared only after a successful dismiss, so the next show
                // builds a new dialog.
                progressDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isLoadingEnabled() {
        return false;
    }

    public boolean requestPermission(@android.support.annotation.NonNull String permission, int requestCode) {
        // Before Android 6.0 permissions are granted at install, so nothing is requested and false
        // is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (android.support.v4.content.ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                // The outcome arrives later in onRequestPermissionsResult with this requestCode;
                // true means a request was issued, not that it was granted.
                requestPermissions(new String[]{permission}, requestCode);
                return true;
            }
        }
        return false;
    }
}
