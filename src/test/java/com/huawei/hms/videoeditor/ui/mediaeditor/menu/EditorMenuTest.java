/*
 * Drives the play controls and menu of a newly set-up VideoClipsActivity. It checks playback, undo
 * and redo, the one-second guard on menu pushes, mute and full screen, saved cover and frame
 * files, added texts, stickers and effects, and per-clip volume. Menu taps and drags reuse
 * EditorPanelsTest's helpers, timeline rows are reached by index through laneClip, and wait moves
 * the main looper's clock so timed work runs. Results are read from the session's editor and
 * timeline and from the activity-scoped EditViewModel.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import static com.huawei.hms.videoeditor.ui.mediaeditor.fragment.EditorPanelsTest.clickMenu;
import static com.huawei.hms.videoeditor.ui.mediaeditor.fragment.EditorPanelsTest.dragToStart;
import static com.huawei.hms.videoeditor.ui.mediaeditor.fragment.EditorPanelsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.EditViewModel;
import com.huawei.hms.videoeditor.ui.common.EditorSession;
import com.huawei.hms.videoeditor.ui.common.adapter.comment.RViewHolder;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.MoveFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.materialedit.MaterialEditEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
// The stack's clock is Robolectric's; the screen has room for the menu's rows.
@Config(instrumentedPackages = "com.huawei.hms.videoeditor.ui.mediaeditor.menu", qualifiers = "h1000dp")
public class EditorMenuTest {
    private final VideoClipsActivity activity = Robolectric.buildActivity(VideoClipsActivity.class).setup().get();
    /**
     * Initialized after activity, in textual order, so editor and controls are read once the
     * activity is set up.
     */
    private final HuaweiVideoEditor editor = EditorSession.getInstance().getEditor();
    private final DefaultPlayControlView controls = activity.findViewById(R.id.play_control);

    /**
     * wait(0) only runs tasks already due; larger values move the clock and run what falls due on
     * the way.
     */
    private static void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void anEntryWhoseNameDoesNotResolveShowsNone() {
        // The name matches no string resource, so the row's label falls back to the none text.
        EditMenuAdapter adapter = new EditMenuAdapter(activity, Arrays.asList(new EditMenuBean("no_such_name", "logo", true)), R.layout.item_edit_menu, false);
        // A FrameLayout is only the parent for inflating the row.
        RViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(activity.getString(R.string.none), ((TextView) holder.itemView.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void playButtonPlaysAndPausesTheTimeline() {
        controls.playButton.performClick();
        wait(400);
        assertTrue(editor.isPlaying());
        assertTrue(controls.playButton.isSelected());
        long played = editor.getTimeLine().getCurrentTime();
        // 400 ms of clock time advance the playhead by at least 360 ms, leaving 40 ms of slack.
        assertTrue(played >= 360);
        controls.playButton.performClick();
        wait(400);
        assertFalse(editor.isPlaying());
        assertFalse(controls.playButton.isSelected());
        // After pausing, another 400 ms leave the time unchanged.
        assertEquals(played, editor.getTimeLine().getCurrentTime());
    }

    @Test
    public void undoAndRedoGoThroughTheHistory() {
        HVEAsset first = editor.getTimeLine().getMainLane().getAssets().get(0);
        // The history starts empty, so undo is off.
        assertFalse(controls.undoButton.isEnabled());
        // Opens the sort panel, selects the first row and trims that clip to 100 ms with the bar.
        clickMenu(activity, R.string.clips_sort);
        ((ViewGroup) activity.findViewById(R.id.rv)).getChildAt(0).performClick();
        dragToStart(activity.findViewById(R.id.seekbar));
        assertEquals(100, first.getDuration());
        // Undo restores 3000 ms and names the trim in its toast; with the only step undone, undo
        // turns off.
        controls.undoButton.performClick();
        wait(0);
        assertEquals(3000, first.getDuration());
        assertTrue(ShadowToast.getTextOfLatestToast().contains(activity.getString(R.string.history_trim)));
        assertFalse(controls.undoButton.isEnabled());
        // Redo reapplies 100 ms and flips both buttons back.
        controls.redoButton.performClick();
        wait(0);
        assertEquals(100, first.getDuration());
        assertTrue(controls.undoButton.isEnabled());
        assertFalse(controls.redoButton.isEnabled());
    }

    private int sortPanels() {
        // Counts the sort panels the fragment manager holds, shown or not.
        return (int) activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MoveFragment).count();
    }

    @Test
    public void menuStackDropsASecondPushWithinASecondAndBackPopsTheLast() {
        clickMenu(activity, R.string.clips_sort);
        // The second push comes 600 ms after the first, inside the one-second guard, so it is
        // dropped.
        wait(600);
        clickMenu(activity, R.string.clips_sort);
        assertEquals(1, sortPanels());
        // At 1600 ms after the first push, a third push adds a second panel; back then removes
        // only the top one.
        wait(1000);
        clickMenu(activity, R.string.clips_sort);
        assertEquals(2, sortPanels());
        activity.onBackPressed();
        wait(0);
        assertEquals(1, sortPanels());
    }

    @Test
    public void volumeBarAndFullScreenMuteTheEditor() {
        // Calls the bar's listener directly with progress 0 and fromUser true, which mutes the
        // whole editor.
        shadowOf(controls.volumeBar).getOnSeekBarChangeListener().onProgressChanged(controls.volumeBar, 0, true);
        assertTrue(editor.isGlobalMute());
        FullScreenPlayControlView full = activity.findViewById(R.id.full_screen_control);
        // The full-screen entry is found by its text among the control view's direct children.
        for (int i = 0; i < controls.getChildCount(); i++) {
            View child = controls.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().equals(activity.getString(R.string.full_screen))) {
                child.performClick();
            }
        }
        wait(0);
        // Full screen shows its own controls and hides the timeline; its mute button unmutes, and
        // its edit button brings the normal layout back.
        assertEquals(View.VISIBLE, full.getVisibility());
        assertEquals(View.GONE, activity.getTimelineView().getVisibility());
        full.muteButton.performClick();
        assertFalse(editor.isGlobalMute());
        full.editButton.performClick();
        wait(0);
        assertEquals(View.GONE, full.getVisibility());
        assertEquals(View.VISIBLE, controls.getVisibility());
        assertEquals(View.VISIBLE, activity.getTimelineView().getVisibility());
    }

    @Test
    public void coverAndScreenshotAreSavedToFiles() {
        // The cover is named after the project id; delete() returns true only if a file was there,
        // so activity setup must already have written it.
        File cover = new File(activity.getCacheDir(), editor.getProjectId() + ".jpg");
        assertTrue(cover.delete());
        clickMenu(activity, R.string.menu_cover);
        // The cover menu writes the file again, with content.
        assertTrue(cover.length() > 0);
        clickMenu(activity, R.string.save_frame);
        // Exactly one frame file is expected in the camera folder on external storage after
        // save_frame.
        File[] shots = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/VideoEditor").listFiles();
        assertEquals(1, shots.length);
        assertEquals(activity.getString(R.string.pic_save_sucess), ShadowToast.getTextOfLatestToast());
    }

    private View laneClip(int lane, int clip) {
        // The timeline view's first child holds one row per lane; a clip is picked by row and by
        // index within it.
        return ((ViewGroup) ((ViewGroup) activity.getTimelineView().getChildAt(0)).getChildAt(lane)).getChildAt(clip);
    }

    /** Types the words in the text edit dialog and confirms them. */
    private void editText(String words) {
        clickMenu(activity, R.string.menu_text_edit);
        // The text edit menu opens an AlertDialog; the confirm button is tapped through the root
        // view like a finger.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.word_input)).setText(words);
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void anAddedTextIsSelectedUntilAClipOrAnEmptySpotIsPickedOrItsEditIsCanceled() {
        MenuFragment menu = (MenuFragment) activity.getSupportFragmentManager().findFragmentById(R.id.clips_menu);
        clickMenu(activity, R.string.menu_text);
        HVEWordAsset added = (HVEWordAsset) editor.getTimeLine().getStickerLane().getAssets().get(0);
        // Adding a text puts it on the sticker lane and switches the menu to its material menu
        // with one edit item.
        assertTrue(menu.editMenuController.materialMenu);
        assertEquals(1, menu.materialEditViewModel.getEditItems().size());
        editText("Hi");
        assertEquals(Arrays.asList("Hi"), added.getAllTextInTemplate());
        // Picking the second main-lane clip leaves the text's menu.
        laneClip(0, 1).performClick();
        assertFalse(menu.editMenuController.materialMenu);
        clickMenu(activity, R.string.menu_sticker);
        // The sticker lands at 3000 ms, where picking that clip put the playhead, as the effect
        // test shows.
        assertEquals(3000, editor.getTimeLine().getStickerLane().getAssets().get(1).getStartTime());
        // Adds another text, then clicks the row holding lane 1's first clip, an empty spot, which
        // drops both the material menu and the selection.
        clickMenu(activity, R.string.menu_text);
        ((View) laneClip(1, 0).getParent()).performClick();
        assertFalse(menu.editMenuController.materialMenu);
        assertNull(viewModel().getSelectedAsset());
        clickMenu(activity, R.string.menu_text);
        clickMenu(activity, R.string.menu_text_edit);
        // Backing out of the edit dialog cancels the edit and leaves the material menu.
        ShadowDialog.getLatestDialog().onBackPressed();
        wait(0);
        assertFalse(menu.editMenuController.materialMenu);
        assertEquals(MaterialEditEvent.EditState.CANCELED, menu.materialEditViewModel.getCurrentSelection().getEditState());
    }

    @Test
    public void aPickedTextIsEditedAndCopiedBesideItselfAndSelected() {
        clickMenu(activity, R.string.menu_text);
        HVEWordAsset word = (HVEWordAsset) editor.getTimeLine().getStickerLane().getAssets().get(0);
        // The first view on row 2 is taken as the added text, so clicking it selects the text for
        // editing.
        laneClip(2, 0).performClick();
        editText("Hello");
        assertEquals("Hello", word.getAllTextInTemplate().get(0));
        clickMenu(activity, R.string.menu_copy);
        HVEWordAsset copy = (HVEWordAsset) editor.getTimeLine().getStickerLane().getAssets().get(1);
        assertEquals(Arrays.asList("Hello"), copy.getAllTextInTemplate());
        // The copy goes on the sticker lane after it, with the same text, is placed at y 20 and
        // becomes the selected asset.
        assertEquals(20f, copy.getPosition().yPos, 0f);
        assertSame(copy, viewModel().getSelectedAsset());
        // Neither the text edit nor the copy turned undo on.
        assertFalse(controls.undoButton.isEnabled());
    }

    /**
     * Picks the lane's first clip, waits a second, then opens the volume panel, whose first child
     * is its seek bar.
     */
    private SeekBar openVolume(int lane) {
        laneClip(lane, 0).performClick();
        wait(1000);
        clickMenu(activity, R.string.menu_volume);
        return (SeekBar) ((ViewGroup) activity.getSupportFragmentManager().findFragmentById(R.id.clips_panel).getView()).getChildAt(0);
    }

    @Test
    public void aClipKeepsTheVolumeSetInItsPanel() {
        // Row 1's clip is the audio lane's first asset; dragging its bar to the start sets its
        // volume to 0.
        dragToStart(openVolume(1));
        assertEquals(0f, editor.getTimeLine().getAudioLane().getAssets().get(0).getVolume(), 0f);
        activity.onBackPressed();
        // The main clip's panel still shows 100 and the audio clip's panel reopens at 0, so each
        // clip keeps its own level.
        assertEquals(100, openVolume(0).getProgress());
        activity.onBackPressed();
        assertEquals(0, openVolume(1).getProgress());
    }

    private EditViewModel viewModel() {
        // ViewModelProvider returns the same instance for the same activity on each call, so every
        // call sees one shared state.
        return new ViewModelProvider(activity).get(EditViewModel.class);
    }

    @Test
    public void anAddedEffectIsSelectedAndPlayedAndLanePicksSelect() {
        clickMenu(activity, R.string.menu_effect);
        HVEEffect effect = (HVEEffect) editor.getTimeLine().getEffectLane().getAssets().get(0);
        // A new effect is selected, and playback starts at once.
        assertSame(effect, viewModel().getSelectedEffect());
        assertTrue(editor.isPlaying());
        wait(2500);
        // 2500 ms of clock time leave the playhead at 2300 ms.
        assertEquals(2300, editor.getTimeLine().getCurrentTime());
        laneClip(0, 1).performClick();
        // Picking a main-lane clip seeks to its start, 3000 ms, and selects it; picking row 3's
        // first view selects the effect again.
        assertEquals(3000, editor.getTimeLine().getCurrentTime());
        assertSame(editor.getTimeLine().getMainLane().getAssets().get(1), viewModel().getSelectedAsset());
        laneClip(3, 0).performClick();
        assertSame(effect, viewModel().getSelectedEffect());
    }
}
