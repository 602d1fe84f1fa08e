/*
 * Robolectric tests for the shared library screens, each building its own activity.
 * FeedbackActivity serves as a ready-made host for the consent dialog and for permission requests,
 * because those need a live activity. The consent dialog test checks that each button reaches its
 * own callback and that only the yes button closes the dialog. The privacy screen test checks that
 * the title and text follow the "type" extra and that the text includes the names passed in. Other
 * tests cover the feedback form's empty-text check, the about screen's name and version, and
 * XXPermissions reporting a denial and then a grant.
 */
package com.brarefen.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.widget.dialog.PermissionsDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest {
    /**
     * Records callback invocations in order. JUnit creates a new instance for each test method, so
     * the list starts empty in every test.
     */
    private final List<String> calls = new ArrayList<>();

    private FeedbackActivity host() {
        // setup() runs the activity through create, start and resume, so it can show dialogs and
        // request permissions.
        return Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    @Test
    public void consentDialogButtonsReachTheirCallbacks() {
        FeedbackActivity host = host();
        PermissionsDialog.Callback callback = new PermissionsDialog.Callback() {
            public void onYes() { calls.add("yes"); }
            public void onNo() { calls.add("no"); }
            public void onYinsi() { calls.add("yinsi"); }
            public void onXieyi() { calls.add("xieyi"); }
        };
        PermissionsDialog dialog = new PermissionsDialog(host, callback);
        dialog.show();
        // The privacy and agreement links fire their callbacks, but the dialog stays open, as the
        // next assertion shows.
        dialog.findViewById(R.id.tv_yinsi).performClick();
        dialog.findViewById(R.id.tv_xieyi).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_yes).performClick();
        assertFalse(dialog.isShowing());
        // The yes button has already dismissed the first dialog, so a new one is needed to test
        // the no button.
        dialog = new PermissionsDialog(host, callback);
        dialog.show();
        dialog.findViewById(R.id.btn_no).performClick();
        // The exact list shows that each button called only its own callback, once, in click
        // order.
        assertEquals(List.of("yinsi", "xieyi", "yes", "no"), calls);
    }

    @Test
    public void privacyScreenShowsPolicyOrAgreementPerType() {
        // Loops over every PRIVACY value, so a value added to the enum is tested too. The extra
        // carries type.name(), so the activity must accept the enum's name.
        for (UserPrivacyOrAgreementActivity.PRIVACY type : UserPrivacyOrAgreementActivity.PRIVACY.values()) {
            Intent intent = new Intent().putExtra("type", type.name())
                    .putExtra("replayCompanyName", "Example Co.").putExtra("replayAppName", "AppX");
            UserPrivacyOrAgreementActivity a = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
            String title = ((TextView) a.findViewById(R.id.tv_title)).getText().toString();
            String content = ((TextView) a.findViewById(R.id.tv_content)).getText().toString();
            assertEquals(type == UserPrivacyOrAgreementActivity.PRIVACY.agreement ? "用户协议" : "隐私政策", title);
            // The first argument is the failure message, so a failure prints the whole rendered
            // text.
            assertTrue(content, content.contains("Example Co.") && content.contains("AppX"));
            // Tells the two texts apart: only the agreement text may contain "协议".
            assertEquals(type == UserPrivacyOrAgreementActivity.PRIVACY.agreement, content.contains("协议"));
        }
    }

    @Test
    public void feedbackRefusesEmptyTextAndAcceptsFilled() {
        FeedbackActivity a = host();
        // With the field empty, submitting shows the prompt toast and keeps the screen open.
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        ((TextView) a.findViewById(R.id.et_feedback)).setText("保存太慢");
        // Once the field has text, the same button shows the thanks toast and finishes the
        // activity.
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aboutShowsNameAndVersion() {
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("头像制作助手", ((TextView) a.findViewById(R.id.tv_app_name)).getText().toString());
        // Compares against a fixed version text, so changing the app's version means updating this
        // line.
        assertEquals("版本 1.6", ((TextView) a.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void permissionsReportDeniedThenGranted() {
        FeedbackActivity a = host();
        OnPermissionCallback callback = new OnPermissionCallback() {
            public void onGranted(List<String> permissions, boolean all) { calls.add("granted " + permissions + " " + all); }
            public void onDenied(List<String> permissions, boolean never) { calls.add("denied " + permissions); }
        };
        // Robolectric records the request instead of showing a system dialog, so the test reads it
        // back and supplies the result itself.
        XXPermissions.with(a).permission(Manifest.permission.CAMERA).request(callback);
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
        // Feeds a denial for the single requested permission, using the recorded request code.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // Runs anything posted to the main looper, so a callback delivered through it arrives
        // before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("denied [android.permission.CAMERA]"), calls);

        // With the permission already held, the second request reports granted, with all set to
        // true. It does so without a result being fed or the looper being idled, so it is checked
        // straight away as the second entry.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        XXPermissions.with(a).permission(Manifest.permission.CAMERA).request(callback);
        assertEquals("granted [android.permission.CAMERA] true", calls.get(1));
    }
}
