/*
 * Forwards each checked change of the lock switch to the air purifying controller fragment's
 * onCheckedChanged. The button and its new state go through unchanged, so that handler can tell
 * this switch apart from the button it receives.
 */
package com.talvefen.kanglong.fragment.device;

import android.widget.CompoundButton;

class AirPurifyingLockSwitchListener implements CompoundButton.OnCheckedChangeListener {
  final AirPurifyingFragment$AirPurifyingControllerFragment$$ViewBinder.ControllerBinding binder;

  final AirPurifyingFragment.AirPurifyingControllerFragment fragment;

  AirPurifyingLockSwitchListener(AirPurifyingFragment$AirPurifyingControllerFragment$$ViewBinder.ControllerBinding binder, AirPurifyingFragment.AirPurifyingControllerFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    fragment.onCheckedChanged(button, isChecked);
  }
}
