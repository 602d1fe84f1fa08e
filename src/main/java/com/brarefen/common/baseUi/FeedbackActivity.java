/*
 * Feedback screen. Submitting blank text shows a toast and the screen stays open. Any other text
 * shows a thanks toast and closes the screen; the text is only checked.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.R;

/**
 * Feedback form: an empty text is refused; a filled one is accepted and the screen closes.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        EditText etFeedback = findViewById(R.id.et_feedback);
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // Because of trim, text made only of spaces or line breaks counts as empty.
            if (etFeedback.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, R.string.common_feedback_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, R.string.common_feedback_thanks, Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
