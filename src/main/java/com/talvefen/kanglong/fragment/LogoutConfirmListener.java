/*
 * Confirm handler for the logout dialog: it logs the user out through userManager, then opens the
 * login screen.
 */
package com.talvefen.kanglong.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.talvefen.kanglong.activity.Login2Activity;

class LogoutConfirmListener implements DialogInterface.OnClickListener {

    final MineFragment fragment;

    LogoutConfirmListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.userManager.logout();

        // The activity, not the fragment, starts the login screen with request code 0, so the
        // result goes to the activity's onActivityResult.
        fragment.getActivity().startActivityForResult(new Intent(fragment.getActivity(), Login2Activity.class), 0);
    }
}
