// Stand-in for the maker's ad and event SDK (com.brarefen.basecore), which is not served: it shows
// no ads and sends no events. Init calls back at once, the splash finishes at once, express slots
// stay empty, events are dropped; the personalised-recommendation switch is kept in
// SharedPreferences.
package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();
    private static final String PREFS = "vtb_event";
    private static final String KEY_PERSONAL = "personal_recommend";

    public interface VTBCoreInitCallback {
        void initFinish();
    }

    public interface EventCallback {
        void eventFinish();
    }

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String channel, VTBCoreInitCallback callback) {
        callback.initFinish();
    }

    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventExpress(FragmentActivity activity, ViewGroup container) {
    }

    public void statEventActivity(Activity activity) {
    }

    public void statEventTab(FragmentActivity activity, String tab) {
    }

    /** Whether personalised recommendation is on; on until the user turns it off. */
    public boolean statEventPersonalType(FragmentActivity activity) {
        return prefs(activity).getBoolean(KEY_PERSONAL, true);
    }

    public void statEventPersonalType(FragmentActivity activity, boolean on) {
        prefs(activity).edit().putBoolean(KEY_PERSONAL, on).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
