package com.cyrevex.diy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cyrevex.diy.common.App;
import com.sun.net.httpserver.HttpServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.StaticServer;

/**
 * Starts the static stand-in server, lets the app start as after consent, and resets the
 * process-wide database handles between tests.
 */
public abstract class TestSupport {
    protected App app;
    protected HttpServer server;
    protected AlbumProvider album;

    @Before
    public void startApp() throws Exception {
        app = (App) RuntimeEnvironment.getApplication();
        // Starts the app's SDKs as it would after the user has agreed.
        app.initThirdSdk();
        // Registered under the "media" authority so content resolver calls to the media store
        // reach this provider.
        album = org.robolectric.Robolectric.buildContentProvider(AlbumProvider.class).create("media").get();
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", album);
        // Each test gets a new server on a free port and a new property value.
        server = StaticServer.start(0);
        System.setProperty("static.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stop() throws Exception {
        server.stop(0);
        System.clearProperty("static.server");
        // Both classes keep a static instance. Closing it and nulling the field makes the next
        // test open fresh databases, and the files are deleted only after the handles are closed.
        for (Class<?> db : new Class<?>[]{com.cyrevex.diy.db.WallpaperDatabase.class, com.cyrevex.diy.dao.DatabaseManager.class}) {
            java.lang.reflect.Field f = db.getDeclaredField("instance");
            f.setAccessible(true);
            if (f.get(null) != null) {
                ((androidx.room.RoomDatabase) f.get(null)).close();
            }
            f.set(null, null);
        }
        app.deleteDatabase("wallpaper.db");
        app.deleteDatabase("video.db");
    }

    /** Runs the main looper until the condition holds, letting background threads work. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds of 20 ms, about eight seconds. It gives up without failing, so
        // callers assert the condition themselves.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // This last idle runs posted work even when the condition already held on entry.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast: blankj's ToastUtils shows it in a view of its own. */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // A toast with its own view keeps the text in android.R.id.message.
        if (toast == null || toast.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        android.widget.TextView text = toast.getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    /** The data binding of the activity's content view. */
    public static <T extends androidx.databinding.ViewDataBinding> T binding(Activity activity) {
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        // The binding sits on the first child of the content frame, the root that setContentView
        // placed there.
        return androidx.databinding.DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** Lets the screen settle for a second: layout, fragments and quick background work. */
    public static void settle() throws InterruptedException {
        // Always runs all 50 rounds of 20 ms, even when nothing is pending.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Builds the activity the app asked to start last, as the system would. */
    protected <T extends Activity> T started(Class<T> type) {
        // Consumes the intent, so a second call expects a second start. It fails if another class
        // was started, and throws if nothing was.
        Intent intent = shadowOf(app).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
