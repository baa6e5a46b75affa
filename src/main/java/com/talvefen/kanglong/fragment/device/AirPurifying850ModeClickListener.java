/*
 * Passes each debounced click on a bound control of the 850 controller fragment to its onSetChange
 * method, handing over the clicked view unchanged. Butter Knife's debouncing drops repeat clicks
 * that arrive before the previous click has been reset.
 */
package com.talvefen.kanglong.fragment.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AirPurifying850ModeClickListener extends DebouncingOnClickListener {
  final AirPurifyingFragment850$AirPurifying850ControllerFragment$$ViewBinder.Binding binder;

  final AirPurifyingFragment850.AirPurifying850ControllerFragment fragment;

  AirPurifying850ModeClickListener(AirPurifyingFragment850$AirPurifying850ControllerFragment$$ViewBinder.Binding binder, AirPurifyingFragment850.AirPurifying850ControllerFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onSetChange(view);
  }
}
