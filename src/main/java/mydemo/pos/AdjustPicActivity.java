/*
 * Lets the user set a crop box over one image and hands it back to the caller. show starts this
 * screen for a result with request code 200 and the image path. onCreate loads that path into the
 * crop view. The save button returns the box from getCropBox as an int array extra.
 */
package mydemo.pos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.martin.poster.R;

import mydemo.pos.cropbox.CropImageView;
import mydemo.util.Tools;

public class AdjustPicActivity extends AppCompatActivity {

    Tools tools = new Tools();

    public static void show(Activity context, String path){
        Intent intent = new Intent(context, AdjustPicActivity.class);
        intent.putExtra("path", path);
        context.startActivityForResult(intent, 200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adjust_pic);
        CropImageView cropImg = findViewById(R.id.crop_image);
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            int[] crop_info = cropImg.getCropBox();
            Intent intent = new Intent();
            // The caller reads the box under the key cropInfo. The back button finishes without
            // setting a result, so the caller gets RESULT_CANCELED.
            intent.putExtra("cropInfo", crop_info);
            setResult(RESULT_OK, intent);
            finish();
        });
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        String path = getIntent().getStringExtra("path");

        cropImg.setImageBitmap(tools.getBitmapFromFile(path));
    }
}
