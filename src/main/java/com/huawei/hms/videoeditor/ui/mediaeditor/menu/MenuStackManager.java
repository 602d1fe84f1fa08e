/*
 * Manages a stack of menu fragments shown in one container of the editor activity. pushFragment
 * adds a fragment to the stack and to the container. popFragment removes the top one or, when the
 * stack is empty, dismisses the content layout. The presenter's fragmentShowing LiveData is posted
 * true on every push call and false when a pop empties the stack.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

import java.util.Stack;

public class MenuStackManager {
    public void setCallback(MenuPresenter menuPresenter) {
        this.callback = menuPresenter;
    }

    /**
     * Returns true when it closed something, either a fragment or the showing content layout. It
     * returns false only when the stack is empty and the layout is hidden.
     */
    public boolean popFragment() {
        if (this.stack.isEmpty()) {
            if (!this.contentLayout.isShowing()) {
                return false;
            }
            this.contentLayout.dismiss();
            return true;
        }
        StackEntry entry = this.stack.pop();
        // An entry whose fragment is not a BaseFragment is popped from the stack but not removed
        // from the container, and fragmentShowing is not cleared for it.
        if (entry.fragment instanceof BaseFragment) {
            ((BaseFragment) entry.fragment).onPopped();
            Fragment fragment = (Fragment) entry.fragment;
            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            transaction.remove(fragment);
            // Unlike the commitAllowingStateLoss used in push, commit throws if it is called after
            // the activity's state has been saved.
            transaction.commit();
            if (this.stack.empty()) {
                this.callback.fragmentShowing.postValue(false);
            }
        }
        return true;
    }

    public void pushFragment(int fragmentId, Fragment fragment) {
        // fragmentShowing is posted before the duplicate check, so it becomes true even when the
        // push is ignored.
        this.callback.fragmentShowing.postValue(true);
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore the same menu pushed again within one second
        if (this.lastFragmentId == fragmentId && currentTimeMillis - this.lastPushTime <= 1000) {
            return;
        }
        this.stack.push(new StackEntry(fragmentId, fragment));
        // When the manager is destroyed the entry is still pushed, so the stack can hold a
        // fragment that was never added to the container.
        if (this.fragmentManager != null && !this.fragmentManager.isDestroyed()) {
            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            transaction.add(this.containerId, fragment);
            transaction.commitAllowingStateLoss();
        }
        // The debounce time and id change only after an accepted push.
        this.lastPushTime = currentTimeMillis;
        this.lastFragmentId = fragmentId;
    }

    /**
     * Returns the live stack rather than a copy, so changes made by callers affect push and pop.
     */
    public Stack<StackEntry> getStack() {
        return this.stack;
    }

    public static final class StackEntry {
        /**
         * Only the fragment is kept on the entry.
         */
        public StackEntry(int id, Object fragment) {
            this.fragment = fragment;
        }

        public Object fragment;
    }

    private final int containerId;

    private final Stack<StackEntry> stack;

    public MenuStackManager(VideoClipsActivity videoClipsActivity, int containerId, EditMenuContentLayout editMenuContentLayout, MenuPresenter menuPresenter) {
        this.stack = new Stack<>();
        this.lastPushTime = 0;
        this.lastFragmentId = -1;
        this.containerId = containerId;
        this.contentLayout = editMenuContentLayout;
        this.fragmentManager = videoClipsActivity.getSupportFragmentManager();
        this.callback = menuPresenter;
    }

    private EditMenuContentLayout contentLayout = null;

    private final FragmentManager fragmentManager;

    private MenuPresenter callback;

    private long lastPushTime;

    private int lastFragmentId;
}
