/*
 * Drives the beauty-editing screen under Robolectric with native graphics. Each run feeds it a
 * generated picture file and a local HTTP face server, whose address is handed over through a
 * system property. Each test opens the screen through its own starter and waits for the face
 * request's dialog to hide. It then reads the face fields by reflection, switches tabs, drags the
 * seek bar with real touch events, and checks the shown bitmap or the save flow. setUp has to run
 * before open(), because the picture file and the server address are what the screen reads.
 */
package com.cyrevex.diy.ui.mime.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cyrevex.diy.R;
import com.cyrevex.diy.TestSupport;
import com.cyrevex.diy.utils.CommonOperate;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.FaceServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BeautyActivityTest extends TestSupport {
    private HttpServer faces;
    private File picture;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back on the next step to build
        // the server address.
        faces = FaceServer.start(0);
        // Sends the screen's face request to the local server; tearDown clears the property again
        // so it does not leak into other tests.
        System.setProperty(CommonOperate.SERVER_PROPERTY, "http://127.0.0.1:" + faces.getAddress().getPort());
        // A 100x120 skin-coloured picture with some grain for the smoothing to even out.
        Bitmap b = Bitmap.createBitmap(100, 120, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 100; x++) {
                // The red channel runs from 190 to 229, while green stays 140 and blue stays 110.
                // For example, at (5,5) the red value is 190 + (35 + 65) % 40 = 210. The constant
                // green of 140 is the baseline the whitening check later compares against.
                b.setPixel(x, y, Color.rgb(190 + (x * 7 + y * 13) % 40, 140, 110));
            }
        }
        // The PNG is written to the app's cache directory, and its path is what the starter is
        // given.
        picture = new File(app.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @After
    public void tearDown() {
        faces.stop(0);
        System.clearProperty(CommonOperate.SERVER_PROPERTY);
    }

    /** Opens the screen by its own starter and waits until the face request has ended. */
    private BeautyActivity open() throws InterruptedException {
        // A plain activity only supplies the context to start from; started() then picks up the
        // BeautyActivity that the starter launched.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BeautyActivity.goBeautyActivity(host, picture.getPath());
        BeautyActivity activity = started(BeautyActivity.class);
        // The latest dialog here is the one shown while the face request runs. Once it is hidden,
        // the request has ended, whether it succeeded or failed.
        waitHidden(ShadowDialog.getLatestDialog());
        return activity;
    }

    private static void waitHidden(Dialog dialog) throws InterruptedException {
        idleUntil(() -> !dialog.isShowing());
        // Confirms the dialog really is hidden once idleUntil returns, instead of trusting the
        // wait alone.
        assertFalse(dialog.isShowing());
    }

    /** Drags the thumb to that share of the bar and lets go, as a finger would. */
    private static void release(SeekBar bar, float share) throws InterruptedException {
        // Maps the share onto the track between the paddings. For example, a share of 0.2 lands
        // 20% along the track, which gives progress 2 on a bar with max 10 and progress 100 on a
        // bar with max 500.
        float x = bar.getPaddingLeft() + share * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        // No MOVE is sent: DOWN already sets the progress from x, and UP ends the tracking, which
        // is the release the screen reacts to.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.getHeight() / 2f, 0));
        }
        // Waits on the latest dialog, so any processing that the release started has ended before
        // the caller inspects the result.
        waitHidden(ShadowDialog.getLatestDialog());
    }

    private static String face(BeautyActivity a) {
        StringBuilder s = new StringBuilder();
        // The field order fixes the order of the eight space-separated numbers that the assertions
        // compare against.
        for (String f : new String[]{"eye_radius", "left_eye_x", "left_eye_y", "right_eye_x", "right_eye_y", "face_x", "face_y", "face_radius"}) {
            s.append(ReflectionHelpers.<Integer>getField(a, f)).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void faceDataComesFromTheStandInAndThePictureSize() throws Exception {
        // Face x 50 and face y 60 are half of the 100x120 picture, and face radius 50 is half its
        // width. The eye values and the eye radius come from the local server's reply.
        assertEquals("10 40 54 60 54 50 60 50", face(open()));
    }

    @Test
    public void withTheServiceDownTheDialogHidesAndTheValuesStayZero() throws Exception {
        // Stopping the server before open() makes the request fail. The fields then keep Java's
        // default of 0, yet the dialog must still hide.
        faces.stop(0);
        assertEquals("0 0 0 0 0 0 0 0", face(open()));
    }

    @Test
    public void tabsSetTheBarsRangeAndKeepEachLevel() throws Exception {
        BeautyActivity a = open();
        SeekBar bar = a.findViewById(R.id.seek_bar);
        // The screen opens on smoothing, whose range is 0..500.
        assertEquals(500, bar.getMax());
        // The tab ids and the expected type labels are paired by index.
        int[] tabs = {R.id.tv_buffing, R.id.tv_lift, R.id.tv_bigeyes, R.id.tv_white};
        String[] names = {"磨皮", "瘦脸", "大眼", "美白"};
        for (int i = 0; i < 4; i++) {
            a.findViewById(tabs[i]).performClick();
            // Sets each tab to a different share: 0.2, 0.3, 0.4 and 0.5.
            release(bar, (i + 2) / 10f);
        }
        for (int i = 0; i < 4; i++) {
            a.findViewById(tabs[i]).performClick();
            assertEquals(names[i], ((TextView) a.findViewById(R.id.tv_beauty_type)).getText().toString());
            // Smoothing keeps max 500, so its 0.2 share gives 100. The other tabs have max 10 and
            // return 3, 4 and 5, which is i + 2. This shows that each tab restores its own level
            // when chosen again.
            assertEquals(i == 0 ? "500/100" : "10/" + (i + 2), bar.getMax() + "/" + bar.getProgress());
        }
    }

    @Test
    public void releasingTheBarRendersFromTheUntouchedSource() throws Exception {
        BeautyActivity a = open();
        SeekBar bar = a.findViewById(R.id.seek_bar);
        // Captured right after opening, before any release, so it holds the unprocessed picture.
        Bitmap source = shown(a);
        for (int level : new int[]{0, 4, 0}) {
            release(bar, level / 5f);
            // Levels 0, 4 and 0 use shares 0 and 0.8. Returning to 0 must match the source pixel
            // for pixel, which shows that rendering starts from the original picture and not from
            // the last result.
            assertEquals(level == 0, source.sameAs(shown(a)));
        }
        a.findViewById(R.id.tv_white).performClick();
        release(bar, 1);
        // Full whitening must lift green above the picture's constant 140 at this pixel.
        assertTrue(Color.green(shown(a).getPixel(5, 5)) > 140);
    }

    private static Bitmap shown(BeautyActivity a) {
        // Reads the bitmap currently shown in the editor image; the cast expects a BitmapDrawable
        // there.
        return ((BitmapDrawable) ((ImageView) a.findViewById(R.id.image_editor)).getDrawable()).getBitmap();
    }

    @Test
    public void saveAsksForStorageAndSavesToTheAlbumThenBackCloses() throws Exception {
        BeautyActivity a = open();
        a.findViewById(R.id.tv_title_right).performClick();
        ShadowActivity.PermissionsRequest ask = shadowOf(a).getLastRequestedPermission();
        // Index 1 of the request is the write permission; the request carries at least two
        // permissions.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, ask.requestedPermissions[1]);
        shadowOf(app).grantPermissions(ask.requestedPermissions);
        // Robolectric shows no permission dialog, so the grant is recorded in the shadow and the
        // result is delivered by calling the callback directly, with both permissions granted.
        a.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The toast is posted asynchronously, so the test waits for it before comparing its text.
        idleUntil(() -> toast() != null);
        assertEquals("作品已保存到相册", toast());
        // A width of 100 matches the source picture, so the saved file keeps the original size.
        assertEquals(100, BitmapFactory.decodeFile(album.files.get(0).getPath()).getWidth());
        a.findViewById(R.id.iv_left_back).performClick();
        assertTrue(a.isFinishing());
    }
}
