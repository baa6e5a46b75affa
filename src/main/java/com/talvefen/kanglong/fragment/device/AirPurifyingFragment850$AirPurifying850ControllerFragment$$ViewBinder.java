/*
 * Connects the 850-model controller fragment's widgets to their handlers and disconnects them
 * again. The Binding constructor lets the inherited controller binding run first. It then finds a
 * UV toggle, four other toggles and two buttons, and gives each a listener holding this binding
 * and the fragment. Only the UV toggle is stored on the fragment. unbind runs the base unbind,
 * clears that field, then detaches each listener and drops each view reference.
 */
package com.talvefen.kanglong.fragment.device;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talvefen.kanglong.R;

/**
 * The 850 binder adds the UV toggle and the 850 listeners on top of whatever the inherited
 * controller binder handles.
 */
public class AirPurifyingFragment850$AirPurifying850ControllerFragment$$ViewBinder<T extends AirPurifyingFragment850.AirPurifying850ControllerFragment> extends AirPurifyingFragment$AirPurifyingControllerFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends AirPurifyingFragment850.AirPurifying850ControllerFragment>
      extends AirPurifyingFragment$AirPurifyingControllerFragment$$ViewBinder.ControllerBinding<T> {
    /**
     * Each view field keeps its found view only so unbind can detach that view's listener later.
     */
    private View uvSwitchView;

    private View machineSwitchView;

    private View ionSwitchView;

    private View lockSwitchView;

    private View timingSwitchView;

    private View speedButtonView;

    private View modeButtonView;

    protected Binding(final T target, Finder finder, Object source) {
      super(target, finder, source);
      View view;
      // The UV toggle uses the uv2_switch_cb id, and findRequiredView throws if the 850 layout
      // lacks it or any of the other six ids.
      view = finder.findRequiredView(source, R.id.uv2_switch_cb, "field 'mUvSwitch' and method 'onCheckedChanged'");
      // castView converts the found view to the CheckBox type of the fragment's mUvSwitch field.
      target.mUvSwitch = finder.castView(view, R.id.uv2_switch_cb, "field 'mUvSwitch'");
      uvSwitchView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new AirPurifying850UvSwitchListener(this ,target));
      view = finder.findRequiredView(source, R.id.machine_switch_cb, "method 'onCheckedChanged'");
      machineSwitchView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new AirPurifying850MachineSwitchListener(this ,target));
      view = finder.findRequiredView(source, R.id.ion_switch_cb, "method 'onCheckedChanged'");
      ionSwitchView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new AirPurifying850IonSwitchListener(this ,target));
      view = finder.findRequiredView(source, R.id.lock_switch_cb, "method 'onCheckedChanged'");
      lockSwitchView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new AirPurifying850LockSwitchListener(this ,target));
      view = finder.findRequiredView(source, R.id.timing_switch_cb, "method 'onCheckedChanged'");
      timingSwitchView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new AirPurifying850TimingSwitchListener(this ,target));
      // The speed and mode buttons get click listeners that lead to onSetChange, which tells them
      // apart by view id.
      view = finder.findRequiredView(source, R.id.speek_btn, "method 'onSetChange'");
      speedButtonView = view;
      view.setOnClickListener(new AirPurifying850SpeedClickListener(this ,target));
      view = finder.findRequiredView(source, R.id.mode_btn, "method 'onSetChange'");
      modeButtonView = view;
      view.setOnClickListener(new AirPurifying850ModeClickListener(this ,target));
    }

    @Override public void unbind() {
      // The target is read into a local before super.unbind() runs, so the field clear below still
      // reaches the fragment that the constructor bound.
      T target = this.target;

      super.unbind();
      target.mUvSwitch = null;

      ((CompoundButton) uvSwitchView).setOnCheckedChangeListener(null);
      uvSwitchView = null;
      ((CompoundButton) machineSwitchView).setOnCheckedChangeListener(null);
      machineSwitchView = null;
      ((CompoundButton) ionSwitchView).setOnCheckedChangeListener(null);
      ionSwitchView = null;
      ((CompoundButton) lockSwitchView).setOnCheckedChangeListener(null);
      lockSwitchView = null;
      ((CompoundButton) timingSwitchView).setOnCheckedChangeListener(null);
      timingSwitchView = null;
      // The buttons are detached with setOnClickListener(null) because they were given click
      // listeners, not checked-change listeners.
      speedButtonView.setOnClickListener(null);
      speedButtonView = null;
      modeButtonView.setOnClickListener(null);
      modeButtonView = null;
    }
  }
}
