/*
 * Payment help screen. It formats the pay_notice string with the app name and company it receives
 * as extras. The static startActivity helper puts those two extras under the keys that onCreate
 * reads.
 */
package com.brarefen.modulepay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.modulepay.R;

/**
 * Help for payment problems: whom to contact, naming the app and its company.
 */
public class PayNoticeActivity extends AppCompatActivity {

    /**
     * The context passed in starts the screen. A missing extra arrives as null, and getString
     * formats it as the text "null".
     */
    public static void startActivity(Context context, String appName, String company) {
        context.startActivity(new Intent(context, PayNoticeActivity.class)
                .putExtra("appName", appName).putExtra("company", company));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_notice);
        ((TextView) findViewById(R.id.tvNotice)).setText(getString(R.string.pay_notice,
                getIntent().getStringExtra("appName"), getIntent().getStringExtra("company")));
    }
}
