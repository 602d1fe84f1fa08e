/*
 * Covers the avatar path from the main screen. The user picks an image, crops it square with
 * uCrop, adds stickers to it in the wallpaper editor, and saves it to the album as a JPEG. The
 * work screen then shows, saves and shares that file. Each screen runs under Robolectric with
 * native graphics and is started through its static starter from a plain host activity, and
 * started() picks up the launched one. Permissions are either granted up front or answered by
 * calling onRequestPermissionsResult directly. The album and toast checks rely on TestSupport's
 * shared album and toast helpers.
 */
package com.cyrevex.diy.ui.mime.photo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.core.content.FileProvider;

import com.cyrevex.diy.R;
import com.cyrevex.diy.TestSupport;
import com.cyrevex.diy.common.VtbConstants;
import com.cyrevex.diy.databinding.ActivityDiyWallpaperBinding;
import com.cyrevex.diy.databinding.ActivityDiyWorksBinding;
import com.cyrevex.diy.ui.mime.main.MainActivity;
import com.cyrevex.diy.utils.BitmapUtil;
import com.cyrevex.diy.utils.ImagePicker;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.EditorPanelsTest;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiyAvatarTest extends TestSupport {
    /**
     * Both storage permissions, in the order the editor requests them; the denial test compares
     * the requested array with this exact order.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** FileProvider keeps its roots for the process, but each test has its own storage. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // The field is private and static, so reflection is needed. Clearing the map makes the
        // next lookup build its roots from the current test's storage paths.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** A solid blue PNG of the given size on the external storage, as the crop leaves it. */
    private static File photo(String name, int w, int h) throws Exception {
        // The file is placed under DCIM on external storage; mkdirs creates the folder when a
        // fresh test storage lacks it.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // A solid blue fill lets the pixel checks tell the photo apart from a sticker or a frame.
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The screen that starts the next one. */
    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private DiyWallpaperActivity editor() throws Exception {
        // A 200x200 file, square just as a crop result would be.
        DiyWallpaperActivity.goDiyWallpaperActivity(host(), photo("crop.png", 200, 200).getPath());
        return started(DiyWallpaperActivity.class);
    }

    private static int res(ImageView view) {
        // Returns the resource id the drawable was inflated from, so slot images can be compared
        // with the id arrays in VtbConstants.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pickedPhotoIsCroppedSquareForTheEditor() throws Exception {
        // Granting the camera and both storage permissions first keeps any permission dialog out
        // of the pick flow.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, STORAGE[0], STORAGE[1]);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work that setup posted to the main looper before the test starts clicking.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.imageView).performClick();
        // The image click opens a dialog, and its confirm button starts the picker for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ImagePicker.REQUEST_CODE_CHOOSE, pick.requestCode);
        // The started intent is a wrapper, and the actual GET_CONTENT request for images sits in
        // its EXTRA_INTENT.
        Intent get = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        assertEquals("image/*", get.getType());
        // Returns a 300x200 photo as the pick result, which makes the screen start the crop.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("pick.png", 300, 200))));
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        ViewGroup screen = cropper.findViewById(android.R.id.content);
        ((ViewGroup) screen.getChildAt(0)).getChildAt(1).performClick();
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        String path = started(DiyWallpaperActivity.class).getIntent().getStringExtra("INTENT_KEY_IMG_PATH");
        BitmapFactory.Options format = new BitmapFactory.Options();
        Bitmap square = BitmapFactory.decodeFile(path, format);
        assertEquals("image/png", format.outMimeType);
        // The 300x200 pick comes out as a 200x200 PNG, so the square takes the shorter side.
        assertEquals(200, square.getWidth());
        assertEquals(200, square.getHeight());
    }

    @Test
    public void radioButtonsSwitchTheStickerSetOfTheFourSlots() throws Exception {
        ActivityDiyWallpaperBinding b = binding(editor());
        // The editor background shows the 200-pixel crop file.
        assertEquals(200, ((BitmapDrawable) b.imageEditor.getBackground()).getBitmap().getWidth());
        // The editor opens with the diyFaxingItemRes set in its four slots.
        assertArrayEquals(VtbConstants.diyFaxingItemRes, new int[]{res(b.ivOne), res(b.ivTwo), res(b.ivThree), res(b.ivFour)});
        // The buttons and the sets are paired by index. The last click, on the first button,
        // brings back the opening set.
        RadioButton[] buttons = {b.radioBtnTwo, b.radioBtnThree, b.radioBtnFour, b.radioBtnFive, b.radioBtnOne};
        int[][] sets = {VtbConstants.diyTieZhiItemRes, VtbConstants.diyTouShiItemRes,
                VtbConstants.diyXiangKuangItemRes, VtbConstants.diyXingZuoItemRes, VtbConstants.diyFaxingItemRes};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // Flushes pending data-binding work so that the slot drawables are updated before they
            // are read.
            b.executePendingBindings();
            assertArrayEquals(sets[i], new int[]{res(b.ivOne), res(b.ivTwo), res(b.ivThree), res(b.ivFour)});
        }
    }

    @Test
    public void tappingASlotPutsItsStickerOnThePhoto() throws Exception {
        ActivityDiyWallpaperBinding b = binding(editor());
        // The pixel checks use the centre of the editor view.
        int x = b.imageEditor.getWidth() / 2, y = b.imageEditor.getHeight() / 2;
        // Before any sticker is added, the centre shows the photo's blue.
        assertEquals(Color.BLUE, BitmapUtil.loadBitmapFromView(b.imageEditor).getPixel(x, y));
        b.radioBtnTwo.performClick();
        b.executePendingBindings();
        // The third slot of the diyTieZhiItemRes set corresponds to index 2 of that array.
        b.ivThree.performClick();
        Bitmap sticker = BitmapFactory.decodeResource(app.getResources(), VtbConstants.diyTieZhiItemRes[2]);
        int shown = BitmapUtil.loadBitmapFromView(b.imageEditor).getPixel(x, y);
        assertNotEquals(Color.BLUE, shown);
        // The shown centre pixel equals the sticker's own centre pixel, so the sticker sits
        // centred on the photo.
        assertEquals(sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2), shown);
    }

    @Test
    public void saveWritesTheJpegWithoutFrameAndOpensTheWork() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        DiyWallpaperActivity a = editor();
        ActivityDiyWallpaperBinding b = binding(a);
        b.radioBtnTwo.performClick();
        b.executePendingBindings();
        b.ivOne.performClick();
        // A refused save says so and keeps the editor open.
        album.full = true;
        // With the album refusing to save, the first tap must only show the failure toast. No next
        // screen may start and the editor must stay open.
        EditorPanelsTest.tap(b.includeTitle.tvTitleRight);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("作品保存失败", toast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(a.isFinishing());
        album.full = false;
        // A second click, after the album accepts again, performs the real save.
        b.includeTitle.tvTitleRight.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent work = shadowOf(app).getNextStartedActivity();
        assertEquals(DiyWorksActivity.class.getName(), work.getComponent().getClassName());
        // The work screen receives the saved album path through this extra.
        String path = work.getStringExtra("INTENT_KEY_IMG_BITMAP");
        assertEquals(album.files.get(0).getPath(), path);
        byte[] head = new byte[2];
        try (InputStream in = new FileInputStream(path)) {
            in.read(head);
        }
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the file is a JPEG and not a PNG.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, head);
        Bitmap saved = BitmapFactory.decodeFile(path);
        // The saved width equals the editor view's width, so the image is captured at view size.
        assertEquals(b.imageEditor.getWidth(), saved.getWidth());
        // The sticker's edge is clear, so where the selection frame ran the photo shows.
        int frameX = (saved.getWidth() - BitmapFactory.decodeResource(app.getResources(), VtbConstants.diyTieZhiItemRes[0]).getWidth()) / 2;
        int c = saved.getPixel(frameX, saved.getHeight() / 2);
        // The pixel colour is reported in hex when the check fails.
        assertTrue(Integer.toHexString(c), Color.blue(c) > 200 && Color.red(c) < 60 && Color.green(c) < 60);
        assertEquals("作品已保存到相册", toast());
        assertTrue(a.isFinishing());
        // The work screen shares the saved file through the FileProvider.
        ActivityDiyWorksBinding w = binding(Robolectric.buildActivity(DiyWorksActivity.class, work).setup().get());
        w.ivSharePhoto.performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Without the read-grant flag, the receiving app could not open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // Reading through the app's own resolver proves that the URI maps back to the saved file.
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertEquals(saved.getWidth(), BitmapFactory.decodeStream(in).getWidth());
        }
    }

    @Test
    public void deniedStorageShowsItsToast() throws Exception {
        DiyWallpaperActivity a = editor();
        ActivityDiyWallpaperBinding b = binding(a);
        for (String p : STORAGE) {
            // With the rationale flag set, a denial counts as an ordinary refusal.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        }
        b.includeTitle.tvTitleRight.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(STORAGE, asked.requestedPermissions);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("获取存储权限失败，请手动授予", toast());
        for (String p : STORAGE) {
            // With no rationale after a denial, the refusal counts as permanent, which also opens
            // the app's details settings.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(p, false);
        }
        // A fresh editor is opened for the second round of the denial check.
        a = editor();
        b = binding(a);
        b.includeTitle.tvTitleRight.performClick();
        asked = shadowOf(a).getLastRequestedPermission();
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("被永久拒绝授权，请手动授予权限", toast());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // Neither denial saved anything, and the editor stays open.
        assertTrue(album.files.isEmpty());
        assertFalse(a.isFinishing());
    }

    @Test
    public void workScreenShowsSavesAndCloses() throws Exception {
        File file = photo("work.jpg", 120, 120);
        DiyWorksActivity.goDiyWorksActivity(host(), file.getPath());
        DiyWorksActivity a = started(DiyWorksActivity.class);
        ActivityDiyWorksBinding b = binding(a);
        // The work screen's background shows the 120-pixel file it was given.
        assertEquals(120, ((BitmapDrawable) b.imageEditorWork.getBackground()).getBitmap().getWidth());
        b.ivSavePhoto.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The work screen's save button stores the image again and reports the same toast as the
        // editor.
        assertEquals("作品已保存到相册", toast());
        b.ivTitleBackWork.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void missingWorkShowsNothingAndShareStillRuns() throws Exception {
        // Points the work screen at a file that does not exist. No background is set, but share
        // still opens the chooser with that path.
        DiyWorksActivity.goDiyWorksActivity(host(), new File(app.getCacheDir(), "gone.jpg").getPath());
        ActivityDiyWorksBinding b = binding(started(DiyWorksActivity.class));
        assertNull(b.imageEditorWork.getBackground());
        b.ivSharePhoto.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
        // Without any path the share reports its error.
        b = binding(Robolectric.buildActivity(DiyWorksActivity.class).setup().get());
        b.ivSharePhoto.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享文件出错", toast());
    }
}

