/*
 * Screen for the 900 air purifier. Its inner controller adds a UV toggle that refresh redraws from
 * the model's uv value after the shared redraw. A touch on the toggle reaches setUv only when the
 * device is both unlocked and on.
 */
package com.talvefen.kanglong.fragment.device;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.talvefen.kanglong.R;

public class AirPurifyingFragment900 extends AirPurifyingFragment {
    @Override
    protected Fragment createFragment() {
        // The controller is an inner class, so it can call the outer fragment's setUv.
        return new AirPurifying900ControllerFragment();
    }

    @SuppressLint("ValidFragment")
    class AirPurifying900ControllerFragment extends AirPurifyingControllerFragment {
        /**
         * The view binder for this class fills this field from uv_switch_cb.
         */
        @BindView(R.id.uv_switch_cb) CheckBox mUvSwitch;

        @Override
        public void refresh() {
            super.refresh();
            mUvSwitch.setChecked(airPurifying.getUv() == 1);
        }

        @Override
        @OnCheckedChanged({R.id.machine_switch_cb, R.id.ion_switch_cb, R.id.timing_switch_cb, R.id.lock_switch_cb, R.id.uv_switch_cb})
        protected void onCheckedChanged(CompoundButton button, boolean isChecked) {
            super.onCheckedChanged(button, isChecked);

            // Only touch-driven changes pass this check, so refresh's setChecked sends nothing
            // back to the device.
            if (button.isPressed()) {
                switch (button.getId()) {
                    case R.id.uv_switch_cb:
                        // The lock is checked first, so a locked device that is off shows only the
                        // unlock prompt.
                        if(!airPurifying.isLocked()) {
                            if (airPurifying.isOn()) {
                                // Checked sends 1 and unchecked sends 0.
                                AirPurifyingFragment900.this.setUv(isChecked ? 1 : 0);
                            } else {
                                showToast(R.string.please_turn_on);
                            }
                        } else{
                            showToast(R.string.please_open_lock);
                        }
                        break;
                }
            }
        }

        @Override
        protected int getLayoutId() {
            return R.layout.fragment_900_air_purifying;
        }
    }
}
