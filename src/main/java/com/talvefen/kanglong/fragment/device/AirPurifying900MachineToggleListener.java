/*
 * Forwards each checked change of the machine switch to the 900 controller fragment's shared
 * onCheckedChanged. The button and its new state go through unchanged, so the handler can tell
 * which switch moved from the button it receives.
 */
package com.talvefen.kanglong.fragment.device;

import android.widget.CompoundButton;

class AirPurifying900MachineToggleListener implements CompoundButton.OnCheckedChangeListener {
  final AirPurifyingFragment900$AirPurifying900ControllerFragment$$ViewBinder.Binding binder;

  final AirPurifyingFragment900.AirPurifying900ControllerFragment fragment;

  AirPurifying900MachineToggleListener(AirPurifyingFragment900$AirPurifying900ControllerFragment$$ViewBinder.Binding binder, AirPurifyingFragment900.AirPurifying900ControllerFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    fragment.onCheckedChanged(button, isChecked);
  }
}
