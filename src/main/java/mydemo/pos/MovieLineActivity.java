/*
 * Runs only the base activity setup and sets no content view.
 */
package mydemo.pos;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MovieLineActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
