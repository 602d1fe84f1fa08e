/*
 * Tracks every activity from creation to destruction in a list, so exit can finish them all at
 * once. It also exposes itself through a static getter. onCreate must run first: it sets the
 * instance and registers the tracker. Until then getInstance returns null and the list stays
 * empty.
 */
package com.cyrevex.diy.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.cyrevex.diy.BuildConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the open activities so that exit can close them, and starts the
 * third-party SDKs only once the user has agreed to the privacy policy.
 */
public class App extends Application {
    /**
     * The distribution channel, named by the build flavour.
     */
    public static String viterbi_app_channel = BuildConfig.FLAVOR;
    /**
     * Set in onCreate. Any static code that calls getInstance before the application is created
     * gets null.
     */
    private static App instance;
    /**
     * The list keeps creation order and holds each activity until onActivityDestroyed removes it.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Only activities created after this registration are tracked, which includes every
        // activity the app starts.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        // If the stored privacy agreement is false, nothing is initialized here. initThirdSdk is
        // public so it can be run once agreement is given.
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }

    public void initThirdSdk() {
        // Initializes the utility library with this application; its helpers need this before use.
        Utils.init(this);
    }

    /**
     * Closes every open activity.
     */
    public void exit() {
        // Iterates a copy, so removals by onActivityDestroyed during the loop cannot throw
        // ConcurrentModificationException on the live list.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
