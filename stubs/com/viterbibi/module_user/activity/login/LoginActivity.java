// Stand-in for the maker's sign-in screen (module_user), a sign-in service not rebuilt here: it
// only says that signing in is not available, and nobody gets signed in.
package com.viterbibi.module_user.activity.login;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class LoginActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        text.setText("登录服务在此版本中不可用");
        setContentView(text);
    }
}
