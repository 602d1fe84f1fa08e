/*
 * Joins a list of images into one picture, stacked or side by side, shows it, and saves it to the
 * Pictures folder on external storage. onCreate reads the paths and the direction. doPintu then
 * decodes each file on a worker thread, turns it upright from its EXIF orientation, and folds it
 * into the running result with pintu or horizontalPintu. The result is kept in the bitmap field
 * for display and for onSave.
 */
package mydemo.pos;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.martin.poster.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 拼长图
 */
public class PinchangtuActivity extends AppCompatActivity {

	private ArrayList<String> srcPaths;
	private SubsamplingScaleImageView iv;

	private Bitmap bitmap;
	public static void show(Context context, ArrayList<String> src_paths, boolean horizontal){
		Intent intent = new Intent(context, PinchangtuActivity.class);
		intent.putExtra("src_paths", src_paths);
		intent.putExtra("horizontal", horizontal);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_pinchangtu_poster);

		iv = findViewById(R.id.iv);
		// Scale 1 is one image pixel per screen pixel, so the picture is never shown smaller than
		// that.
		iv.setMinScale(1);
		findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onSave();
			}
		});

		Intent intent = getIntent();
		srcPaths = intent.getStringArrayListExtra("src_paths");
        horizontal = intent.getBooleanExtra("horizontal", false);
		// A single path has nothing to join and closes the screen. An empty list passes this
		// check, and then srcPaths.get(0) throws in the worker and the load-failure toast shows.
		if(srcPaths == null || srcPaths.size() == 1) {
			finish();
			return;
		}
		doPintu();
	}

	private void doPintu() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try{
					Bitmap bit1 = BitmapFactory.decodeFile(srcPaths.get(0));
					bit1 = rotaingImageView(readPictureDegree(srcPaths.get(0)), bit1);// 根据Exif信息旋转图片
					// Joined in a local, so the field holds only the finished picture.
					Bitmap joined = null;
					// With two or more paths, joined is set at least once, and images A, B, C
					// become join(join(A, B), C). A file that fails to decode gives null, and the
					// failure toast follows.
					for(int i=1;i<srcPaths.size();++i) {
						Bitmap bit = BitmapFactory.decodeFile(srcPaths.get(i));
						bit = rotaingImageView(readPictureDegree(srcPaths.get(i)), bit);// 根据Exif信息旋转图片
                        if(horizontal) {
                            joined = horizontalPintu(bit1, bit);
                        }else {
                            joined = pintu(bit1, bit);
                        }
                        // 累积拼接结果，供下一张图片继续拼接
                        bit1 = joined;

					}
					bitmap = joined;

					runOnUiThread(()->{
						iv.setImage(ImageSource.bitmap(bitmap));
						horizontal = !horizontal;
					});
				} catch (Exception e) {
					e.printStackTrace();
					runOnUiThread(() -> Toast.makeText(PinchangtuActivity.this, "图片加载失败", Toast.LENGTH_SHORT).show());
				}
			}
		}).start();
	}

	/**
	 * The bitmap field stays null until doPintu finishes, and an earlier save throws and shows the
	 * failure toast.
	 */
	protected void onSave(){
		try {
			File cachePath = new File(Environment.getExternalStorageDirectory(), "Pictures");
			if (!cachePath.exists() || !cachePath.isDirectory()) {
				cachePath.mkdirs();
			}
			File file = new File(cachePath, System.currentTimeMillis() + ".jpg");
			// try-with-resources closes the stream even when compress or flush throws; JPEG
			// quality is 90 of 100.
			try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
				fileOutputStream.flush();
			}

			//保存图片后发送广播通知更新数据库
			MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), null);
			// After MediaStore inserts its own copy, the file written here is also announced to
			// the media scanner.
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(file)));
			Toast.makeText(PinchangtuActivity.this, "已保存到相册", Toast.LENGTH_SHORT).show();
			PinchangtuActivity.this.finish();
		}catch (Exception e){
			e.printStackTrace();
			Toast.makeText(PinchangtuActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 拼两张图片
	 * 
	 * @param upBmp
	 * @param downBmp
	 * @return
	 */
	private Bitmap pintu(Bitmap upBmp, Bitmap downBmp) {
		// Width is capped at 1024: a wider upper image is scaled down keeping its ratio, and the
		// lower image is scaled to that width. For example, an upper 2048x1000 becomes 1024x500
		// and a lower 512x300 becomes 1024x600, giving a 1024x1100 result. Because the running
		// result comes back as upBmp, the first image sets the width for all later ones.
		Bitmap pintuBm = null;
		int w = upBmp.getWidth();
		if(w > 1024){
			upBmp = resizeBitmap(upBmp, 1024,  (upBmp.getHeight() * 1024) / upBmp.getWidth() );
			w = 1024;
		}

		// Equal widths skip the resize and draw the lower image as it is.
		if (downBmp.getWidth() != w) {
			int downH = (downBmp.getHeight() * w) / downBmp.getWidth();
			pintuBm = Bitmap.createBitmap(w, upBmp.getHeight() + downH,
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(pintuBm);
			Bitmap tmpBmp = resizeBitmap(downBmp, w, downH);
			canvas.drawBitmap(upBmp, 0, 0, null);
			canvas.drawBitmap(tmpBmp, 0, upBmp.getHeight(), null);
		} else {

			pintuBm = Bitmap.createBitmap(w, upBmp.getHeight()
					+ downBmp.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(pintuBm);
			canvas.drawBitmap(upBmp, 0, 0, null);
			canvas.drawBitmap(downBmp, 0, upBmp.getHeight(), null);
		}
		return pintuBm;
	}
    boolean horizontal = false;
    private Bitmap horizontalPintu(Bitmap leftBmp, Bitmap rightBmp) {
        Bitmap pintuBm = null;
        // Works like pintu on the other axis: height is capped at 1024 and the right image is
        // scaled to the left image's height. For example, a left 800x2048 becomes 400x1024 and a
        // right 300x512 becomes 600x1024, giving 1000x1024.
        int h = leftBmp.getHeight();
        if(h > 1024){
            leftBmp = resizeBitmap(leftBmp,  (leftBmp.getWidth() * 1024 / leftBmp.getHeight()) ,1024 );
            h = 1024;
        }

        if (rightBmp.getHeight() != h) {
            int rightW = (rightBmp.getWidth() * h) / rightBmp.getHeight();
            pintuBm = Bitmap.createBitmap(leftBmp.getWidth() + rightW, h,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(pintuBm);
            Bitmap tmpBmp = resizeBitmap(rightBmp, rightW, h);
            canvas.drawBitmap(leftBmp, 0, 0, null);
            canvas.drawBitmap(tmpBmp, leftBmp.getWidth(), 0, null);
        } else {

            pintuBm = Bitmap.createBitmap(leftBmp.getWidth()
                    + rightBmp.getWidth(), h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(pintuBm);
            canvas.drawBitmap(leftBmp, 0, 0, null);
            canvas.drawBitmap(rightBmp, leftBmp.getWidth(), 0, null);
        }
        return pintuBm;
    }

    /**
	 * 调整位图大小
	 * 
	 * @param originBitmap
	 * @param newWidth
	 * @param newHeight
	 * @return
	 */
	private Bitmap resizeBitmap(Bitmap originBitmap, int newWidth, int newHeight) {
		// x and y scale separately, so callers derive one side from the other to keep the ratio.
		// Integer division in the callers truncates the derived side.
		float scaleWidth = (float) newWidth / originBitmap.getWidth();
		float scaleHeight = (float) newHeight / originBitmap.getHeight();

		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap resizedBitmap = Bitmap.createBitmap(originBitmap, 0, 0,
				originBitmap.getWidth(), originBitmap.getHeight(), matrix, true);
		return resizedBitmap;
	}



	/**
	 * 读取图片属性：旋转的角度
	 * 
	 * @param path
	 *            图片绝对路径
	 * @return degree旋转的角度
	 */
	public int readPictureDegree(String path) {
		// Only the three plain rotation values map to an angle. Every other orientation, a missing
		// tag, or an unreadable file gives 0.
		int degree = 0;
		try {
			ExifInterface exifInterface = new ExifInterface(path);
			int orientation = exifInterface.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				degree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degree = 270;
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return degree;
	}

    /*
     * 旋转图片
     *
     * @param angle
     * @param bitmap
     * @return Bitmap
     */
    public Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        // 旋转图片 动作
        Matrix matrix = new Matrix();
        // createBitmap sizes the output to the rotated bounds, so a 400x300 image at 90 degrees
        // comes back as 300x400. A null bitmap throws here.
        matrix.postRotate(angle);
        System.out.println("angle2=" + angle);
        // 创建新的图片
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }

}
