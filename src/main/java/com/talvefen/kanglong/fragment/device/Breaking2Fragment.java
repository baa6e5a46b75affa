/*
 * Controls a device through two pages, a smart-mode grid and a manual-mode grid, and shows a
 * working dialog with a countdown while a mode runs. Incoming data replaces the shared breaking
 * state in parseDeviceData. After each command the parent refreshes the pager, whose
 * getItemPosition hook calls refreshMode on the visible page, and refreshMode decides whether to
 * show or dismiss the dialog. Starting or stopping sends a command when the device is online; when
 * it is offline, the code edits breaking directly and refreshes, so the same path redraws the
 * dialog. The countdown must be cancelled before a new one starts and when the fragment is
 * destroyed.
 */
package com.talvefen.kanglong.fragment.device;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talvefen.kanglong.R;
import com.talvefen.kanglong.bean.Breaking;
import com.talvefen.kanglong.bean.IconItem;
import com.talvefen.kanglong.nav.DialogFactory;
import com.talvefen.kanglong.nav.TemperatureParser;
import com.talvefen.sdk.util.DebugLog;
import com.talvefen.sdk.hardware.HardwareCmd;

public class Breaking2Fragment extends DoubleModeControllerFragment {
    /**
     * Starts as an empty Breaking so the pages and getModeTitle have state to read before any
     * device data arrives; parseDeviceData replaces it whole.
     */
    Breaking  breaking = new Breaking();
    /**
     * Created on the first showWorkDialog and reused afterwards, so its title and cancel listener
     * are set again on every show.
     */
    MaterialDialog workDialog;
    /**
     * Null whenever no countdown runs; showWorkDialog and onDestroy cancel it first, so at most
     * one timer is alive.
     */
    CountdownTimer countdownTimer;
    /**
     * Points into workDialog's custom view and is set on every showWorkDialog, before the timer
     * can tick.
     */
    TextView remainingText;

    @Override
    protected void parseDeviceData(String data) {
        // When parsing returns null, the previous state is kept, so a bad packet only shows a
        // toast and the pages go on drawing the last good data.
        Breaking breaking = Breaking.parse(data);
        if (breaking == null) {
            showToast(R.string.device_data_not_correct);
        } else {
            this.breaking = breaking;
        }
    }

    @Override
    public void handleCmd(HardwareCmd cmd) {
        // Commands whose option code string equals "see", ignoring case, are answered with a
        // dialog and never reach the data path.
        if (cmd != null && !TextUtils.isEmpty(cmd.optionCodeString) && cmd.optionCodeString.equalsIgnoreCase("see")) {
            int result = TemperatureParser.parse(cmd.data);
            String text = getString(R.string.undefined);
            // Only a parse result of 1 changes the text; any other value shows the undefined
            // message.
            switch (result) {
                case 1:
                    text = getString(R.string.error);
                    break;
            }
            DialogFactory.createSimpleDialog(getContext(), text).show();
        } else {
            // All other commands go to the parent chain, which parses the data and then refreshes
            // the pager.
            super.handleCmd(cmd);
        }
    }


    @Override
    protected Fragment[] createPages() {
        // The order sets the page indexes: the smart grid is page 0, which SmartTabCheckListener
        // selects, and the manual grid is page 1.
        return new Fragment[]{new SmartModeFragment(), new ManualModeFragment()};
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops it from ticking into remainingText and workDialog after the
        // fragment is gone.
        cancelCountdown();
    }

    @SuppressLint("ValidFragment")
    class SmartModeFragment extends BaseGridFragment<IconItem> implements ModeRefreshable {

        public SmartModeFragment() {}

        @Override
        public ItemListAdapter createAdapter() {
            return new IconGridAdapter(getContext(), R.array.smart_titles, R.array.smart_icons, IconGridAdapter.STYLE_LEFT);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            mGridView.setNumColumns(2);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            final IconItem item = adapter.getItem(position);
            // When the device isn't on, the mode starts only from the confirmation dialog's
            // listener; when it is on, the mode starts at once.
            if (!breaking.isOn()) {
                DialogFactory.createOkCancelDialog(getContext(), getString(R.string.msg_start), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startMode(item.id);
                    }
                }, null).show();
            } else {
                startMode(item.id);
            }
        }

        @Override
        public void refreshMode() {
            if (!isHidden()) {
                // Status 1 with a nonzero mode shows the dialog. Otherwise, once a dialog exists,
                // mode 0 or status 0 dismisses it and stops the timer. So status 1 with mode 0
                // dismisses, and a status other than 0 or 1 with a nonzero mode changes nothing.
                if (breaking.status == 1 && breaking.mode != 0) {
                    showWorkDialog();
                } else if (workDialog != null && (breaking.mode == 0 || breaking.status == 0)) {
                    workDialog.dismiss();
                    cancelCountdown();
                }
            }
        }
    }

    @SuppressLint("ValidFragment")
    class ManualModeFragment extends BaseGridFragment<IconItem> implements ModeRefreshable {
        /**
         * These selections are handed to onManualStart; all start at 0 and nothing in this class
         * changes them.
         */
        int selectedFirst = 0;
        int selectedSecond = 0;
        int selectedThird = 0;

        public ManualModeFragment() {}

        @Override
        protected int getLayoutId() {
            return R.layout.fragment_menual;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            mGridView.setNumColumns(3);
        }

        @Override
        public ItemListAdapter createAdapter() {
            return new IconGridAdapter(getContext(), R.array.hand_titles, R.array.hand_icons, IconGridAdapter.STYLE_TOP);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        }

        /**
         * The ViewBinder's debounced start button listener calls this with the clicked view.
         */
        @OnClick(R.id.start_btn)
        void onStart(View view) {
            onManualStart(selectedFirst, selectedSecond, selectedThird);
        }

        @Override
        public void refreshMode() {
            if (!isHidden()) {
                // Only mode 9 opens the work dialog from this page, and this page never dismisses
                // it.
                if (breaking.mode == 9) {
                    showWorkDialog();
                }
            }
        }
    }

    class CountdownTimer extends CountDownTimer {

        public CountdownTimer(long millisInFuture, long countDownInterval) {
            // The extra 300 ms covers the few milliseconds lost before the first tick, so the
            // whole-second truncation in onTick shows the full time. For a time of 100, the first
            // tick gets about 100295 ms and shows 01 : 40, where without the margin it would show
            // 01 : 39.
            super(millisInFuture  + 300, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, truncated: 125300 ms becomes 125, which splits into 2 minutes
            // and 5 seconds and shows as 02 : 05.
            millisUntilFinished = (int) millisUntilFinished / 1000;
            int seconds = (int) millisUntilFinished % 60;
            int minutes = (int) millisUntilFinished / 60;
            remainingText.setText(padTwoDigits(minutes) + " : " + padTwoDigits(seconds));
        }

        @Override
        public void onFinish() {
            remainingText.setText("00:00");
            workDialog.dismiss();
        }
    }

    /**
     * Pads one-character numbers with a leading zero: 5 gives 05, while 12 and 100 stay as they
     * are.
     */
    String padTwoDigits(int i) {
        return String.valueOf(i).length() == 1 ? "0" + String.valueOf(i) : String.valueOf(i);
    }

    void showWorkDialog() {
        // Any running timer is dropped first, so repeated refreshes never stack countdowns.
        cancelCountdown();
        if (breaking.isOn()) {
            if (workDialog == null) {
                final View view = LayoutInflater.from(getContext()).inflate(R.layout.view_device_working, null);
                workDialog = DialogFactory.createMaterialDialog(getActivity(), getModeTitle(), view, null);
            }

            final View view = workDialog.getCustomView();
            remainingText = (TextView) view.findViewById(R.id.remaining_tv);
            // The same custom view is reused, so looking up the text view and setting the listener
            // again on each show only replaces the earlier ones.
            view.findViewById(R.id.cancel_work).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stopWork();
                }
            });
            workDialog.setTitle(getModeTitle());
            // A time of 0 still starts a timer that runs just the 300 ms margin; only a negative
            // time shows 00:00 without counting.
            if (breaking.time >= 0) {
                countdownTimer = new CountdownTimer(breaking.time * 1000, 1000);
                countdownTimer.start();
            } else {
                remainingText.setText("00:00");
            }
            workDialog.show();
        } else {
            // When the device is off, the dialog is cancelled if it exists; the timer was already
            // cancelled at the top.
            if (workDialog != null) {
                workDialog.cancel();
            }
        }
    }

    void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    String getModeTitle() {
        String[] modes = getStringArray(R.array.smart_titles);
        // The mode indexes the smart titles directly, so a mode at or past the array length gives
        // an empty title.
        if (modes != null && modes.length > breaking.mode) {
            return modes[breaking.mode];
        } else {
            return "";
        }
    }

    void stopWork() {
        // Online, this sends command 3 with "1,1," and the first eight characters of the user id,
        // which must be at least eight long. Offline, it marks the state off and refreshes
        // locally, so the pages re-evaluate the dialog through the pager hook.
        if (device.isOnline()) {
            agentManager.sendCommand(3, device.getId(), "1,1," + DebugLog.getUserId(getContext()).substring(0, 8).toString());
        } else {
            breaking.onOff = 0;
            refresh();
        }
    }

    void startMode(int mode) {
        // Online, the mode goes out as two digits, so mode 3 is sent as 1,03, followed by the user
        // id prefix. Offline, the state is set as if the device had started, with 100 seconds when
        // no time is set, and the pager refresh then shows the dialog through refreshMode.
        if (device.isOnline()) {
            String cmd = "1," + String.format("%02d", mode) + "," + DebugLog.getUserId(getContext()).substring(0, 8).toString();
            agentManager.sendCommand(2, device.getId(), cmd);
        } else {
            breaking.onOff = 1;
            breaking.status = 1;
            breaking.mode = mode;
            if (breaking.time == 0) {
                breaking.time = 100;
            }
            pagerAdapter.notifyDataSetChanged();
        }
    }

    void onManualStart(int selectedFirst, int selectedSecond, int selectedThird) {

    }
}
