/*
 * Drives the poster screens end to end under Robolectric with native graphics, so bitmaps are
 * really decoded, drawn and compressed. Each stitching test makes three 40x30 PNGs with picture(),
 * opens PosterActivity through choose(), and follows every screen the app starts by reading the
 * started intent in next() and building that activity itself. Loading is not immediate, so
 * waitFor() sleeps and idles the main looper until the SubsamplingScaleImageView reports a source
 * size. Saved results are read back as the first file in the external Pictures folder and checked
 * by their size and by hue() samples.
 */
package mydemo.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.appcompat.app.AlertDialog;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.EditorPanelsTest;
import com.martin.poster.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import mydemo.pos.cropbox.CropImageView;
import mydemo.util.TestMath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PosterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The folder whose first file the save tests decode, so each check expects the newest save to
     * be the only file in it.
     */
    private final File album = new File(Environment.getExternalStorageDirectory(), "Pictures");

    @Test
    public void longAndWideStitchingShowAndSaveTheJoinedPictures() throws Exception {
        // Menu entry 0 stacks the three pictures top to bottom (30+30+30 rows, 40x90) and entry 1
        // puts them side by side (40+40+40 columns, 120x30).
        for (int pick = 0; pick < 2; pick++) {
            PosterActivity poster = choose(pick);
            poster.findViewById(R.id.tv_save).performClick();
            PinchangtuActivity pin = next(poster, PinchangtuActivity.class);
            SubsamplingScaleImageView iv = pin.findViewById(R.id.iv);
            // A source width above zero means the joined picture has been decoded into the view.
            waitFor(() -> iv.getSWidth() > 0);
            // Saving also copies the picture into the media store's folder, so earlier saves are
            // cleared first.
            File[] earlier = album.listFiles();
            // listFiles gives null while the folder does not exist yet.
            for (File f : earlier == null ? new File[0] : earlier) f.delete();
            pin.findViewById(R.id.tv_save).performClick();
            Bitmap b = BitmapFactory.decodeFile(album.listFiles()[0].getPath());
            assertEquals(pick == 0 ? "40x90" : "120x30", b.getWidth() + "x" + b.getHeight());
            String colours = "";
            // Samples pixel 5 of each picture's coloured top rows: pick 0 reads (5,5), (5,35),
            // (5,65) and pick 1 reads (5,5), (45,5), (85,5), which gives "rgb" when the order is
            // kept.
            for (int i = 0; i < 3; i++) colours += hue(b, pick == 1 ? 40 * i + 5 : 5, pick == 0 ? 30 * i + 5 : 5);
            assertEquals("rgb", colours);
        }
    }

    @Test
    public void lineJoiningCutsTheLaterPicturesToTheDraggedBox() throws Exception {
        // Entry 2 of the stitching menu is line joining.
        PosterActivity poster = choose(2);
        poster.findViewById(R.id.btn_cut).performClick();
        ShadowActivity.IntentForResult ask = shadowOf(poster).getNextStartedActivityForResult();
        // The crop screen is asked for with request code 200; Robolectric does not launch it, so
        // the next line builds it from the same intent.
        assertEquals(200, ask.requestCode);
        AdjustPicActivity adjust = Robolectric.buildActivity(AdjustPicActivity.class, ask.intent).setup().get();
        // Lets the crop view lay out so its image matrix is final before points are mapped.
        idle();
        CropImageView crop = adjust.findViewById(R.id.crop_image);
        float[] rows = {0, 22, 0, 10}; // the box's top edge (row 22 of 30) dragged to row 10
        // The array holds two x,y image points, (0,22) and (0,10); mapping turns them into view
        // coordinates, so rows[1] and rows[3] become the view y of rows 22 and 10.
        crop.getImageMatrix().mapPoints(rows);
        crop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, rows[1], 0));
        crop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, rows[3], 0));
        crop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, rows[3], 0));
        adjust.findViewById(R.id.tv_save).performClick();
        // Delivers the crop screen's result intent to the poster screen as the answer to request
        // 200.
        shadowOf(poster).receiveResult(ask.intent, Activity.RESULT_OK, shadowOf(adjust).getResultIntent());
        poster.findViewById(R.id.tv_save).performClick();

        MovieLineResultActivity result = next(poster, MovieLineResultActivity.class);
        SubsamplingScaleImageView iv = result.findViewById(R.id.iv);
        waitFor(() -> iv.getSWidth() > 0);
        Bitmap b = result.resultBitmap;
        // 30 rows of the first picture plus 20 rows (10-29) from each of the other two gives
        // 30+20+20 = 70.
        assertEquals("40x70", b.getWidth() + "x" + b.getHeight());
        // The first picture whole, then rows 10-29 of each other one: 5 coloured rows, 15 black.
        String colours = "";
        // y 12 is red row 12 of picture one and y 20 its black part; picture two starts at y 30,
        // so y 32 is its source row 12 (green) and y 40 row 20 (black); picture three starts at y
        // 50, giving blue at 52 and black at 60.
        for (int y : new int[]{12, 20, 32, 40, 52, 60}) colours += hue(b, 5, y);
        assertEquals("rkgkbk", colours);
        result.findViewById(R.id.tv_save).performClick();
        assertTrue(result.isFinishing());
        assertEquals(70, BitmapFactory.decodeFile(album.listFiles()[0].getPath()).getHeight());
    }

    /** A save tapped while the second picture is still on its way saves nothing and says so. */
    @Test
    public void lineJoiningSavesOnlyTheFinishedPicture() throws Exception {
        File slow = new File(app.getExternalCacheDir(), "slow.png");
        // A named pipe: opening it for reading blocks until something writes to it, which holds
        // back the second picture; the host needs a mkfifo command and the assert checks it exited
        // with 0.
        assertEquals(0, new ProcessBuilder("mkfifo", slow.getPath()).start().waitFor());
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(picture(Color.RED, "red.png").getPath(), slow.getPath()));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MovieLineResultActivity.show(host, paths, new int[]{0, 0, 30}, MovieLineResultActivity.class);
        MovieLineResultActivity result = next(host, MovieLineResultActivity.class);
        Thread.sleep(300); // the first picture is read; the second has not come
        EditorPanelsTest.tap(result.findViewById(R.id.tv_save));
        // The failure toast is the only sign of the refused save; the screen stays open and the
        // folder stays empty.
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(result.isFinishing());
        assertTrue(album.list() == null || album.list().length == 0);
        try (FileOutputStream out = new FileOutputStream(slow)) {
            // Writing a blue PNG into the pipe lets the blocked read finish.
            Files.copy(picture(Color.BLUE, "blue.png").toPath(), out);
        }
        SubsamplingScaleImageView iv = result.findViewById(R.id.iv);
        waitFor(() -> iv.getSWidth() > 0);
        EditorPanelsTest.tap(result.findViewById(R.id.tv_save));
        assertTrue(result.isFinishing());
        // Both 30-row pictures end up in the saved file, 60 rows in all.
        assertEquals(60, BitmapFactory.decodeFile(album.listFiles()[0].getPath()).getHeight());
    }

    @Test
    public void lineJoiningWithoutACropBoxClosesTheResultScreen() throws Exception {
        PosterActivity poster = choose(2);
        poster.findViewById(R.id.tv_save).performClick();
        // With no crop box set, the result screen finishes as soon as it is built.
        assertTrue(next(poster, MovieLineResultActivity.class).isFinishing());
    }

    @Test
    public void stylesAreListedPerTypeAndOtherTypesFallBackToFive() {
        for (int type = 2; type <= 6; type++) {
            // Types 2 to 6 each have a list whose first style is named "<type>-1".
            assertEquals(type + "-1", DataProvider.getPosterStyle(type, app).get(0).name);
        }
        // A type with no list of its own gets type 5's list, which holds one style.
        assertEquals(1, DataProvider.getPosterStyle(9, app).size());
        assertEquals("5-1", DataProvider.getPosterStyle(9, app).get(0).name);
    }

    @Test
    public void commandsPrintAndTheEmptyScreenOpens() {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        try {
            MyUtil.main(new String[0]);
            TestMath.main(new String[0]);
        } finally {
            // Restored in finally so a failing main does not leave System.out captured for later
            // tests.
            System.setOut(old);
        }
        // The printed lines of both mains, in call order, each ending with a newline.
        assertEquals("0\nlt:66,235\nrt:582,235\nrb:582,532\nlb:66,532\n", out.toString());
        // Built with no extras at all, the screen still stays open.
        assertFalse(Robolectric.buildActivity(MovieLineActivity.class).setup().get().isFinishing());
    }

    /** Opens the poster screen on three 40x30 pictures and picks a stitching from the bottom menu. */
    private PosterActivity choose(int index) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int colour : new int[]{Color.RED, Color.GREEN, Color.BLUE}) {
            // paths.size() is read before the add, so the files are named 0.png, 1.png and 2.png.
            paths.add(picture(colour, paths.size() + ".png").getPath());
        }
        Intent intent = new Intent(app, PosterActivity.class).putStringArrayListExtra("paths", paths);
        PosterActivity poster = Robolectric.buildActivity(PosterActivity.class, intent).setup().get();
        // Each idle runs the posted main-thread work, so the views, then the menu dialog, then the
        // chosen stitching are in place before the next step.
        idle();
        poster.findViewById(R.id.btn_pj_type).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, index, index);
        idle();
        return poster;
    }

    /** A 40x30 PNG: rows 0-14 in the colour, rows 15-29 black. */
    private File picture(int colour, String name) throws Exception {
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLACK);
        int[] row = new int[40 * 15];
        Arrays.fill(row, colour);
        // Stride 40 with height 15 fills rows 0-14 in the colour and leaves rows 15-29 black.
        b.setPixels(row, 0, 40, 0, 0, 40, 15);
        File f = new File(app.getExternalCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the sampled colours come back exactly as written.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the oldest started intent off the shadow's queue, so each call moves on to the
        // next started screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Robolectric records the start without running it, so the activity is built and set up
        // here from the recorded intent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String hue(Bitmap b, int x, int y) {
        int p = b.getPixel(x, y);
        int r = Color.red(p), g = Color.green(p), bl = Color.blue(p);
        // A pixel whose channels are all below 64 counts as black, so black (0,0,0) gives "k".
        if (Math.max(r, Math.max(g, bl)) < 64) return "k";
        // Otherwise the strongest channel names the hue: red must beat both others, green must
        // beat blue, and anything else, ties included, is "b"; pure red (255,0,0) gives "r".
        return r > g && r > bl ? "r" : g > bl ? "g" : "b";
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 10 ms, about 3 seconds, idling the main looper each round so
        // callbacks posted by loading can run.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Checked once more so a condition never reached fails the test here.
        assertTrue(done.getAsBoolean());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
