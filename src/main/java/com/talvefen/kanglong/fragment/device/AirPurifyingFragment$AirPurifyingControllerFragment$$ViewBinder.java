/*
 * Wires an AirPurifyingControllerFragment to its inflated layout. bind looks up each required view
 * by id, stores it in the fragment's fields, and attaches listener objects to the four switch
 * checkboxes and to the speed and mode buttons. The returned Unbinder keeps its own references to
 * the views that got listeners. Its unbind therefore nulls every fragment field, detaches those
 * listeners, and refuses any later call.
 */
package com.talvefen.kanglong.fragment.device;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvefen.kanglong.R;

/**
 * Each call builds a fresh ControllerBinding, so the caller must keep the returned Unbinder to
 * release that particular set of bindings.
 */
public class AirPurifyingFragment$AirPurifyingControllerFragment$$ViewBinder<T extends AirPurifyingFragment.AirPurifyingControllerFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new AirPurifyingFragment$AirPurifyingControllerFragment$$ViewBinder.ControllerBinding<>(target, finder, source);
  }

  /**
   * Holds the state of one bind; target stays non-null from construction until unbind succeeds,
   * and it serves as the "still bound" flag.
   */
  protected static class ControllerBinding<T extends AirPurifyingFragment.AirPurifyingControllerFragment> implements Unbinder {
    protected T target;

    /**
     * These are kept apart from the target's fields so unbind can remove listeners from the exact
     * views they were attached to, including the two buttons that have no field on the target.
     */
    private View machineSwitchView;
    private View ionSwitchView;
    private View timingSwitchView;
    private View lockSwitchView;
    private View speekButtonView;
    private View modeButtonView;

    /**
     * findRequiredView and findRequiredViewAsType fail when an id is absent from source, so
     * construction needs the full layout; the strings passed along only name the field or method
     * for that failure message.
     */
    protected ControllerBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each switch is looked up once and reused three ways: cast into the target field,
      // remembered for unbind, and given a listener built from this binding and the target.
      view = finder.findRequiredView(source, R.id.machine_switch_cb, "field 'mMachineSwitch' and method 'onCheckedChanged'");
      target.mMachineSwitch = finder.castView(view, R.id.machine_switch_cb, "field 'mMachineSwitch'");
      machineSwitchView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new AirPurifyingMachineSwitchListener(this, target));
      view = finder.findRequiredView(source, R.id.ion_switch_cb, "field 'mIonSwitch' and method 'onCheckedChanged'");
      target.mIonSwitch = finder.castView(view, R.id.ion_switch_cb, "field 'mIonSwitch'");
      ionSwitchView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new AirPurifyingIonSwitchListener(this, target));
      view = finder.findRequiredView(source, R.id.timing_switch_cb, "field 'mTimingSwitch' and method 'onCheckedChanged'");
      target.mTimingSwitch = finder.castView(view, R.id.timing_switch_cb, "field 'mTimingSwitch'");
      timingSwitchView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new AirPurifyingTimingSwitchListener(this, target));
      view = finder.findRequiredView(source, R.id.lock_switch_cb, "field 'mLockSwitch' and method 'onCheckedChanged'");
      target.mLockSwitch = finder.castView(view, R.id.lock_switch_cb, "field 'mLockSwitch'");
      lockSwitchView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new AirPurifyingLockSwitchListener(this, target));
      // The text views need no listener, so only the target keeps them and unbind clears nothing
      // else for them.
      target.mInPm25Tv = finder.findRequiredViewAsType(source, R.id.indPm25TV, "field 'mInPm25Tv'", TextView.class);
      target.mInPm25DescTv = finder.findRequiredViewAsType(source, R.id.indPm25DescTV, "field 'mInPm25DescTv'", TextView.class);
      target.mTempTv = finder.findRequiredViewAsType(source, R.id.tempTV, "field 'mTempTv'", TextView.class);
      target.mTempDescTv = finder.findRequiredViewAsType(source, R.id.tempDescTV, "field 'mTempDescTv'", TextView.class);
      target.mHumidityTv = finder.findRequiredViewAsType(source, R.id.humidityTV, "field 'mHumidityTv'", TextView.class);
      target.mHumidityDescTv = finder.findRequiredViewAsType(source, R.id.humidityDescTV, "field 'mHumidityDescTv'", TextView.class);
      target.mTimingTv = finder.findRequiredViewAsType(source, R.id.timingTv, "field 'mTimingTv'", TextView.class);
      target.mSpeekTv = finder.findRequiredViewAsType(source, R.id.speekTv, "field 'mSpeekTv'", TextView.class);
      target.mModeTv = finder.findRequiredViewAsType(source, R.id.modeTv, "field 'mModeTv'", TextView.class);
      target.mFilterTv = finder.findRequiredViewAsType(source, R.id.filterTv, "field 'mFilterTv'", TextView.class);
      // The background container is kept as a plain View, since only its background resource is
      // changed.
      target.mBackgroud = finder.findRequiredView(source, R.id.showLL, "field 'mBackgroud'");
      // Both buttons get a click listener but no target field, so their views live only in this
      // binding.
      view = finder.findRequiredView(source, R.id.speek_btn, "method 'onSetChange'");
      speekButtonView = view;
      view.setOnClickListener(new AirPurifyingSpeedClickListener(this, target));
      view = finder.findRequiredView(source, R.id.mode_btn, "method 'onSetChange'");
      modeButtonView = view;
      view.setOnClickListener(new AirPurifyingModeClickListener(this, target));
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind fails here before any view is touched.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every field set in the constructor is nulled, so the fragment holds no views after this
      // call.
      target.mMachineSwitch = null;
      target.mIonSwitch = null;
      target.mTimingSwitch = null;
      target.mLockSwitch = null;
      target.mInPm25Tv = null;
      target.mInPm25DescTv = null;
      target.mTempTv = null;
      target.mTempDescTv = null;
      target.mHumidityTv = null;
      target.mHumidityDescTv = null;
      target.mTimingTv = null;
      target.mSpeekTv = null;
      target.mModeTv = null;
      target.mFilterTv = null;
      target.mBackgroud = null;

      ((CompoundButton) machineSwitchView).setOnCheckedChangeListener(null);
      machineSwitchView = null;
      ((CompoundButton) ionSwitchView).setOnCheckedChangeListener(null);
      ionSwitchView = null;
      ((CompoundButton) timingSwitchView).setOnCheckedChangeListener(null);
      timingSwitchView = null;
      ((CompoundButton) lockSwitchView).setOnCheckedChangeListener(null);
      lockSwitchView = null;
      speekButtonView.setOnClickListener(null);
      speekButtonView = null;
      modeButtonView.setOnClickListener(null);
      modeButtonView = null;

      // Cleared last so that the guard above rejects any later call.
      this.target = null;
    }
  }
}
