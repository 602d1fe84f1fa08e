/*
 * Launch and screen walk under native graphics mode, so each screen is drawn into a real bitmap
 * rather than an empty one.
 */
package com.cyrevex.diy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.StaticServer;

/**
 * README's start command: starts the stand-in server, then the manifest's launcher activity
 * under Robolectric, and follows the screens a new user sees (agreeing to the privacy dialog, then
 * both tabs of the main screen). It prints what every screen shows and saves a PNG of each under
 * target/screens. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 picks a free port. The "static.server" property is how the app is told the
        // server's address.
        int port = StaticServer.start(0).getAddress().getPort();
        System.setProperty("static.server", "http://127.0.0.1:" + port);
        System.out.println("stand-in static server: http://127.0.0.1:" + port);
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Finds the activity that the manifest marks as the launcher instead of naming it, and
        // takes the first match. get(0) throws if the manifest declares none.
        ResolveInfo found = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        System.out.println("launcher activity: " + found.activityInfo.name);
        Intent next = new Intent(app, Class.forName(found.activityInfo.name));
        // Follows at most five screens in a row. The loop also stops when a screen starts no other
        // activity, because next becomes null.
        for (int i = 0; next != null && i < 5; i++) {
            Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Resets the recorded dialogs so getLatestDialog sees only dialogs opened by this
            // screen.
            ShadowDialog.reset();
            TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null || shadowOf(app).peekNextStartedActivity() != null);
            show(activity, activity.getClass().getSimpleName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a dialog with a btn_yes view is captured and agreed to. Any other dialog is
            // left as it is.
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btn_yes) != null) {
                show(dialog.getWindow().getDecorView(), activity.getClass().getSimpleName() + "-dialog");
                System.out.println("-- taps 同意");
                dialog.findViewById(R.id.btn_yes).performClick();
                TestSupport.settle();
            }
            // Only a screen whose layout has rb_my gets the tab walk. On other screens,
            // findViewById returns null and this part is skipped.
            View tab = activity.findViewById(R.id.rb_my);
            if (tab != null) {
                System.out.println("-- taps 我的");
                tab.performClick();
                TestSupport.settle();
                show(activity, activity.getClass().getSimpleName() + "-my");
                // Coming back to the first tab resumes it, and it lists the categories stored meanwhile.
                System.out.println("-- taps 首页");
                activity.findViewById(R.id.rb_one).performClick();
                TestSupport.settle();
                show(activity, activity.getClass().getSimpleName() + "-home");
            }
            // Takes and removes the last start request. If there is none, the result is null and
            // the walk ends.
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    static void show(Activity activity, String name) throws Exception {
        show(activity.getWindow().getDecorView(), name);
    }

    static void show(View root, String name) throws Exception {
        System.out.println("== " + name);
        printTexts(root, "  ");
        // createBitmap throws if the view has zero width or height, so only a laid-out window can
        // be captured.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the PNGs land under the build's
        // directory when it runs from the project root.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved target/screens/" + name + ".png");
    }

    static void printTexts(View v, String indent) {
        // Skips a view that is not shown or has no part on screen, together with its whole
        // subtree.
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) return;
        // Prints any TextView, including subclasses such as buttons, when its text is non-empty.
        // Children are visited depth first in child order, all at the same indent.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i), indent);
        }
    }
}
