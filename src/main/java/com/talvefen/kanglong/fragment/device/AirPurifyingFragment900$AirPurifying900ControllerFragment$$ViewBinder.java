/*
 * Connects the 900-model controller fragment's five toggles to their listeners and disconnects
 * them again. The Binding constructor lets the inherited controller binding run first. It then
 * finds the UV, machine, ion, lock and timing toggles and gives each a checked-change listener
 * holding this binding and the fragment. Only the UV toggle is also stored on the fragment. This
 * binding handles no buttons, and unbind detaches the five listeners after the base unbind.
 */
package com.talvefen.kanglong.fragment.device;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talvefen.kanglong.R;

/**
 * The 900 binder adds only the UV toggle field and the five toggle listeners to what the inherited
 * controller binder binds.
 */
public class AirPurifyingFragment900$AirPurifying900ControllerFragment$$ViewBinder<T extends AirPurifyingFragment900.AirPurifying900ControllerFragment> extends AirPurifyingFragment$AirPurifyingControllerFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends AirPurifyingFragment900.AirPurifying900ControllerFragment>
      extends AirPurifyingFragment$AirPurifyingControllerFragment$$ViewBinder.ControllerBinding<T> {
    /**
     * Each view field keeps its found view only so unbind can detach that view's listener later.
     */
    private View uvSwitchView;

    private View machineSwitchView;

    private View ionSwitchView;

    private View lockSwitchView;

    private View timingSwitchView;

    protected Binding(final T target, Finder finder, Object source) {
      super(target, finder, source);
      View view;
      // This model uses the uv_switch_cb id, and findRequiredView throws if the 900 layout lacks
      // it or any of the other four toggle ids.
      view = finder.findRequiredView(source, R.id.uv_switch_cb, "field 'mUvSwitch' and method 'onCheckedChanged'");
      target.mUvSwitch = finder.castView(view, R.id.uv_switch_cb, "field 'mUvSwitch'");
      uvSwitchView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new AirPurifying900UvToggleListener(this ,target));
      view = finder.findRequiredView(source, R.id.machine_switch_cb, "method 'onCheckedChanged'");
      machineSwitchView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new AirPurifying900MachineToggleListener(this ,target));
      view = finder.findRequiredView(source, R.id.ion_switch_cb, "method 'onCheckedChanged'");
      ionSwitchView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new AirPurifying900IonToggleListener(this ,target));
      view = finder.findRequiredView(source, R.id.lock_switch_cb, "method 'onCheckedChanged'");
      lockSwitchView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new AirPurifying900LockToggleListener(this ,target));
      view = finder.findRequiredView(source, R.id.timing_switch_cb, "method 'onCheckedChanged'");
      timingSwitchView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new AirPurifying900TimingToggleListener(this ,target));
    }

    @Override public void unbind() {
      // The target is read into a local before super.unbind() runs, so clearing mUvSwitch still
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
    }
  }
}
