/*
 * Screen for the 850 air purifier. Its inner controller adds a UV toggle bound to uv2_switch_cb.
 * refresh redraws that toggle from the model's uv value after the shared redraw, and it also
 * writes 1 into the model's lock field. Once the device is on, toggle changes go out through the
 * outer fragment's setUv. The mode and speed buttons open list dialogs only while the model
 * reports unlocked.
 */
package com.talvefen.kanglong.fragment.device;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.talvefen.kanglong.R;
import com.talvefen.kanglong.nav.DialogFactory;

public class AirPurifyingFragment850 extends AirPurifyingFragment {

    @Override
    protected Fragment createFragment() {
        // The controller is an inner class, so it can call AirPurifyingFragment850.this.setUv
        // directly.
        return new AirPurifying850ControllerFragment();
    }

    @SuppressLint("ValidFragment")
    class AirPurifying850ControllerFragment extends AirPurifyingControllerFragment {
        /**
         * The view binder for this class fills this field from uv2_switch_cb.
         */
        @BindView(R.id.uv2_switch_cb) CheckBox mUvSwitch;


        @Override
        public void refresh() {
            super.refresh();
            // This runs on every refresh, after super.refresh() has finished, so the model's lock
            // value is 1 whenever this controller has redrawn.
            airPurifying.setLock(1);
            // The toggle shows checked only when uv equals 1.
            mUvSwitch.setChecked(airPurifying.getUv() == 1);
        }

        @Override
        @OnCheckedChanged({R.id.machine_switch_cb, R.id.ion_switch_cb, R.id.timing_switch_cb, R.id.lock_switch_cb, R.id.uv2_switch_cb})
        protected void onCheckedChanged(CompoundButton button, boolean isChecked) {
            super.onCheckedChanged(button, isChecked);

            // Only touch-driven changes pass this check, so the setChecked call in refresh does
            // not send a command back to the device.
            if (button.isPressed()) {
                switch (button.getId()) {
                    case R.id.uv2_switch_cb:

                        // This toggle checks only power, while onSetChange checks the lock; when
                        // the device is off, the user gets the turn-on prompt.
                        if(airPurifying.isOn()){
                            AirPurifyingFragment850.this.setUv(isChecked ? 1 : 0);
                        }else{
                            showToast(R.string.please_turn_on);
                        }

                        break;
                }
            }
        }

        @Override
        @OnClick({R.id.mode_btn, R.id.speek_btn})
        protected void onSetChange(View v) {
            // While locked, neither list dialog opens.
            if(airPurifying.isLocked()){
                showToast(R.string.please_open_lock);
            }else {
                switch (v.getId()) {
                    case R.id.mode_btn:
                        DialogFactory.createListDialog(getActivity(),
                                new String[]{getString(R.string.auto_mode), getString(R.string.sleep_mode),
                                        getString(R.string.custom_mode)},
                                new AirPurifying850ModeListener(this)
                        ).show();

                        break;

                    case R.id.speek_btn:
                        // Wind speed can be picked only in custom mode; other modes show a toast
                        // instead.
                        if(airPurifying.isCustomMode()) {
                            DialogFactory.createListDialog(getActivity(), getString(R.string.wind_speed),
                                    new String[]{getString(R.string.low), getString(R.string.medium),
                                            getString(R.string.high), },
                                    new AirPurifying850WindSpeedListener(this)).show();
                        }else{
                            showToast(R.string.how_wind_speed);
                        }
                        break;
                }
            }
        }

        @Override
        protected int getLayoutId() {
            return R.layout.fragment_850_air_purifying;
        }
    }

}
