/*
 * Shows the register screen: a toolbar with back navigation and a container whose fragment a
 * toggle switch swaps between phone and email forms. onCreate shows the phone form first, then
 * wires the toggle and the toolbar; RegisterToggleListener and RegisterBackListener call back into
 * this activity.
 */
package com.talvefen.kanglong.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvefen.kanglong.R;
import com.talvefen.kanglong.fragment.RegisterByPhoneFragment;

public class RegisterActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.forget_password_ts)
    ToggleSwitch toggleSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        // The phone form is in place before any toggle event arrives.
        replaceFragment(new RegisterByPhoneFragment());

        toggleSwitch.setOnToggleSwitchChangeListener(new RegisterToggleListener(this));

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back_selector);
        toolbar.setNavigationOnClickListener(new RegisterBackListener(this));
        toolbarTitle.setText(R.string.register);
    }

    /**
     * Each call swaps whatever sits in R.id.container for the given fragment without a back-stack
     * entry, so back leaves the activity instead of restoring the previous form.
     */
    void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }
}
