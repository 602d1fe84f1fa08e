/*
 * Applies one click listener to the two tagged image views of its layout. The constructor maps six
 * views: slot 0 is the root, slots 1 and 2 are the images and slots 3 to 5 are found by id. It
 * gives them to the superclass, clears the image tags and requests a first bind. The listener
 * setter and setVariable raise bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and
 * clears both bits under the lock and reapplies the listener when either was set.
 */
package com.cyrevex.diy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrevex.diy.BR;
import com.cyrevex.diy.R;

public class FraMainOneBindingImpl extends FraMainOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container, the list and the empty text are reached only by id and receive nothing in
        // executeBindings.
        sViewsWithIds.put(R.id.container5, 3);
        sViewsWithIds.put(R.id.rv_one_bottom_show, 4);
        sViewsWithIds.put(R.id.tv_is_null, 5);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public FraMainOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[5]
        );
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit, which the mask in executeBindings
                // includes, so a pending listener bit is still honoured.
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
        // Any other id returns false; a value that is not a listener throws ClassCastException for
        // this id.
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
            // Set under the lock because executeBindings reads and zeroes the flags in one locked
            // step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released. A setter call in between leaves its bit pending, so the
        // next bind applies the same or a newer listener again.
        View.OnClickListener onClickListener = mOnClickListener;

        // 0x3 is the listener bit plus the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(onClickListener);
            this.imageView2.setOnClickListener(onClickListener);
        }
    }
}
