/*
 * Shows and controls one air purifier: the outer fragment fetches device status and outdoor
 * weather, keeps the latest device state in airPurifying, and the inner controller fragment
 * renders that state and turns user input into changes. Results arrive in OnFetchDataSuccess,
 * which parses them and calls refresh. Each setter either sends a numbered command when the device
 * is online, or edits airPurifying and refreshes at once when it is offline. The controller is a
 * non-static inner class, so it reads and writes the outer fragment's state directly, and most of
 * its actions are refused with a toast while the device reports locked.
 */
package com.talvefen.kanglong.fragment.device;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.talvefen.kanglong.R;
import com.talvefen.kanglong.activity.SimpleBackActivity;
import com.talvefen.kanglong.bean.AirPurifying;
import com.talvefen.kanglong.bean.DeviceStatus;
import com.talvefen.kanglong.bean.Weather;
import com.talvefen.kanglong.fragment.BaseFragment;
import com.talvefen.kanglong.nav.AppUtil;
import com.talvefen.kanglong.nav.DialogFactory;
import com.talvefen.kanglong.nav.TemperatureParser;
import com.talvefen.sdk.api.v2.agent.ToolAgent;

public class AirPurifyingFragment extends SingleModeFragment {
    /**
     * Current device state; it starts as a default instance and is replaced only by a successful
     * parse.
     */
    AirPurifying airPurifying = new AirPurifying();
    private ToolAgent toolAgent;
    /**
     * -1 means no weather value yet; showEnvironment skips both readings while either one is still
     * -1.
     */
    public int outdoorTemp = -1;
    public int outdoorHumidity = -1;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((SimpleBackActivity) getActivity()).setToolbarBackground(R.color.my_green);

        toolAgent = new ToolAgent(getContext());
        // The listener is registered before getAir is called, so the weather result can come back
        // through OnFetchDataSuccess under request code 2900.
        toolAgent.registerAPIListener(this);
        toolAgent.getAir(null, null);
        deviceAgent.getDeviceStatus(device.getId());
    }

    @Override
    protected Fragment createFragment() {
        return new AirPurifyingControllerFragment();
    }

    @Override
    protected void parseDeviceData(String json) {
        // A null result from parse leaves the previous state in place.
        AirPurifying airPurifying = AirPurifying.parse(json);
        if (airPurifying != null) {
            this.airPurifying = airPurifying;
        }
    }

    // Online devices receive the command; offline ones only update the local state.
    void setStatus(int value) {
        if (device.isOnline()) {
            // The value goes out as a decimal string (1 becomes "1") tagged with this setting's
            // command code; airPurifying is not changed on this path.
            agentManager.sendCommand(1, device.getId(), value + "");
        } else {
            airPurifying.setStatus(value);
            // Offline, a status change also clears the timer, as setMode does; the other offline
            // setters change only their own field.
            airPurifying.setTiming(0);
            refresh();
        }
    }

    void setUv(int value) {
        if (device.isOnline()) {
            agentManager.sendCommand(4, device.getId(), value + "");
        } else {
            airPurifying.setUv(value);
            refresh();
        }
    }

    void setPlasma(int value) {
        if (device.isOnline()) {
            agentManager.sendCommand(5, device.getId(), value + "");
        } else {
            airPurifying.setPlasma(value);
            refresh();
        }
    }

    void setMode(int value) {
        if (device.isOnline()) {
            agentManager.sendCommand(3, device.getId(), value + "");
        } else {
            airPurifying.setMode(value);
            airPurifying.setTiming(0);
            refresh();
        }
    }

    void setWindSpeed(int value) {
        if (device.isOnline()) {
            agentManager.sendCommand(2, device.getId(), value + "");
        } else {
            // The speed is stored through setSpeek; refresh maps values 1 to 4 to the four speed
            // labels.
            airPurifying.setSpeek(value);
            refresh();
        }
    }

    void setTiming(int value) {
        if (device.isOnline()) {
            agentManager.sendCommand(6, device.getId(), value + "");
        } else {
            airPurifying.setTiming(value);
            refresh();
        }
    }

    void setLock(int value) {
        if (device.isOnline()) {
            agentManager.sendCommand(7, device.getId(), value + "");
        } else {
            airPurifying.setLock(value);
            refresh();
        }
    }

    /**
     * Dispatches by request code; any exception from parsing or from a null field is caught and
     * printed, so a bad response never reaches the caller.
     */
    @Override
    public void OnFetchDataSuccess(int requestCode, int result_code, String result_data) {
        try {
            switch (requestCode) {
                // device status
                case 2206:
                    DeviceStatus deviceStatus = JSON.parseObject(result_data, DeviceStatus.class);
                    // trimTime runs before the payload is read; getS00 supplies the JSON string
                    // that parseDeviceData turns into airPurifying.
                    deviceStatus.trimTime();
                    parseDeviceData(deviceStatus.getS00());
                    refresh();
                    break;
                // weather
                case 2900:
                    Weather weather = AppUtil.getGson().fromJson(result_data, Weather.class);
                    outdoorTemp = TemperatureParser.parse(weather.getTemperature());
                    // Humidity is parsed only when it contains a percent sign: "55%" is cut to
                    // "55" before parsing, while "55" without the sign yields -1, which hides both
                    // environment readings.
                    outdoorHumidity = weather.getHumidity().contains("%") ? TemperatureParser.parse(weather.getHumidity().substring(0, weather.getHumidity().indexOf("%"))) : -1;
                    refresh();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created by createFragment; as an inner class it shares airPurifying, the outdoor readings
     * and the set* methods of its enclosing instance.
     */
    @SuppressLint("ValidFragment")
    protected class AirPurifyingControllerFragment extends BaseFragment implements Refreshable {
        final AirPurifyingFragment owner = AirPurifyingFragment.this;

        /**
         * The view binder fills these fields and nulls them again on unbind, so they are usable
         * only between those two calls.
         */
        @BindView(R.id.machine_switch_cb)
        CheckBox mMachineSwitch;
        @BindView(R.id.ion_switch_cb)
        CheckBox mIonSwitch;
        @BindView(R.id.timing_switch_cb)
        CheckBox mTimingSwitch;
        @BindView(R.id.lock_switch_cb)
        CheckBox mLockSwitch;
        @BindView(R.id.indPm25TV)
        TextView mInPm25Tv;
        @BindView(R.id.indPm25DescTV)
        TextView mInPm25DescTv;
        @BindView(R.id.tempTV)
        TextView mTempTv;
        @BindView(R.id.tempDescTV)
        TextView mTempDescTv;
        @BindView(R.id.humidityTV)
        TextView mHumidityTv;
        @BindView(R.id.humidityDescTV)
        TextView mHumidityDescTv;
        @BindView(R.id.timingTv)
        TextView mTimingTv;
        @BindView(R.id.speekTv)
        TextView mSpeekTv;
        @BindView(R.id.modeTv)
        TextView mModeTv;
        @BindView(R.id.filterTv)
        TextView mFilterTv;
        @BindView(R.id.showLL)
        View mBackgroud;

        @Override
        protected int getLayoutId() {
            return R.layout.fragnemt_air_purifying;
        }

        @OnCheckedChanged({R.id.machine_switch_cb, R.id.ion_switch_cb, R.id.lock_switch_cb,
                R.id.timing_switch_cb})
        protected void onCheckedChanged(CompoundButton switchButton, final boolean isChecked) {
            // isPressed limits this to touches; refresh calls setChecked on the same boxes, and
            // without this check those calls would be treated as user commands.
            if (switchButton.isPressed()) {
                // The box is put back at once, so it shows the new state only after refresh reads
                // the changed device state; isChecked still carries the requested state.
                switchButton.setChecked(!isChecked);
                switch (switchButton.getId()) {
                    case R.id.machine_switch_cb:
                        if (!airPurifying.isLocked()) {
                            // The dialog text says power off or power on according to the current
                            // device state, and the requested state goes to the dialog listener.
                            DialogFactory.createOkCancelDialog(getContext(), airPurifying.isOn() ? getString(R.string.power_off) : getString(R.string.power_on), new AirPurifyingOnOffDialogListener(this, isChecked), null).show();
                        } else {
                            showToast(R.string.please_open_lock);
                        }
                        break;
                    case R.id.ion_switch_cb:
                        if (!airPurifying.isLocked()) {
                            if (airPurifying.isOn()) {
                                setPlasma(isChecked ? 1 : 0);
                            } else {
                                showToast(R.string.please_turn_on);
                            }
                        } else {
                            showToast(R.string.please_open_lock);
                        }

                        break;
                    case R.id.lock_switch_cb:
                        // The lock switch is the only one not gated on the lock; a checked request
                        // sends 0 and an unchecked one sends 1.
                        setLock(isChecked ? 0 : 1);
                        break;
                    case R.id.timing_switch_cb:
                        if (!airPurifying.isLocked()) {
                            // Clearing the timer needs no dialog; setting it opens a picker in
                            // hours that starts from the current timing, or from 1 when that is 0.
                            if (!isChecked) {
                                setTiming(0);
                            } else {
                                DialogFactory.createNumberPickerDialog(getContext(), getString(R.string.dingshi), getString(R.string.hour), 1, airPurifying.getTiming() == 0 ? 1 : airPurifying.getTiming(),
                                        8, 1, new AirPurifyingTimerDialogListener(this)).show();
                            }
                        } else {
                            showToast(R.string.please_open_lock);
                        }
                        break;
                }
            }
        }

        @OnClick({R.id.speek_btn, R.id.mode_btn})
        protected void onSetChange(View view) {
            // Speed can be picked only in custom mode; the mode list opens whenever the device is
            // unlocked.
            if (!airPurifying.isLocked()) {
                if (view.getId() == R.id.speek_btn) {
                    if (airPurifying.isCustomMode()) {
                        // The listener receives a choice from four speed labels ordered low to
                        // very high.
                        DialogFactory.createListDialog(getContext(), getString(R.string.wind_speed), new String[]{getString(R.string.low), getString(R.string.medium), getString(R.string.high), getString(R.string.very_high)}, new AirPurifyingWindSpeedDialogListener(this)).show();
                    } else {
                        showToast(R.string.how_wind_speed);
                    }
                } else if (view.getId() == R.id.mode_btn) {
                    // Modes are listed in the order auto, sleep, custom.
                    DialogFactory.createListDialog(getContext(), new String[]{getString(R.string.auto_mode), getString(R.string.sleep_mode), getString(R.string.custom_mode)}, new AirPurifyingModeDialogListener(this)).show();
                }
            } else {
                showToast(R.string.please_open_lock);
            }
        }


        @Override
        public void refresh() {
            // The timer and lock boxes follow the state whether or not the device is on; the other
            // widgets depend on isOn.
            mTimingSwitch.setChecked(airPurifying.getTiming() > 0);
            mLockSwitch.setChecked(airPurifying.isLocked());
            SimpleBackActivity activity = (SimpleBackActivity) getActivity();
            if (airPurifying.isOn()) {
                mMachineSwitch.setChecked(airPurifying.getStatus() == 1);
                mIonSwitch.setChecked(airPurifying.getPlasma() == 1);

                // Zero and negative readings both show "0".
                mInPm25Tv.setText("0");
                if (airPurifying.getInPm25() > 0) {
                    mInPm25Tv.setText(airPurifying.getInPm25() + "");
                }
                mInPm25DescTv.setText("");
                // Banded by indoor PM2.5: for example, 80 falls in 76 to 115 and shows air3, and a
                // reading above 500 or below 0 reaches air7.
                if (airPurifying.getInPm25() >= 0 && airPurifying.getInPm25() <= 35) {
                    mInPm25DescTv.setText(R.string.air1);
                } else if (airPurifying.getInPm25() >= 36 && airPurifying.getInPm25() <= 75) {
                    mInPm25DescTv.setText(R.string.air2);
                } else if (airPurifying.getInPm25() >= 76 && airPurifying.getInPm25() <= 115) {
                    mInPm25DescTv.setText(R.string.air3);
                } else if (airPurifying.getInPm25() >= 116 && airPurifying.getInPm25() <= 150) {
                    mInPm25DescTv.setText(R.string.air4);
                } else if (airPurifying.getInPm25() >= 151 && airPurifying.getInPm25() <= 250) {
                    mInPm25DescTv.setText(R.string.air5);
                } else if (airPurifying.getInPm25() >= 251 && airPurifying.getInPm25() <= 500) {
                    mInPm25DescTv.setText(R.string.air6);
                } else {
                    mInPm25DescTv.setText(R.string.air7);
                }

                // Colour uses its own thresholds: above 150 is red, 70 to 150 is blue, and below
                // 70 is green. So 72 gets blue while its text is still air2.
                if (airPurifying.getInPm25() > 150) {
                    activity.setToolbarBackground(R.color.my_red);
                    mBackgroud.setBackgroundResource(R.color.my_red);
                } else if (airPurifying.getInPm25() >= 70) {
                    activity.setToolbarBackground(R.color.my_blue);
                    mBackgroud.setBackgroundResource(R.color.my_blue);
                } else {
                    activity.setToolbarBackground(R.color.my_green);
                    mBackgroud.setBackgroundResource(R.color.my_green);
                }
                // The temperature and humidity rows show the outdoor weather values, not readings
                // from the device.
                showEnvironment(outdoorTemp, outdoorHumidity);

                // A filter value of zero or below shows "0%".
                mFilterTv.setText("0%");
                if (airPurifying.getFilter() > 0) {
                    mFilterTv.setText(airPurifying.getFilter() + "%");
                }
                mTimingTv.setText("");
                if (airPurifying.getTiming() > 0) {
                    mTimingTv.setText(airPurifying.getTiming() + getString(R.string.hour_later) + (airPurifying.isOn() ? getString(R.string.off) : getString(R.string.on)));
                }
                mModeTv.setText("");
                // Mode is compared with the ordinals of AirPurifying.Mode; any other value leaves
                // the text blank.
                if (airPurifying.getMode() == AirPurifying.Mode.AUTO.ordinal()) {
                    mModeTv.setText(R.string.auto);
                } else if (airPurifying.getMode() == AirPurifying.Mode.SLEEP.ordinal()) {
                    mModeTv.setText(R.string.sleep);
                } else if (airPurifying.getMode() == AirPurifying.Mode.CUSTOM.ordinal()) {
                    mModeTv.setText(R.string.custom);
                }
                mSpeekTv.setText("");
                // Speed values 1 to 4 map to the labels; anything else leaves the text blank.
                if (airPurifying.getSpeek() == 1) {
                    mSpeekTv.setText(R.string.low);
                } else if (airPurifying.getSpeek() == 2) {
                    mSpeekTv.setText(R.string.medium);
                } else if (airPurifying.getSpeek() == 3) {
                    mSpeekTv.setText(R.string.high);
                } else if (airPurifying.getSpeek() == 4) {
                    mSpeekTv.setText(R.string.very_high);
                }
            } else {
                // When off, readings are reset to zero text and green, and showEnvironment is not
                // called, so the outdoor values are replaced by placeholders.
                mInPm25DescTv.setText("");
                mInPm25Tv.setText("0");
                mTempTv.setText("0℃");
                mTempDescTv.setText("");
                mHumidityDescTv.setText("");
                mHumidityTv.setText("0%");
                mFilterTv.setText("0%");
                mModeTv.setText("");
                mSpeekTv.setText("");
                activity.setToolbarBackground(R.color.my_green);
                mBackgroud.setBackgroundResource(R.color.my_green);
                mMachineSwitch.setChecked(false);
                mIonSwitch.setChecked(false);
            }
            // This runs in both power states, so a pending timer shows even when the device is
            // off; the text ends with off while the device is on and with on while it is off.
            mTimingTv.setText("");
            if (airPurifying.getTiming() > 0) {
                mTimingTv.setText(airPurifying.getTiming() + getString(R.string.hour_later) + (airPurifying.isOn() ? getString(R.string.off) : getString(R.string.on)));
            }
        }

        /**
         * If either argument is -1, the whole update is skipped and the last text stays.
         * Temperature bands: 28 shows hot2, 18 shows hot3 and 9 shows hot5.
         */
        public void showEnvironment(int Temp, int Humidity) {
            if (Temp != -1 && Humidity != -1) {
                mTempTv.setText(Temp + "℃");
                mTempDescTv.setText("");
                if (Temp > 30) {
                    mTempDescTv.setText(R.string.hot1);
                } else if (Temp > 25 && Temp <= 30) {
                    mTempDescTv.setText(R.string.hot2);
                } else if (Temp >= 18 && Temp <= 25) {
                    mTempDescTv.setText(R.string.hot3);
                } else if (Temp >= 10 && Temp < 18) {
                    mTempDescTv.setText(R.string.hot4);
                } else if (Temp < 10) {
                    mTempDescTv.setText(R.string.hot5);
                }

                mHumidityTv.setText(Humidity + "%");
                mHumidityDescTv.setText("");
                // Humidity bands: 70 is above 65 and shows water2, 50 shows the hot3 string, and
                // 30 shows water4.
                if (Humidity > 75) {
                    mHumidityDescTv.setText(R.string.water1);
                } else if (Humidity > 65) {
                    mHumidityDescTv.setText(R.string.water2);
                } else if (Humidity >= 45) {
                    mHumidityDescTv.setText(R.string.hot3);
                } else if (Humidity >= 35) {
                    mHumidityDescTv.setText(R.string.water3);
                } else {
                    mHumidityDescTv.setText(R.string.water4);
                }
            }
        }
    }
}
