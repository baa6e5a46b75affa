/*
 * Drives a screen that sends Wi-Fi credentials to a device and then waits for the server to report
 * whether the device was added. Fragment arguments set the SSID, network id, device id and device
 * type. Type 1 gets a scanned SSID list in a spinner, and other types use the phone's current
 * SSID. Tapping start validates the input, runs a ConfigTask built by ConfigTaskFactory, and
 * switches to a waiting view whose progress ring is capped at 120 seconds. Task results arrive
 * through ConfigDeviceCallback and server replies for action 2202 through FetchDataListener, with
 * UI steps posted to messageHandler. finishConfig either opens MainActivity after a successful add
 * or restores the form with a fresh task.
 */
package com.talvefen.kanglong.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.talvefen.kanglong.R;
import com.talvefen.kanglong.activity.MainActivity;
import com.talvefen.sdk.api.v2.agent.DeviceAgent;
import com.talvefen.sdk.callback.ConfigDeviceCallback;
import com.talvefen.sdk.connect.ConfigSession;
import com.talvefen.sdk.connect.ConfigTask;
import com.talvefen.sdk.connect.ConfigTaskFactory;
import com.talvefen.sdk.connect.WifiScanner;
import com.talvefen.sdk.provider.WifiNameProvider;
import com.talvefen.sdk.util.DialogUtil;
import com.talvefen.sdk.util.JsonUtil;
import com.talvefen.sdk.util.LogUtil;
import com.talvefen.sdk.util.PreferenceUtil;
import com.talvefen.sdk.util.VersionUtils;
import com.talvefen.sdk.volley.FetchDataListener;

import java.util.Timer;

public class ConnectDeviceFragment extends BaseFragment implements ConfigDeviceCallback, FetchDataListener {

    @BindView(R.id.ssidSpinner)
    Spinner ssidSpinner;

    @BindView(R.id.ssidEdit)
    EditText ssidEdit;

    @BindView(R.id.pwEdit)
    EditText pwEdit;

    @BindView(R.id.connectWaiting)
    LinearLayout connectWaiting;

    @BindView(R.id.connectConfig)
    LinearLayout connectConfig;

    @BindView(R.id.connectStart)
    Button connectStart;

    @BindView(R.id.connectProgress)
    CircleProgressBar connectProgress;

    @BindView(R.id.pwCheckbox)
    CheckBox pwCheckbox;

    @BindView(R.id.ssidTV)
    TextView ssidTV;

    /**
     * These are the SSID names shown by the spinner. setupSsidSpinner reads index 0 and selcetSSID
     * reads the picked position, so the array must be set and non-empty before either runs.
     */
    String[] ssidList;
    String ssid;

    int networkId;
    String deviceId;

    ConfigTask configTask;
    private SsidAdapter ssidAdapter;

    /**
     * The same provider is passed to every ConfigTaskFactory.create call, so each replacement task
     * gets it too.
     */
    final WifiNameProvider wifiNameProvider = new ConnectDeviceWifiNameProvider(this);

    /**
     * The default of 1 selects the scanned-spinner flow in onViewCreated; KEY_DEVICE_TYPE can
     * override it.
     */
    int deviceType = 1;

    WifiManager wifiManager;

    public final static String KEY_SSID = "CONNECT_DEVICE_SSID";
    public final static String KEY_NETWORK_ID = "CONNECT_DEVICE_NETWORK_ID";
    public final static String KEY_DEVICE_ID = "CONNECT_DEVICE_DEVICE_ID";
    public final static String KEY_DEVICE_TYPE = "CONFIG_DEVICE_TYPE";

    public ConnectDeviceFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_connect_device;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each key is read only when present, so absent keys keep their defaults: ssid and
        // deviceId stay null, networkId stays 0 and deviceType stays 1.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(KEY_SSID)) {
                ssid = args.getString(KEY_SSID);
            }

            if (args.containsKey(KEY_NETWORK_ID)) {
                networkId = args.getInt(KEY_NETWORK_ID);
            }

            if (args.containsKey(KEY_DEVICE_ID)) {
                deviceId = args.getString(KEY_DEVICE_ID);
            }

            if (args.containsKey(KEY_DEVICE_TYPE)) {
                deviceType = args.getInt(KEY_DEVICE_TYPE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any type other than 1 skips scanning and shows the current SSID as fixed text.
        if (deviceType != 1) {
            useCurrentSsid();
        } else {
            WifiScanner.getInstance(getContext()).startScan(new ConnectDeviceWifiScanCallback(this));
        }

        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        // The first task is created here; startConfig and resetConfigState replace it later.
        configTask = ConfigTaskFactory.create(context, deviceType, wifiNameProvider, this);

        deviceAgent = new DeviceAgent(getContext());
        deviceAgent.registerAPIListener(this);
    }

    /**
     * In this mode ssidTV holds the SSID that startConfig sends, just as it does in spinner mode.
     */
    void useCurrentSsid() {
        ssidTV.setText(VersionUtils.getCurrentSsid(context));

        ssidSpinner.setVisibility(View.GONE);
        ssidTV.setVisibility(View.VISIBLE);
    }

    void setupSsidSpinner() {
        ssidAdapter = new SsidAdapter(context, ssidList);
        ssidAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ssidSpinner.setAdapter(ssidAdapter);
        ssidAdapter.notifyDataSetChanged();

        // ssidTV is written even though it is hidden below, because startConfig and the
        // saved-password key read the SSID from ssidTV, not from the spinner. An empty ssidList
        // throws here.
        ssidTV.setText(ssidList[0]);
        fillSavedPassword(ssidList[0]);

        ssidSpinner.setVisibility(View.VISIBLE);
        ssidTV.setVisibility(View.GONE);
    }

    void fillSavedPassword(String savedSsid) {
        String pw = PreferenceUtil.getWifiPassword(context, savedSsid);
        // An empty or missing saved password leaves whatever the user already typed.
        if (!TextUtils.isEmpty(pw)) {
            pwEdit.setText(pw);
        }
    }

    @OnCheckedChanged(R.id.pwCheckbox)
    void showPW(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            pwEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            pwEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor at the end of the text after the display mode changes.
        pwEdit.setSelection(pwEdit.getText().toString().length());
    }

    @OnClick(R.id.connectStart)
    void startConfig() {
        // The password is checked in trimmed form, but it is sent untrimmed in execute below.
        if (TextUtils.isEmpty(ssidTV.getText().toString().trim())) {
            showToast(R.string.ssid_is_null);
            return;
        }

        if (TextUtils.isEmpty(pwEdit.getText().toString().trim())) {
            showToast(R.string.password_is_null);
            return;
        }

        VersionUtils.hideSoftInput(context, pwEdit);

        try {
            LogUtil.d(configTask.getStatus().toString());

            // Clears any device id left from an earlier attempt; parseDeviceInfo sets it again on
            // success.
            deviceId = null;

            switch (configTask.getStatus()) {
                // A tap while the task is running is ignored.
                case RUNNING:
                    return;

                case FINISHED:
                    // A finished task is replaced by a new one. There is no break, so control
                    // falls through into PENDING and the new task is executed below.
                    configTask = ConfigTaskFactory.create(context, deviceType, wifiNameProvider, this);

                case PENDING:
                    break;
            }

            // The arguments, in order, are the ssid from the fragment arguments, the displayed
            // SSID, the raw password, and networkId as a string.
            configTask.execute(ssid, ssidTV.getText().toString().trim(), pwEdit.getText().toString(),
                    String.valueOf(networkId));
            showWaitingState();
        } catch (Exception e) {
            e.printStackTrace();
            // showWaitingState is skipped on any exception, so the form stays visible and
            // ConfigSession is released.
            ConfigSession.release();
        }
    }

    private void showWaitingState() {
        // The counter restarts at 0 for each attempt; OnFetchDataFailed compares it with
        // maxWaitSeconds.
        waitSeconds = 0;

        connectProgress.setMax(maxWaitSeconds);

        connectConfig.setVisibility(View.GONE);
        connectWaiting.setVisibility(View.VISIBLE);

        // Further waiting steps are driven by messageHandler, starting from msgStartWait.
        messageHandler.sendEmptyMessage(msgStartWait);
    }

    @OnItemSelected(R.id.ssidSpinner)
    void selcetSSID(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Mirrors the choice into ssidTV for startConfig; an out-of-range position is caught
            // and only printed.
            ssidTV.setText(ssidList[position]);
            fillSavedPassword(ssidList[position]);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Both timers tick every LOOP_PERIOD milliseconds, and the first tick comes one period after
     * scheduling.
     */
    final static long LOOP_PERIOD = 1000;

    /**
     * Renders SSIDs centered in both the closed spinner and its drop-down: black at size 22 in the
     * list, and gray_light at size 16 in the closed view. The adapter keeps its own reference to
     * the array so it can index items by position.
     */
    class SsidAdapter extends ArrayAdapter<String> {
        private String[] ssidItems;

        public SsidAdapter(Context context, String[] ssidSource) {
            super(context, android.R.layout.simple_spinner_item, ssidSource);
            this.ssidItems = ssidSource;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused; only a null convertView is inflated.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
            }

            TextView ssidTv = (TextView) convertView.findViewById(android.R.id.text1);
            ssidTv.setText(ssidItems[position]);
            ssidTv.setTextSize(22);
            ssidTv.setGravity(Gravity.CENTER);
            ssidTv.setTextColor(Color.BLACK);

            return convertView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // The closed view also inflates the drop-down layout and then restyles it.
                convertView = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
            }

            TextView ssidTv = (TextView) convertView.findViewById(android.R.id.text1);
            ssidTv.setText(ssidItems[position]);
            ssidTv.setTextSize(16);
            ssidTv.setGravity(Gravity.CENTER);
            ssidTv.setTextColor(parent.getContext().getResources().getColor(R.color.gray_light));

            return convertView;
        }
    }

    Timer progressTimer;

    /**
     * These are message codes for messageHandler, so each value must stay distinct.
     */
    static final int msgDeviceInfo = 101;
    static final int msgAddTimeout = 102;
    static final int msgFailure = 103;
    static final int msgFillPassword = 104;
    static final int msgStartWait = 105;
    /**
     * The limit compared with waitSeconds, and also the ring's maximum.
     */
    static final int maxWaitSeconds = 120;
    int waitSeconds = 0;

    /**
     * The null check stops a second call from starting a second timer. resetConfigState nulls the
     * field so a later attempt schedules a new Timer, because a cancelled java.util.Timer cannot
     * schedule again.
     */
    final void startProgressTimer() {
        if (progressTimer == null) {
            progressTimer = new Timer();
            progressTimer.schedule(new ConnectDeviceAddTask(this), LOOP_PERIOD, LOOP_PERIOD);
        }
    }

    Timer waitTimer;

    final void startResultTimer() {
        if (waitTimer == null) {
            waitTimer = new Timer();
            waitTimer.schedule(new ConnectDeviceConfigTimeoutTask(this), LOOP_PERIOD, LOOP_PERIOD);
        }
    }

    Handler messageHandler = new ConnectDeviceHandler(this);

    private void verifyConnectedSsid(String configSsid) {
        // WifiInfo.getSSID commonly returns the name wrapped in double quotes, so the check uses
        // contains rather than equals: "\"Home\"" contains "Home".
        WifiInfo currentInfo = wifiManager.getConnectionInfo();
        LogUtil.d("onConectWIFISSID==========ssid====" + configSsid);
        LogUtil.d("onConectWIFISSID==========currentInfo.getSSID()====" + currentInfo.getSSID());
        if (!currentInfo.getSSID().contains(configSsid)) {// 未连上设置的路由器
            // On a mismatch a dialog opens with a settings listener and a cancel listener, and the
            // password is not saved.
            DialogUtil.createDialogBuilder(context, "所配置路由器密码错误,请检查后重试", new ConnectDeviceWifiSettingsListener(this),
                    new ConnectDeviceCancelListener(this)).create()
                    .show();
        } else {
            // On a match the password is stored under the displayed SSID, which fillSavedPassword
            // reads later.
            PreferenceUtil.saveWifiPassword(context, ssidTV.getText().toString(), pwEdit.getText().toString());
        }
    }

    boolean deviceAdded = false;
    DeviceAgent deviceAgent;

    @Override
    public void onWifiConnected(String wifiName) {
        verifyConnectedSsid(wifiName);
    }

    @Override
    public void onConfigStart() {
        LogUtil.d("==============");
    }

    @Override
    public void onConfigRunning() {
        LogUtil.d("==============");
    }

    @Override
    public void onConfigStop() {
        LogUtil.d("==============");
    }

    @Override
    public void onConfigSuccess(String result) {
        parseDeviceInfo(result);
    }

    // 解析device 信息，得到 申请DeviceId
    String configResult;
    String deviceInfo;

    /**
     * Stops the result timer first, then splits result at commas: "abc,xyz" gives deviceId "abc"
     * and deviceInfo "xyz". A result with no comma throws at index 1, and a null result throws as
     * well; both cases send msgFailure. Any parts after the second are ignored.
     */
    void parseDeviceInfo(String result) {
        if (waitTimer != null) {
            waitTimer.cancel();
        }

        try {
            deviceId = result.split(",")[0];
            deviceInfo = result.split(",")[1];

            messageHandler.sendEmptyMessage(msgDeviceInfo);
        } catch (Exception e) {
            e.printStackTrace();
            messageHandler.sendEmptyMessage(msgFailure);
        }
    }

    @Override
    public void onConfigFailed() {
        LogUtil.d("==============");
        messageHandler.sendEmptyMessage(msgFailure);
    }

    /**
     * Stops both timers and the task. After a successful add it moves to MainActivity and finishes
     * the host activity; otherwise it returns to the form.
     */
    final void finishConfig() {
        if (progressTimer != null) {
            progressTimer.cancel();
        }

        if (waitTimer != null) {
            waitTimer.cancel();
        }

        if (configTask != null) {
            configTask.stopConfig();
        }

        if (deviceAdded) {
            startActivity(new Intent(context, MainActivity.class));
            getActivity().finish();
        } else {
            resetConfigState();
        }
    }

    private void resetConfigState() {
        connectConfig.setVisibility(View.VISIBLE);
        connectWaiting.setVisibility(View.GONE);
        connectProgress.setProgress(0);

        // A fresh task is built so the stopped one is not executed again.
        configTask = ConfigTaskFactory.create(context, deviceType, wifiNameProvider, this);

        // Nulling the cancelled timers lets startProgressTimer and startResultTimer create new
        // ones on the next attempt.
        waitTimer = null;
        progressTimer = null;

        deviceAdded = false;
        retryPending = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onViewCreated.
        deviceAgent.unRegisterAPIListener(this);
    }

    boolean retryPending = false;

    /**
     * Stops both timers and the config task before returning the base class's value.
     */
    @Override
    public boolean isLoadingEnabled() {
        if (progressTimer != null) {
            progressTimer.cancel();
        }

        if (waitTimer != null) {
            waitTimer.cancel();
        }

        if (configTask != null) {
            configTask.stopConfig();
        }

        return super.isLoadingEnabled();
    }

    @Override
    public void OnFetchDataSuccess(int action, int option, String response) {
        switch (action) {
            // A successful action 2202 marks the device as added, so finishConfig navigates to
            // MainActivity.
            case 2202: {
                progressTimer.cancel();
                showToast(R.string.device_add_ok);

                deviceAdded = true;
                finishConfig();
            }
            break;
        }
    }

    @Override
    public void OnFetchDataFailed(int action, Throwable t, String response) {
        switch (action) {
            case 2202:
                int errcode = JsonUtil.getErrorCode(response);
                // Error code 20002 is handled exactly like success.
                if (errcode == 20002) {
                    progressTimer.cancel();
                    showToast(R.string.device_add_ok);
                    deviceAdded = true;
                    finishConfig();
                } else {
                    // Other errors end the attempt only once waitSeconds is above maxWaitSeconds,
                    // that is at 121 or more; earlier failures are ignored here.
                    if (waitSeconds > maxWaitSeconds) {
                        showToast(R.string.device_add_fail);
                        finishConfig();
                    }
                }
                break;
        }
    }
}
