/*
 * Shows the stitching editor. On first creation it builds MovieLineFragment from the paths extra;
 * after a recreate it reuses the fragment the manager restored. The title bar's right text stays
 * hidden until setRightText gives it a label, and tapping it calls startCut on the fragment.
 */
package mydemo.pos;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.martin.poster.R;

/**
 * Hosts MovieLineFragment for the image paths in the "paths" extra. The right text of the title
 * bar starts the stitching; the crop box AdjustPicActivity returns is handed to the fragment.
 */
public class PosterActivity extends AppCompatActivity {

    MovieLineFragment fragment;
    TextView rightText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster);
        // After a recreate the fragment manager has already restored the fragment, and adding
        // another would stack two in the container.
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (shown instanceof MovieLineFragment) {
            fragment = (MovieLineFragment) shown;
        } else {
            // If the paths extra is absent, getInstance receives null.
            fragment = MovieLineFragment.getInstance(getIntent().getStringArrayListExtra("paths"));
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        rightText = findViewById(R.id.tv_save);
        // Hidden at first and shown only once setRightText supplies its label.
        rightText.setVisibility(View.GONE);
        rightText.setOnClickListener(v -> fragment.startCut());
    }

    public void setRightText(String text) {
        rightText.setText(text);
        rightText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs request 200, RESULT_OK and data. A cancel or any other request leaves the
        // fragment's crop unchanged.
        if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            // The array goes to the fragment as returned, and it is null if the cropInfo extra is
            // missing.
            fragment.setCropInfo(data.getIntArrayExtra("cropInfo"));
        }
    }
}
