package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.R;

/**
 * Shows the privacy policy or the user agreement, as the "type" extra names, filled in with the
 * company and app names from the extras.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        /**
         * These names are the "type" extra values, so renaming a constant changes what callers
         * must send.
         */
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_privacy);
        // Any other value, or no extra at all, shows the privacy policy.
        boolean agreement = PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"));
        String company = getIntent().getStringExtra("replayCompanyName");
        // A missing extra is null and appears as "null" in the formatted text. The arguments go in
        // as app name first, then company.
        String appName = getIntent().getStringExtra("replayAppName");
        ((TextView) findViewById(R.id.tv_title)).setText(agreement ? R.string.common_user_agreement : R.string.common_privacy_policy);
        ((TextView) findViewById(R.id.tv_content)).setText(getString(
                agreement ? R.string.common_agreement_text : R.string.common_privacy_text, appName, company));
    }
}
