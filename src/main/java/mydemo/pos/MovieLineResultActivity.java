/*
 * Shows and saves one picture built from several images and a crop box. show passes the paths and
 * the box as extras. onCreate rejects bad input and starts a worker that joins the images into
 * resultBitmap, then shows the result in the zoomable view on the UI thread. save writes
 * resultBitmap under a random name in the save root, announces it to the media scanner and closes
 * the screen.
 */
package mydemo.pos;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.martin.poster.R;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import mydemo.util.Tools;

public class MovieLineResultActivity extends AppCompatActivity {
    ArrayList<String> paths;
    Tools tools = new Tools();
    int[] cropInfo;
    Bitmap resultBitmap;

    SubsamplingScaleImageView iv;

    /**
     * cla sets which activity class is started, so any activity that reads the same two extra keys
     * can be opened the same way.
     */
    public static void show(Context context, ArrayList<String> src_paths, int[] cropInfo, Class cla){
        Intent intent = new Intent(context, cla);
        intent.putExtra("src_paths", src_paths);
        intent.putExtra("cropInfo", cropInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_line_make);
        paths = getIntent().getStringArrayListExtra("src_paths");
        cropInfo = getIntent().getIntArrayExtra("cropInfo");
        // Only indices 1 and 2 of the box are read, so at least three values are needed. A
        // two-value box or a single path closes the screen before the worker starts.
        if(paths == null || paths.size() <= 1 || cropInfo == null || cropInfo.length <= 2) {
            finish();
            return;
        }

        iv = findViewById(R.id.iv);
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            save();
        });
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });

        // paths and cropInfo are assigned before start(), so the worker thread sees them.
        new Thread(runnable).start();
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                Tools tools = new Tools();
                // Joined in a local, so the field holds only the finished picture.
                Bitmap joined = tools.getBitmapFromFile(paths.get(0));
                int index = 0;
                // Index 0 is skipped because joined already starts with the first image.
                for (String path: paths) {
                    if(index != 0){
                        Bitmap temp_bit = tools.getBitmapFromFile(path);
                        // Each image after the first is passed through cutBitmap with box values 1
                        // and 2 before it is joined; the first is used as loaded.
                        temp_bit = tools.cutBitmap(temp_bit, cropInfo[1], cropInfo[2]);
                        joined = tools.jointBitmap(joined, temp_bit);
                    }
                    index++;
                }
                resultBitmap = joined;
                // The view may only be touched on the UI thread.
                MovieLineResultActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        iv.setImage(ImageSource.bitmap(resultBitmap));
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                // A failure only shows a toast; the screen stays open with an empty view.
                MovieLineResultActivity.this.runOnUiThread(() -> {
                    Toast.makeText(MovieLineResultActivity.this, "图片加载失败", Toast.LENGTH_SHORT).show();
                });
            }
        }
    };

    /**
     * resultBitmap stays null until the worker thread finishes, so saving early fails inside the
     * try block, says so and the screen stays open.
     */
    protected void save(){
        try {
            // A random UUID name keeps repeated saves from overwriting one another.
            File temp_file = tools.saveBitmap2File(resultBitmap, UUID.randomUUID().toString(), new File(tools.getSaveRootPath()));
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(temp_file)));
            Toast.makeText(this, "已保存到相册", Toast.LENGTH_SHORT).show();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }


}
