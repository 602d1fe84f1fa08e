/*
 * Drives a newly set-up VideoClipsActivity under Robolectric the way a user would. Menu taps open
 * a panel in R.id.clips_panel, touch events go through real hit-testing, and the main looper is
 * idled or its clock moved so posted work has run before each assert. Results are read back from
 * the EditorSession singleton's timeline and from fields of the panel fragments. The tests cover
 * the sort and trim panel, the footprint track, the cloud material panels with paging and
 * rollback, graffiti, cutout and late callbacks. tap, clickMenu and dragToStart are public static
 * so EditorMenuTest reuses them.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEAudioAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset;
import com.huawei.hms.videoeditor.sdk.curve.SpeedCurveManager;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.EditViewModel;
import com.huawei.hms.videoeditor.ui.common.EditorSession;
import com.huawei.hms.videoeditor.ui.common.adapter.MaterialsAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // room for the menu's rows under the open panels
public class EditorPanelsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own activity taken through
     * create, start and resume by setup().
     */
    private final VideoClipsActivity activity = Robolectric.buildActivity(VideoClipsActivity.class).setup().get();

    /**
     * Runs the main looper's tasks that are already due without moving its clock, unlike the
     * idleFor calls below, so posted UI work is done before the next assert.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Read from the shared session on each call; the sort test copies it into an ArrayList to keep
     * the order from before the move.
     */
    private static List<HVEAsset> lane() {
        return EditorSession.getInstance().getTimeLine().getMainLane().getAssets();
    }

    /** A finger's tap at the middle of the view's part on the screen, handed in where the window hands touches. */
    public static void tap(View view) {
        Rect seen = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is on the screen, so a
        // hidden or off-screen target fails here instead of getting a touch at a wrong spot.
        assertTrue("on the screen", view.getGlobalVisibleRect(seen));
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Sending both events to the root view lets each parent on the way intercept or route
            // them as with a real finger; down and up share one timestamp, so the pair reads as a
            // quick tap.
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, seen.exactCenterX(), seen.exactCenterY(), 0));
        }
        // Idling after the up runs the click handlers that views post rather than call at once.
        idle();
    }

    /** Taps the editor's menu entry showing the given text. */
    public static void clickMenu(VideoClipsActivity editor, int name) {
        // The menu's rows sit in the first child of R.id.clips_menu; each row's tv_name label is
        // matched against the resource's text.
        ViewGroup menu = (ViewGroup) ((ViewGroup) editor.findViewById(R.id.clips_menu)).getChildAt(0);
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView label = menu.getChildAt(i).findViewById(R.id.tv_name);
            if (label.getText().toString().equals(editor.getString(name))) {
                // Every matching row is tapped, not just the first; if none matches, nothing is
                // tapped and this helper does not fail.
                tap(menu.getChildAt(i));
            }
        }
    }

    /** Drags the bar's thumb past its start, as a finger would. */
    public static void dragToStart(View bar) {
        long now = SystemClock.uptimeMillis();
        // x = -50 lies left of the bar, so the thumb is pushed to its lowest value; down and up
        // land on the same point with no move between them.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, -50, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, -50, bar.getHeight() / 2f, 0));
        idle();
    }

    /**
     * The cast is unchecked: the fragment in R.id.clips_panel, or null when no panel is open,
     * comes back as T, and only the caller's assignment can throw a ClassCastException.
     */
    private <T> T open(int name) {
        clickMenu(activity, name);
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.clips_panel);
    }

    @Test
    public void sortPanelMovesDraggedClipsWithTailLast() {
        // Copied because the lane is read again after the move.
        List<HVEAsset> before = new ArrayList<>(lane());
        MoveFragment panel = open(R.string.clips_sort);
        // The lane has a third clip, before.get(2) below, that the panel does not list, so
        // dragging can only reorder the first two.
        assertEquals(2, panel.items.size());
        assertNotNull(panel.items.get(0).thumbnail);
        // Swapping rows 0 and 1 takes effect only on confirm; the expected order is second, first,
        // third, with the last clip kept last.
        panel.adapter.onItemMove(0, 1);
        activity.findViewById(R.id.confirm).performClick();
        idle();
        assertEquals(Arrays.asList(before.get(1), before.get(0), before.get(2)), lane());
        // The moved clip's start time is recomputed from its new place, 4500 ms here.
        assertEquals(4500, before.get(0).getStartTime());
        // Confirming also closes the panel.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.clips_panel));
    }

    @Test
    public void trimBarStopsAtOneTenthOfASecond() {
        MoveFragment panel = open(R.string.clips_sort);
        ((ViewGroup) panel.getView().findViewById(R.id.rv)).getChildAt(0).performClick();
        idle();
        // The first row's click selected its clip; this label shows the clip's 3000 ms as 3.0
        // seconds.
        TextView rowTime = panel.getView().findViewById(R.id.vedio_time);
        assertEquals("3.0秒", rowTime.getText().toString());
        // Dragging to the start stops the duration at 100 ms rather than 0, and the next clip's
        // start moves to 100 ms, so the main lane keeps no gap.
        dragToStart(panel.getView().findViewById(R.id.seekbar));
        assertEquals(100, lane().get(0).getDuration());
        assertEquals(100, lane().get(1).getStartTime());
        assertEquals("0.1秒", rowTime.getText().toString());
    }

    /**
     * Selects the first clip on the timeline's second row, then opens the footprint panel; 200 ms
     * of clock time let tasks the panel posts with a delay run before the caller touches its
     * track.
     */
    private FootPrintingPanelFragment openFootprints() {
        ((ViewGroup) ((ViewGroup) activity.getTimelineView().getChildAt(0)).getChildAt(1)).getChildAt(0).performClick();
        FootPrintingPanelFragment panel = open(R.string.edit_item8_0_10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return panel;
    }

    /** Drags a finger dx px across the view, then holds it still before lifting it. */
    private static void swipe(View view, float dx) {
        // The drag starts 200 px into the view; the up comes 500 ms after the last move at the
        // same x, so the release speed is near zero and the scroll ends where the drag left it
        // instead of flinging on.
        long now = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 200 + dx / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 200 + dx, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 600, MotionEvent.ACTION_UP, 200 + dx, y, 0));
        idle();
    }

    @Test
    public void footprintTrackScrollsToTheClipsEndWhereAMarkIsAddedAndRemoved() {
        HVEAudioAsset music = (HVEAudioAsset) EditorSession.getInstance().getTimeLine().getAudioLane().getAssets().get(0);
        FootPrintingPanelFragment panel = openFootprints();
        // A 1000 px drag to the left scrolls the track as far as it goes toward its end.
        swipe(panel.scrollView, -1000);
        View wave = ((ViewGroup) panel.getView().findViewById(R.id.llLayout)).getChildAt(0);
        int[] track = new int[2];
        int[] clip = new int[2];
        panel.scrollView.getLocationOnScreen(track);
        wave.getLocationOnScreen(clip);
        // The wave's right edge lands on the track's horizontal centre.
        assertEquals(track[0] + panel.scrollView.getWidth() / 2, clip[0] + wave.getWidth());
        long time = EditorSession.getInstance().getTimeLine().getCurrentTime();
        // The timeline's clock follows the scroll, so the current time equals the music's length
        // to within 20 ms.
        assertEquals(music.getDuration(), time, 20); // within a pixel
        TextView label = panel.getView().findViewById(R.id.tv_footprint);
        tap(panel.getView().findViewById(R.id.ll_footprint));
        // A tap on the footprint button adds one mark, stored as a float, at the current time, and
        // the label switches to the remove text.
        assertEquals(Arrays.asList((float) time), music.getFootPrintList());
        assertEquals(activity.getString(R.string.edit_item8_0_12), label.getText().toString());
        // One second passes on the looper's clock before the second tap, which removes the mark
        // standing at the same time and puts the add text back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(panel.getView().findViewById(R.id.ll_footprint));
        assertTrue(music.getFootPrintList().isEmpty());
        assertEquals(activity.getString(R.string.edit_item8_0_11), label.getText().toString());
    }

    /** Playing on, the track follows the playhead until the clip's end is under it. */
    @Test
    public void footprintTrackDragsTheTimelineAlongAndClosesAtTheClipsEndDuringPlayback() {
        FootPrintingPanelFragment panel = openFootprints();
        // A short drag scrolls the footprint track, and the main timeline is scrolled to the same
        // x.
        swipe(panel.scrollView, -100);
        assertTrue(panel.scrollView.getScrollX() > 0);
        assertEquals(panel.scrollView.getScrollX(), activity.getTimelineView().getScrollX());
        ((ViewGroup) activity.findViewById(R.id.play_control)).getChildAt(0).performClick();
        // After the play button, the first child of play_control, is clicked, up to 100 steps of
        // 40 ms, 4 s in all, wait for the panel to remove itself. If it never does, the loop ends
        // and the next assert fails instead of the test hanging.
        for (int i = 0; i < 100 && panel.isAdded(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        }
        assertFalse(panel.isAdded());
        // Closing the panel does not stop playback; the clock reads 4000 ms once the panel is
        // gone.
        assertTrue(EditorSession.getInstance().getEditor().isPlaying());
        assertEquals(4000, EditorSession.getInstance().getTimeLine().getCurrentTime());
    }

    /**
     * Returns the first RecyclerView among the panel root's direct children, or null when there is
     * none, in which case tapRow and swipeToEnd throw a NullPointerException.
     */
    private static RecyclerView list(Fragment panel) {
        ViewGroup view = (ViewGroup) panel.getView();
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) view.getChildAt(i);
            }
        }
        return null;
    }

    private static void tapRow(Fragment panel, int row) {
        // The row is picked by child index, which matches the adapter position only while the list
        // has not been scrolled.
        tap(list(panel).getChildAt(row));
    }

    /** Drags the panel's list well past its end. */
    private static void swipeToEnd(Fragment panel) {
        // Dragging 1000 px to the left moves the list to its end, where the panels load their next
        // page.
        swipe(list(panel), -1000);
    }

    /** The cloud holds the first material each panel lists (speed: after none and custom) and not the second. */
    @Test
    public void materialPanelsApplyADownloadedMaterialsFileAndRollBackAMissingOne() throws Exception {
        CanvasBackgroundFragment canvas = open(R.string.menu_canvas);
        tapRow(canvas, 1);
        // The first canvas material's colour is set as the preview's background.
        assertEquals(0xFF6F4BD8, ((ColorDrawable) canvas.mainBg.getBackground()).getColor());
        // Row 2's material is missing, so the selection rolls back to row 1 and the illegal-result
        // toast is shown.
        tapRow(canvas, 2);
        assertEquals(1, canvas.materialAdapter.getSelectPosition());
        assertEquals(activity.getString(R.string.result_illegal), ShadowToast.getTextOfLatestToast());
        MaskEffectFragment mask = open(R.string.menu_mask);
        tapRow(mask, 1);
        // The mask material's parameters reach the presenter, whose applied value holds its shape.
        assertEquals("circle", mask.presenter.applied.getValue().getString("shape"));
        tapRow(mask, 2);
        // The missing mask leaves row 1 selected in the same way.
        assertEquals(1, mask.maskAdapter.getSelectedPosition());
        GeneralSpeedFragment speed = open(R.string.menu_speed);
        tapRow(speed, 2);
        // The speed material's name and curve are kept in the panel; curves.get(1) is the middle
        // point, with speed 3.
        assertEquals("蒙太奇", speed.curveName);
        assertEquals(3f, speed.curves.get(1).speed, 0f);
        // Cleared so the check below sees only a toast raised by row 3, not the canvas one from
        // earlier.
        ShadowToast.reset();
        tapRow(speed, 3);
        assertEquals(2, speed.speedAdapter.getSelectedPosition());
        assertEquals(activity.getString(R.string.result_illegal), ShadowToast.getTextOfLatestToast());
        TransitionPanelFragment transition = open(R.string.menu_transition);
        tapRow(transition, 1);
        // The transition's duration, 500 ms, is read from the applied parameters.
        assertEquals(500, transition.presenter.applied.getValue().getInt("duration"));
        tapRow(transition, 2);
        assertEquals(1, transition.transitionAdapter.getSelectedPosition());
        // For a missing transition the toast begins with the material's name instead of the
        // illegal-result text.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("闪白"));
        tapRow(transition, 0);
        // Row 0 clears the applied transition and hides the left arrow.
        assertEquals(View.INVISIBLE, transition.leftArrow.getVisibility());
        assertNull(transition.presenter.applied.getValue());
    }

    /** The sample project has no video clip (no decoder here): the host puts one on the main lane. */
    @Test
    public void speedPanelAppliesATappedCurveToTheSelectedVideoClip() {
        // A 3000 ms video clip is built from a path in the cache directory and appended to the
        // main lane; refreshTrack then redraws the track from the timeline.
        HVEVideoAsset video = new HVEVideoAsset(new File(activity.getCacheDir(), "clip.mp4").getPath(), 3000);
        EditorSession.getInstance().getTimeLine().getMainLane().appendAsset(video);
        new ViewModelProvider(activity).get(EditViewModel.class).refreshTrack();
        // Idling lets the new track lay out, so the next line can click the fourth view on the
        // first timeline row, which the test takes to be the appended clip.
        idle();
        ((ViewGroup) ((ViewGroup) activity.getTimelineView().getChildAt(0)).getChildAt(0)).getChildAt(3).performClick();
        idle();
        GeneralSpeedFragment speed = open(R.string.menu_speed);
        tapRow(speed, 2);
        List<SpeedCurveManager.Point> curve = video.getCurveInfo().getCurves(video.getCurveInfo().getName());
        // The curve applied to the selected clip holds the material's speeds point by point: 1, 3,
        // 1.
        assertEquals(Arrays.asList(1f, 3f, 1f), curve.stream().map(point -> point.speed).collect(Collectors.toList()));
    }

    @Test
    public void shownListsAreScrolledAndATouchOutsideClosesTheirPanels() {
        CanvasBackgroundFragment canvas = open(R.string.menu_canvas);
        // Opening the canvas panel sets its prefetch flag.
        assertTrue(canvas.materialDownloadPrefetched);
        // Only a DOWN is sent, through the activity's own dispatch, at a spot outside the panels;
        // it hides the canvas panel's beautyBg view.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.INVISIBLE, canvas.beautyBg.getVisibility());
        MaskEffectFragment mask = open(R.string.menu_mask);
        assertTrue(mask.preloaded);
        // Playback is started before the outside touch, which must both hide the mask panel and
        // pause the editor.
        EditorSession.getInstance().getEditor().playTimeLine(0, 5000);
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        idle();
        assertTrue(mask.isHidden());
        assertFalse(EditorSession.getInstance().getEditor().isPlaying());
        TransitionPanelFragment transition = open(R.string.menu_transition);
        // Opening the transition panel sets its reported flag, and an outside touch hides it too.
        assertTrue(transition.eventReported);
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        idle();
        assertTrue(transition.isHidden());
    }

    @Test
    public void graffitiAndCutoutControlsChangeTheirPanels() {
        GraffitiFragment graffiti = open(R.string.menu_graffiti);
        ViewGroup view = (ViewGroup) graffiti.getView();
        // The first child shows the third child; the second child's second button hides it again
        // and sets the pen colour to yellow.
        view.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, view.getChildAt(2).getVisibility());
        ((ViewGroup) view.getChildAt(1)).getChildAt(1).performClick();
        assertEquals(View.GONE, view.getChildAt(2).getVisibility());
        assertEquals(Color.YELLOW, (int) graffiti.graffitiController.pen.color);
        ColorCutoutFragment cutout = open(R.string.menu_cutout);
        // Row 1 shows the strength bar at 50; row 0 hides it again.
        tapRow(cutout, 1);
        assertEquals(View.VISIBLE, cutout.seekBar.getVisibility());
        assertEquals(50, cutout.seekBar.getProgress());
        tapRow(cutout, 0);
        assertEquals(View.INVISIBLE, cutout.seekBar.getVisibility());
        ((ViewGroup) cutout.getView()).getChildAt(0).performClick();
        // Clicking the panel's first child removes the panel once posted work has run.
        idle();
        assertFalse(cutout.isAdded());
    }

    /** The cloud lists six masks, four transitions and three curves; a page is three. */
    @Test
    public void materialListsLoadTheirNextPageAtTheEndAndEmptyOnAnEmptyOne() throws Exception {
        MaskEffectFragment mask = open(R.string.menu_mask);
        // The first page brings three masks, and the list holds one more entry, four in all.
        assertEquals(4, mask.contentList.size());
        // The drag to the end loads the second page, so index 6, the seventh entry, holds the last
        // of the six masks.
        swipeToEnd(mask);
        assertEquals("星形", mask.contentList.get(6).getContentName());
        // A row shown before the drag is still picked by a touch.
        tap(list(mask).findViewHolderForAdapterPosition(1).itemView);
        // Found by adapter position after the scroll, row 1 still applies the circle shape.
        assertEquals("circle", mask.presenter.applied.getValue().getString("shape"));
        // With all six masks loaded, the next page is empty, which empties the whole list and
        // shows the empty-result toast.
        swipeToEnd(mask);
        assertTrue(mask.contentList.isEmpty());
        assertEquals(activity.getString(R.string.result_empty), ShadowToast.getTextOfLatestToast());
        TransitionPanelFragment transition = open(R.string.menu_transition);
        swipeToEnd(transition);
        // Four transitions, a page of three and then one, plus the extra entry give five, and
        // hasMore drops to false.
        assertEquals(5, transition.contentList.size());
        assertFalse(transition.hasMore);
        // Reset so the speed check sees its own toast rather than the mask's empty-result toast.
        ShadowToast.reset();
        GeneralSpeedFragment speed = open(R.string.menu_speed);
        // Three curves fill exactly one page, so the next page is empty and the list is emptied
        // with the same toast.
        swipeToEnd(speed);
        assertTrue(speed.contentList.isEmpty());
        assertEquals(activity.getString(R.string.result_empty), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Selects the second view on the first timeline row, then seeks to 0; the canvas panel must
     * still show the selected clip's cover rather than the frame under the playhead.
     */
    @Test
    public void canvasPanelShowsTheSelectedClipsCoverOverThePlayheadsFrame() {
        ((ViewGroup) ((ViewGroup) activity.getTimelineView().getChildAt(0)).getChildAt(0)).getChildAt(1).performClick();
        idle();
        activity.seekTimeLine(0);
        CanvasBackgroundFragment canvas = open(R.string.menu_canvas);
        // Robolectric's shadow bitmap records where the bitmap came from, so a description naming
        // clip2.png shows the cover was decoded from that image.
        assertTrue(shadowOf(((BitmapDrawable) canvas.mainBg.getDrawable()).getBitmap()).getDescription().contains("clip2.png"));
    }

    /** A cover for a panel with no activity is dropped; a preload stops at the content's end. */
    @Test
    public void aLateCoverAndMoreRowsThanContentsAreNoFault() {
        // The listener's fragment was never added to an activity; the bitmap must be dropped
        // without throwing.
        new CoverBitmapListener(new CanvasBackgroundFragment()).onBitmapAvailable(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), 0, "");
        MaskEffectFragment mask = new MaskEffectFragment();
        mask.contentList.add(new MaterialsCutContent("mask_0", "无", null, ""));
        // Four rows over a single content entry, laid out 1000 by 100 px so all four are attached.
        RecyclerView rows = new RecyclerView(activity);
        rows.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rows.setAdapter(new MaterialsAdapter(Collections.nCopies(4, mask.contentList.get(0))));
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 100);
        assertEquals(4, rows.getLayoutManager().getChildCount());
        // A one-pixel scroll makes the listener preload for the attached rows; it must stop at the
        // single content instead of indexing past it, and still set preloaded.
        new MaskEffectScrollListener(mask).onScrolled(rows, 1, 0);
        assertTrue(mask.preloaded);
    }
}
