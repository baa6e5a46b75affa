/*
 * Shows either the privacy policy or the user agreement as HTML text under a toolbar with a back
 * button. launch stores the type in the intent extra mType; onCreate reads it back and setupViews
 * picks title and body from it.
 */
package com.talvefen.kanglong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvefen.kanglong.R;

public class UserAgreementActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.tv_user_agreement)
    TextView tv_user_agreement;
    private int type;

    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, UserAgreementActivity.class);
        intent.putExtra("mType", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        ButterKnife.bind(this);

        // A missing extra gives 0, which, like any value other than 1, shows the user agreement.
        type = getIntent().getIntExtra("mType", 0);

        setupViews();
    }

    void setupViews() {
        toolbar.setNavigationIcon(R.drawable.icon_back_selector);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        toolbarTitle.setText(type == 1 ? R.string.privacy_policy_title : R.string.user_agreement_title);
        // Html.fromHtml renders the string resource's markup as styled text.
        tv_user_agreement.setText(Html.fromHtml(type == 1 ? this.getString(R.string.privacy_policy_detail) : this.getString(R.string.user_agreement_detail)));
    }
}
