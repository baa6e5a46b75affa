package com.talvefen.kanglong.fragment.device;

import android.content.DialogInterface;

class AirPurifying850WindSpeedListener implements DialogInterface.OnClickListener {
  final AirPurifyingFragment850.AirPurifying850ControllerFragment fragment;

  AirPurifying850WindSpeedListener(AirPurifyingFragment850.AirPurifying850ControllerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Dialog item indexes start at 0 while wind speeds start at 1, so the first item sets speed 1.
    fragment.owner.setWindSpeed(which + 1);
  }
}
