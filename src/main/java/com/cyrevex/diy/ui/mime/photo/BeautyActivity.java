/*
 * Shows a photo, detects the face once in the background, and re-renders skin smoothing,
 * whitening, eye enlarging and face slimming whenever a slider is released. initView loads the
 * source bitmap and starts initFaceData. That method stores eye and face centres and radii in
 * fields, and beauty reads those fields on every render. The mode buttons in onClickCallback pick
 * which of four stored levels the single seek bar edits. onStopTrackingTouch saves that level and
 * calls beauty, which builds a new image from the untouched source and keeps it for saving. Both
 * background streams are held in one CompositeDisposable that onDestroy disposes.
 */
package com.cyrevex.diy.ui.mime.photo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.cyrevex.diy.R;
import com.cyrevex.diy.databinding.ActivityBeautyBinding;
import com.cyrevex.diy.utils.Beauty;
import com.cyrevex.diy.utils.BitmapByteUtil;
import com.cyrevex.diy.utils.CommonOperate;
import com.cyrevex.diy.utils.Content;
import com.cyrevex.diy.utils.HandleResponse;
import com.cyrevex.diy.utils.Response;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class BeautyActivity extends BaseActivity<ActivityBeautyBinding, BasePresenter> implements SeekBar.OnSeekBarChangeListener{
    private static final String INTENT_KEY_IMG_PATH = "INTENT_KEY_IMG_PATH";

    /**
     * These codes only tag the current slider mode in mSeekType and are compared in
     * onStopTrackingTouch, so they just need to be distinct.
     */
    private static final int BEAUTY_SEEKBAR_TYPE_BUFFING = 111;
    private static final int BEAUTY_SEEKBAR_TYPE_LIFT = 222;
    private static final int BEAUTY_SEEKBAR_TYPE_BIGEYES = 333;
    private static final int BEAUTY_SEEKBAR_TYPE_WHITE = 444;
    private int mSeekType = BEAUTY_SEEKBAR_TYPE_BUFFING;

    /**
     * One level is kept per mode, so switching modes restores the slider, and each render applies
     * all four together. Smoothing runs 0..500 and the others 0..10, matching setMax in
     * onClickCallback.
     */
    private int mSmoothVal = 0;
    private int mWhiteVal = 0;
    private int mEyesLevel = 0;
    private int mFaceLevel = 0;

    /**
     * Filled in by initFaceData on an I/O thread and read by beauty. Until detection finishes they
     * keep Java's default of 0.
     */
    private int eye_radius;
    private int left_eye_x;
    private int left_eye_y;
    private int right_eye_x;
    private int right_eye_y;
    private int face_x;
    private int face_y;
    private int face_radius;
    /**
     * mBitmap is the unedited source and is not reassigned after initView. mFilterBitmap is the
     * latest render and is what the save button writes.
     */
    private Bitmap mBitmap;
    private Bitmap mFilterBitmap;
    private CommonOperate commonOperate;
    /** The detection and render streams, disposed when the screen is destroyed. */
    private final CompositeDisposable disposables = new CompositeDisposable();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_beauty);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // Both fields start as the same bitmap, so saving before any adjustment writes the source
        // image.
        mFilterBitmap = mBitmap = ImageUtils.getBitmap(getIntent().getStringExtra(INTENT_KEY_IMG_PATH));
        binding.setOnClickListener(this::onClickCallback);
        binding.setOnSeekBarChangeListener(this);
        binding.imageEditor.setImageBitmap(mBitmap);
        // The label matches the starting mode, smoothing, which mSeekType is initialised to.
        binding.tvBeautyType.setText("磨皮");
        initFaceData();
    }

    /**
     * Sends the image for face detection off the main thread and caches the eye and face centres
     * and radii. On any failure, such as a missing key or a cast error, the dialog is hidden, a
     * toast tells of it and the radii are 0.
     */
    private void initFaceData(){
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                commonOperate = new CommonOperate(Content.API_KEY, Content.API_SECRET, false);
                // This is a blocking request. subscribeOn(Schedulers.io()) below keeps it off the
                // main thread.
                Response response = commonOperate.detectByte(BitmapByteUtil.bitmapToByte(mBitmap),1,null);
                LogUtils.e("run: " + response.getStatus());
                // The reply bytes are decoded with the platform default charset, and the one
                // string is handed to every HandleResponse parser below.
                String responseString = new String(response.getContent());
                eye_radius = HandleResponse.eye_radius(responseString);
                LogUtils.e("眼睛半径：" + eye_radius);

                HashMap<String, Integer> left_eye_center = HandleResponse.left_eye_center(responseString);
                left_eye_x = left_eye_center.get("x");
                left_eye_y = left_eye_center.get("y");

                HashMap<String, Integer> right_eye_center = HandleResponse.right_eye_center(responseString);
                right_eye_x = right_eye_center.get("x");
                right_eye_y = right_eye_center.get("y");

                HashMap<String, Integer> face_center = HandleResponse.face_center(responseString);
                face_x = face_center.get("x");
                face_y = face_center.get("y");
                face_radius = HandleResponse.face_radius(responseString);
                // Only completion is signalled and no item is emitted, which is why onNext is
                // empty.
                emitter.onComplete();

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registering the disposable lets onDestroy cancel the request. The dialog
                        // opens on subscribe and is closed by whichever terminal callback runs.
                        disposables.add(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(@NonNull Object o) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Radii of 0 leave the eyes and face untouched, as a partial answer may
                        // have set a radius before a centre failed.
                        eye_radius = 0;
                        face_radius = 0;
                        hideLoadingDialog();
                        ToastUtils.showShort("人脸识别失败");
                    }

                    @Override
                    public void onComplete() {
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    public void bindEvent() {

    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClickCallback(View v) {
        // Each mode button sets the mode, label and slider range, and restores that mode's saved
        // level. Nothing is rendered until the slider is released.
        switch (v.getId()){
            case R.id.iv_left_back:
                onBackPressed();
                break;
            case R.id.tv_title_right:
                XXPermissions.with(this)
                        .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                // Writes mFilterBitmap, the last finished render, as JPEG.
                                // save2Album returns null when the write fails, which picks the
                                // failure toast.
                                ToastUtils.showShort(ImageUtils.save2Album(mFilterBitmap, Bitmap.CompressFormat.JPEG) == null
                                        ? "作品保存失败" : "作品已保存到相册");
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                // With doNotAskAgain the request cannot be shown again, so the
                                // system permission page is opened instead.
                                if (doNotAskAgain) {
                                    ToastUtils.showShort("被永久拒绝授权，请手动授予权限");
//                                    跳转到系统的权限页面
                                    XXPermissions.startPermissionActivity(mContext, permissions);
                                }else {
                                    ToastUtils.showShort("获取存储权限失败，请手动授予");
                                }
                            }
                        });
                break;
            case R.id.tv_buffing:
                mSeekType = BEAUTY_SEEKBAR_TYPE_BUFFING;
                binding.tvBeautyType.setText("磨皮");
                // Smoothing gets 500 steps and the other modes 10. Each mode's stored value is
                // restored only after setMax, so it stays within range.
                binding.seekBar.setMax(500);
                binding.seekBar.setProgress(mSmoothVal);
                break;
            case R.id.tv_bigeyes:
                mSeekType = BEAUTY_SEEKBAR_TYPE_BIGEYES;
                binding.tvBeautyType.setText("大眼");
                binding.seekBar.setMax(10);
                binding.seekBar.setProgress(mEyesLevel);
                break;
            case R.id.tv_white:
                mSeekType = BEAUTY_SEEKBAR_TYPE_WHITE;
                binding.tvBeautyType.setText("美白");
                binding.seekBar.setMax(10);
                binding.seekBar.setProgress(mWhiteVal);
                break;
            case R.id.tv_lift:
                mSeekType = BEAUTY_SEEKBAR_TYPE_LIFT;
                binding.tvBeautyType.setText("瘦脸");
                binding.seekBar.setMax(10);
                binding.seekBar.setProgress(mFaceLevel);

        }
    }

    /**
     * Starts this screen with the image path under the key that initView reads.
     */
    public static void goBeautyActivity(Context mContext,String mPath) {
        Intent intent = new Intent(mContext, BeautyActivity.class);
        intent.putExtra(INTENT_KEY_IMG_PATH, mPath);
        mContext.startActivity(intent);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Levels are stored and a render is started only when a drag ends, not on every progress
     * change, so one drag gives one render. Example: releasing the eyes slider at 4 sets
     * mEyesLevel to 4, and beauty then redraws using the smoothing, whitening and face levels
     * already stored.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (mSeekType){
            case BEAUTY_SEEKBAR_TYPE_BUFFING:
                 mSmoothVal = seekBar.getProgress();
                 beauty();
                break;
            case BEAUTY_SEEKBAR_TYPE_LIFT:
                mFaceLevel = seekBar.getProgress();
                beauty();
                break;
            case BEAUTY_SEEKBAR_TYPE_BIGEYES:
                mEyesLevel = seekBar.getProgress();
                beauty();
                break;
            case BEAUTY_SEEKBAR_TYPE_WHITE:
                mWhiteVal = seekBar.getProgress();
                beauty();
                break;
        }
    }

    /**
     * Builds the edited image from the source on an I/O thread, then shows it on the main thread.
     */
    private void beauty(){
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            private Bitmap srcBitmap;
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Throwable {
                // Each render starts from a mutable ARGB_8888 copy of mBitmap, so levels don't
                // stack. Setting smoothing to 200 and then to 100 gives the 100 result only.
                srcBitmap = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
                srcBitmap = Bitmap.createBitmap(srcBitmap);
                // The return value is not used, so this step changes srcBitmap in place, which the
                // mutable copy permits.
                PhotoProcessing.handleSmoothAndWhiteSkin(srcBitmap,mSmoothVal,mWhiteVal);
                // Both eyes share eye_radius and mEyesLevel. The right eye is done first, then the
                // left, then face slimming runs on that result.
                srcBitmap = Beauty.bigEyes(srcBitmap, right_eye_x, right_eye_y, eye_radius, mEyesLevel);
                srcBitmap = Beauty.bigEyes(srcBitmap,left_eye_x, left_eye_y, eye_radius, mEyesLevel);
                srcBitmap = Beauty.smallFace(srcBitmap, face_x, face_y, face_radius, mFaceLevel);
                // Stored before emitting, so a save after this render writes this image.
                mFilterBitmap = srcBitmap;
                emitter.onNext(mFilterBitmap);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(@NonNull Bitmap bitmap) {
                        // Runs on the main thread because of observeOn, so the view can be updated
                        // here.
                        binding.imageEditor.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShort("转换异常");
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        hideLoadingDialog();
                    }
                });
    }
}
