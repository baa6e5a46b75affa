/*
 * Turns a choice in the mode dialog into a mode number for the fragment's owner, shifted by one:
 * item 0 sets mode 1 and item 2 sets mode 3.
 */
package com.talvefen.kanglong.fragment.device;

import android.content.DialogInterface;

class AirPurifying850ModeListener implements DialogInterface.OnClickListener {
  final AirPurifyingFragment850.AirPurifying850ControllerFragment fragment;

  AirPurifying850ModeListener(AirPurifyingFragment850.AirPurifying850ControllerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.owner.setMode(which + 1);
  }
}
