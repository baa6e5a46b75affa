/*
 * Connects the 700-model controller fragment's widgets to their handlers and disconnects them
 * again. bind creates a Binding. Its constructor first lets the inherited controller binding run,
 * then finds seven required views. Five toggles get checked-change listeners and two buttons get
 * click listeners, and each listener holds this binding and the fragment. Only the humi toggle is
 * also stored on the fragment itself. unbind runs the base unbind first, then detaches every
 * listener and drops every view in the order they were bound.
 */
package com.talvefen.kanglong.fragment.device;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talvefen.kanglong.R;

/**
 * The 700 binder adds the humi toggle and the 700-specific listeners on top of whatever the
 * inherited controller binder binds.
 */
public class AirPurifyingFragment700$AirPurifying700ControllerFragment$$ViewBinder<T extends AirPurifyingFragment700.AirPurifying700ControllerFragment> extends AirPurifyingFragment$AirPurifyingControllerFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends AirPurifyingFragment700.AirPurifying700ControllerFragment>
      extends AirPurifyingFragment$AirPurifyingControllerFragment$$ViewBinder.ControllerBinding<T> {
    /**
     * Each view field keeps its found view only so unbind can detach that view's listener later.
     */
    private View humiSwitchView;

    private View machineSwitchView;

    private View ionSwitchView;

    private View lockSwitchView;

    private View timingSwitchView;

    private View speedButtonView;

    private View modeButtonView;

    protected Binding(final T target, Finder finder, Object source) {
      super(target, finder, source);
      View view;
      // findRequiredView throws if the layout lacks the id, using the description text in its
      // message, so the 700 layout must contain all seven ids.
      view = finder.findRequiredView(source, R.id.humi_switch_cb, "field 'mHumiSwitch' and method 'onCheckedChanged'");
      // castView converts the found view to the CheckBox type of the fragment field before it is
      // assigned.
      target.mHumiSwitch = finder.castView(view, R.id.humi_switch_cb, "field 'mHumiSwitch'");
      humiSwitchView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new AirPurifying700HumiSwitchListener(this ,target));
      view = finder.findRequiredView(source, R.id.machine_switch_cb, "method 'onCheckedChanged'");
      machineSwitchView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new AirPurifying700MachineSwitchListener(this ,target));
      view = finder.findRequiredView(source, R.id.ion_switch_cb, "method 'onCheckedChanged'");
      ionSwitchView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new AirPurifying700IonSwitchListener(this ,target));
      view = finder.findRequiredView(source, R.id.lock_switch_cb, "method 'onCheckedChanged'");
      lockSwitchView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new AirPurifying700LockSwitchListener(this ,target));
      view = finder.findRequiredView(source, R.id.timing_switch_cb, "method 'onCheckedChanged'");
      timingSwitchView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new AirPurifying700TimingSwitchListener(this ,target));
      // Both buttons are wired the same way, and their listeners both lead to onSetChange, which
      // tells them apart by view id.
      view = finder.findRequiredView(source, R.id.speek_btn, "method 'onSetChange'");
      speedButtonView = view;
      view.setOnClickListener(new AirPurifying700SpeedClickListener(this ,target));
      view = finder.findRequiredView(source, R.id.mode_btn, "method 'onSetChange'");
      modeButtonView = view;
      view.setOnClickListener(new AirPurifying700ModeClickListener(this ,target));
    }

    @Override public void unbind() {
      // The target is read into a local before super.unbind() runs, so the field clear below still
      // reaches the fragment that the constructor bound.
      T target = this.target;

      super.unbind();
      // Clearing the field stops the fragment from holding the view after unbinding.
      target.mHumiSwitch = null;

      ((CompoundButton) humiSwitchView).setOnCheckedChangeListener(null);
      humiSwitchView = null;
      ((CompoundButton) machineSwitchView).setOnCheckedChangeListener(null);
      machineSwitchView = null;
      ((CompoundButton) ionSwitchView).setOnCheckedChangeListener(null);
      ionSwitchView = null;
      ((CompoundButton) lockSwitchView).setOnCheckedChangeListener(null);
      lockSwitchView = null;
      ((CompoundButton) timingSwitchView).setOnCheckedChangeListener(null);
      timingSwitchView = null;
      // The two buttons were given click listeners rather than checked-change listeners, so they
      // are detached with setOnClickListener(null).
      speedButtonView.setOnClickListener(null);
      speedButtonView = null;
      modeButtonView.setOnClickListener(null);
      modeButtonView = null;
    }
  }
}
