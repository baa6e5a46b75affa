/*
 * Shows the password reset screen. It puts the phone form into the container, gives the toggle
 * switch a listener bound to this activity, and sets up the toolbar with a back icon and the reset
 * title.
 */
package com.talvefen.kanglong.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.talvefen.kanglong.R;
import com.talvefen.kanglong.fragment.ForgetPasswordByEmailFragment;
import com.talvefen.kanglong.fragment.ForgetPasswordByPhoneFragment;

/**
 * Password reset screen on the register layout. It opens on the phone form, and
 * ForgetPasswordToggleListener swaps to the form at the toggle's position.
 */
public class ForgetPasswordActivity extends AppCompatActivity {

    /**
     * Order follows the toggle positions: index 0 is the phone form, 1 the email form.
     */
    static Class<?>[] fragmentClasses = {ForgetPasswordByPhoneFragment.class, ForgetPasswordByEmailFragment.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        replaceFragment(new ForgetPasswordByPhoneFragment());

        ((ToggleSwitch) findViewById(R.id.forget_password_ts)).setOnToggleSwitchChangeListener(new ForgetPasswordToggleListener(this));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The built-in title is cleared so only the toolbarTitle text view shows the title.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back_selector);
        toolbar.setNavigationOnClickListener(new ForgetPasswordBackListener(this));
        ((TextView) findViewById(R.id.toolbarTitle)).setText(R.string.forget_password);
    }

    void replaceFragment(Fragment fragment) {
        // commit only schedules the swap; calling it after the state has been saved throws
        // IllegalStateException.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }
}
