/*
 * Shows the login screen. It loads the phone form into the container, attaches
 * Login2ToggleListener to the toggle switch, and sets up the toolbar with a back icon and the
 * login title.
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
import com.talvefen.kanglong.fragment.LoginByEmailFragment;
import com.talvefen.kanglong.fragment.LoginByPhoneFragment;

/**
 * Login screen on the register layout. It opens on the phone form; Login2ToggleListener swaps to
 * the form at the toggle's position, and a successful login finishes it with RESULT_OK.
 */
public class Login2Activity extends AppCompatActivity {

    /**
     * Index 0 is the phone form and 1 the email form, matching the toggle positions and the form
     * opened first.
     */
    static Class<?>[] fragmentClasses = {LoginByPhoneFragment.class, LoginByEmailFragment.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        replaceFragment(new LoginByPhoneFragment());

        ((ToggleSwitch) findViewById(R.id.forget_password_ts)).setOnToggleSwitchChangeListener(new Login2ToggleListener(this));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Empty title so only the custom toolbarTitle text is shown.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back_selector);
        toolbar.setNavigationOnClickListener(new Login2BackListener(this));
        ((TextView) findViewById(R.id.toolbarTitle)).setText(R.string.login);
    }

    void replaceFragment(Fragment fragment) {
        // The replacement is committed asynchronously, and committing after the state is saved
        // throws IllegalStateException.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }
}
