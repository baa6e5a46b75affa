/*
 * Screen for the 700 air purifier, built on the shared purifier fragment. createFragment supplies
 * an inner controller that adds a humi toggle and puts the mode and speed buttons behind the lock,
 * and toggle changes go out through the outer fragment's setUv. Device data arrives in
 * OnFetchDataSuccess, which parses the response into the shared model and then calls refresh. The
 * controller redraws from that model only while the speed value is in range, and it also shows
 * temperature and humidity.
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
import com.talvefen.kanglong.bean.DeviceStatus;
import com.talvefen.kanglong.nav.DialogFactory;

public class AirPurifyingFragment700 extends AirPurifyingFragment {
    @Override
    protected Fragment createFragment() {
        // The controller is an inner class, so it can call the outer fragment's setUv directly.
        return new AirPurifying700ControllerFragment();
    }

    /**
     * ValidFragment lint is suppressed because this fragment is a non-static inner class and
     * carries an implicit reference to the outer fragment.
     */
    @SuppressLint("ValidFragment")
    class AirPurifying700ControllerFragment extends AirPurifyingControllerFragment {
        /**
         * The view binder for this class fills this field. The checkbox shows the model's uv
         * value, not a separate humidity value.
         */
        @BindView(R.id.humi_switch_cb)
        CheckBox mHumiSwitch;


        @Override
        public void refresh() {
            // Only refresh while the fan speed is within 0..3
            if(airPurifying.getSpeek()>3 || airPurifying.getSpeek()<0){
                // For example, a speed of 4 or -1 leaves every widget as it was, because even
                // super.refresh() is skipped.
                return;
            }
            super.refresh();
            // The toggle shows checked only when uv is exactly 1, so 0 or 2 both show it
            // unchecked.
            mHumiSwitch.setChecked(airPurifying.getUv() == 1);
            showEnvironment(airPurifying.getTemp(), airPurifying.getHumidity());
        }

        @Override
        @OnCheckedChanged({R.id.machine_switch_cb, R.id.ion_switch_cb, R.id.timing_switch_cb, R.id.lock_switch_cb, R.id.humi_switch_cb})
        protected void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Base handling runs first for all five toggle ids, and only the humi toggle gets
            // extra handling here.
            super.onCheckedChanged(button, isChecked);

            // isPressed is true only for touch-driven changes, so the setChecked call in refresh
            // does not send a command back to the device.
            if (button.isPressed()) {
                switch (button.getId()) {
                    case R.id.humi_switch_cb:
                        // The lock is checked before power, so a device that is locked and
                        // switched off shows the unlock prompt.
                        if(!airPurifying.isLocked()) {
                            if(airPurifying.isOn()){
                                // Checked sends 1 and unchecked sends 0.
                                AirPurifyingFragment700.this.setUv(isChecked ? 1 : 0);
                            }else{
                                showToast(R.string.please_turn_on);
                            }
                        }else{
                            showToast(R.string.please_open_lock);
                        }
                        break;
                }
            }
        }

        @Override
        @OnClick({R.id.mode_btn, R.id.speek_btn})
        protected void onSetChange(View v) {
            // While the model reports locked, neither dialog opens and both buttons only show the
            // unlock prompt.
            if(airPurifying.isLocked()){
                showToast(R.string.please_open_lock);
            }else {
                switch (v.getId()) {
                    case R.id.mode_btn:
                        // The mode dialog lists auto, sleep and custom in that order, and the
                        // listener receives this controller so it can act on the choice.
                        DialogFactory.createListDialog(
                                getActivity(),
                                new String[]{
                                        getString(R.string.auto_mode),
                                        getString(R.string.sleep_mode),
                                        getString(R.string.custom_mode)
                                },
                                new AirPurifying700ModeDialogListener(this)).show();

                        break;

                    case R.id.speek_btn:

                        // The speed dialog opens only in custom mode; in any other mode a toast is
                        // shown instead.
                        if (airPurifying.isCustomMode()) {
                            DialogFactory.createListDialog(
                                    getActivity(),
                                    getString(R.string.wind_speed),
                                    new String[]{
                                            getString(R.string.low),
                                            getString(R.string.medium),
                                            getString(R.string.high)
                                    },
                                    new AirPurifying700WindSpeedDialogListener(this)).show();
                        } else {
                            showToast(R.string.how_wind_speed);
                        }
                        break;
                }
            }
        }

        @Override
        protected int getLayoutId() {
            // The binder requires every id it looks up to be present in this layout.
            return R.layout.fragment_700_air_purifying;
        }
    }

    @Override
    public void OnFetchDataSuccess(int requestCode, int resultCode, String result) {
        // Only request code 2206 is handled, and any other code is ignored.
        switch (requestCode) {
            case 2206:
                try {
                    DeviceStatus deviceStatus = com.alibaba.fastjson.JSON.parseObject(result, DeviceStatus.class);
                    // trimTime runs on the parsed status before its s00 field is read.
                    deviceStatus.trimTime();
                    // The whole model is replaced from the s00 field, unless it cannot be read,
                    // before the controller is redrawn.
                    parseDeviceData(deviceStatus.getS00());
                    refresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
