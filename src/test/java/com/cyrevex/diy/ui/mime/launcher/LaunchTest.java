/*
 * Robolectric tests of the app's launch and main screens, built on TestSupport's app start, local
 * server, album provider and database reset. They cover the consent dialog on first launch and the
 * remembered agreement on the next, switching tabs and the double back press that exits, the rows
 * of the mine tab and the personalisation switch, the route from the membership list to the pay
 * screen, and a video export that is saved as a history record. started() takes the latest start
 * request and checks its class, so each click that opens a screen is followed by exactly one
 * started() call, in the same order.
 */
package com.cyrevex.diy.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.cyrevex.diy.R;
import com.cyrevex.diy.TestSupport;
import com.cyrevex.diy.common.App;
import com.cyrevex.diy.dao.DatabaseManager;
import com.cyrevex.diy.databinding.ActivityMainBinding;
import com.cyrevex.diy.entitys.VideoHistoryEntity;
import com.cyrevex.diy.ui.mime.main.MainActivity;
import com.cyrevex.diy.ui.mime.vip.VipActivity;
import com.cyrevex.diy.ui.mime.vip.VipPayActivity;

import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.EditorPanelsTest;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends TestSupport {

    private LauncherActivity launch() throws Exception {
        // Resets the recorded dialogs so a dialog from an earlier launch in the same test is not
        // taken for this one.
        ShadowDialog.reset();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher waits two seconds, then shows the consent dialog or goes on.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null || shadowOf(app).peekNextStartedActivity() != null);
        return launcher;
    }

    private Dialog consent() {
        // Fails with a null pointer if the launcher opened no dialog, and fails the assertion if
        // the dialog was opened but is no longer showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeingLeadsToTheMainScreenAndIsRemembered() throws Exception {
        launch();
        consent().findViewById(R.id.btn_yes).performClick();
        settle();
        // started() both checks that MainActivity was requested and removes that request, so the
        // second launch starts with nothing pending.
        started(MainActivity.class);

        // On the second launch the agreement has been stored, so no dialog appears. The launcher
        // requests MainActivity directly and finishes itself.
        LauncherActivity second = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void policyLinksOpenTheirScreensAndDisagreeExits() throws Exception {
        LauncherActivity launcher = launch();
        Dialog dialog = consent();
        dialog.findViewById(R.id.tv_yinsi).performClick();
        // Each link starts the policy screen with a type extra. The dialog stays open, so the next
        // link can still be tapped.
        assertEquals("privacy", started(UserPrivacyOrAgreementActivity.class).getIntent().getStringExtra("type"));
        dialog.findViewById(R.id.tv_xieyi).performClick();
        assertEquals("agreement", started(UserPrivacyOrAgreementActivity.class).getIntent().getStringExtra("type"));
        // Disagreeing finishes the launcher without starting any other screen.
        dialog.findViewById(R.id.btn_no).performClick();
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void tabsSwitchByTapAndSwipeAndBackTwiceExits() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ActivityMainBinding binding = binding(main);
        // Tapping the tab moves the pager to page 1. Setting the pager back to 0 checks rbOne, so
        // tabs and pages follow each other both ways.
        binding.rbMy.performClick();
        assertEquals(1, binding.mainPage.getCurrentItem());
        binding.mainPage.setCurrentItem(0);
        settle();
        assertTrue(binding.rbOne.isChecked());

        // The first back press only shows the exitapp toast.
        main.onBackPressed();
        assertEquals(main.getString(R.string.exitapp), toast());
        // The second press within two seconds exits the process.
        SecurityManager before = System.getSecurityManager();
        // Turns System.exit into an exception, so the test JVM keeps running and the exit status
        // can be checked. The empty checkPermission allows everything else, including the finally
        // block putting the old manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            main.onBackPressed();
            // Reached only if the second press did not call System.exit.
            throw new AssertionError("did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The activity was already finishing when exit was called.
        assertTrue(main.isFinishing());
    }

    private View mine(MainActivity main, int row) {
        // Clicks the row and returns it, so each click can be paired with the started() call that
        // follows.
        View view = main.findViewById(row);
        view.performClick();
        return view;
    }

    @Test
    public void myTabOpensItsScreensAndKeepsTheSwitch() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        mine(main, R.id.ll_mine_message);
        started(FeedbackActivity.class);
        mine(main, R.id.ll_mine_about_us);
        started(AboutActivity.class);
        mine(main, R.id.ll_mine_tiaokuan);
        assertEquals("agreement", started(UserPrivacyOrAgreementActivity.class).getIntent().getStringExtra("type"));
        mine(main, R.id.ll_mine_yinsi);
        assertEquals("privacy", started(UserPrivacyOrAgreementActivity.class).getIntent().getStringExtra("type"));

        android.widget.Switch personal = main.findViewById(R.id.st_gxh);
        // The switch starts checked. After it is tapped, a new MainActivity shows it unchecked, so
        // the setting outlasts the activity.
        assertTrue(personal.isChecked());
        personal.performClick();
        // With this channel value, the new screen hides the personalisation row entirely.
        App.viterbi_app_channel = "huawei";
        try {
            MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle();
            assertFalse(((android.widget.Switch) again.findViewById(R.id.st_gxh)).isChecked());
            assertEquals(View.GONE, again.findViewById(R.id.ll_gxh).getVisibility());
        } finally {
            // Puts back the build flavor's channel even if an assertion fails, so later tests see
            // the default.
            App.viterbi_app_channel = com.cyrevex.diy.BuildConfig.FLAVOR;
        }
    }

    @Test
    public void vipRowListsTheProductAndPayShowsLoading() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        mine(main, R.id.ll_vip);
        VipActivity vip = started(VipActivity.class);
        androidx.recyclerview.widget.RecyclerView list = vip.findViewById(R.id.rv_content);
        // Waits until the product list from the local server has exactly one row.
        idleUntil(() -> list.getChildCount() == 1);
        assertEquals("月会员", ((android.widget.TextView) list.findViewById(R.id.TvNameValue)).getText().toString());
        list.getChildAt(0).performClick();
        Intent pay = shadowOf(app).peekNextStartedActivity();
        assertEquals(1001, pay.getIntExtra(VipPayActivity.PRODUCT_ID, 0));
        VipPayActivity payScreen = started(VipPayActivity.class);
        assertEquals("18.0", ((android.widget.TextView) payScreen.findViewById(R.id.tvPrice)).getText().toString());
        payScreen.findViewById(R.id.tvPay).performClick();
        // Tapping pay shows a dialog, which is checked only for being visible.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void videoButtonOpensTheEditorWhoseExportIsRecorded() throws Exception {
        // Grants the storage, camera and audio permissions up front, so the editor opens without
        // asking for them.
        shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.imageView2).performClick();
        VideoClipsActivity editor = started(VideoClipsActivity.class);
        // Export from the editor's menu finishes the editor and stores one history row. The row's
        // name must equal the file's name, and its size must equal the file's length in bytes, as
        // a string.
        EditorPanelsTest.clickMenu(editor, com.huawei.hms.videoeditor.ui.R.string.clips_export);
        assertTrue(editor.isFinishing());
        java.util.List<VideoHistoryEntity> videos = DatabaseManager.getInstance(app).getRecordDao().queryAll(0);
        assertEquals(1, videos.size());
        java.io.File file = new java.io.File(videos.get(0).getPath());
        assertEquals(file.getName(), videos.get(0).getVideo_name());
        assertEquals(String.valueOf(file.length()), videos.get(0).getSize());
    }
}
