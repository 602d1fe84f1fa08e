/*
 * Binds the works layout. mapBindings fills five slots: slot 0 is the root LinearLayout, slots 1
 * to 3 are back, save and share, and slot 4 is the editor view, found by id. mDirtyFlags uses bit
 * 0x1 for the listener and 0x2 for a full rebind. Setters set a bit and request a rebind, and
 * executeBindings takes and clears the bits, then applies the listener to the three buttons when
 * either bit was set.
 */
package com.cyrevex.diy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrevex.diy.BR;
import com.cyrevex.diy.R;

public class ActivityDiyWorksBindingImpl extends ActivityDiyWorksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the editor view is looked up by id; the other views are found by the tags the
        // layout gives them.
        sViewsWithIds.put(R.id.image_editor_work, 4);
    }

    /**
     * Starts with every bit set, so the first executeBindings applies everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDiyWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count: the root, three tagged buttons and the id-only editor view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityDiyWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[1]
        );
        // Clears the binding tags from the layout so the views carry no leftover tag values.
        this.ivSavePhoto.setTag(null);
        this.ivSharePhoto.setTag(null);
        this.ivTitleBackWork.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind; the existing listener is reapplied even if it did not
                // change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller this layout has no such
        // variable.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that the listener changed before the rebind runs.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so no change marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during binding sets its
            // bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setOnClickListener(listener), the flags are 0x1. 0x1 & 0x3 is non-zero,
        // so all three buttons get the listener. Passing null clears their listeners.
        View.OnClickListener onClickListener = mOnClickListener;

        // 0x3 is the listener bit plus the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivSavePhoto.setOnClickListener(onClickListener);
            this.ivSharePhoto.setOnClickListener(onClickListener);
            this.ivTitleBackWork.setOnClickListener(onClickListener);
        }
    }
}
