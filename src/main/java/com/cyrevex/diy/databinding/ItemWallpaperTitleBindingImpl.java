/*
 * Shows a SimpleRecycleItemModel in a layout with one image view and one title view. The
 * constructor maps three views (the root, the image and the title), clears the tags and requests a
 * first bind. setSimpleItemModel, called directly or through setVariable, stores the model and
 * raises bit 0x1. executeBindings takes and clears the bits under the lock, reads the URL and
 * title from the model and pushes both to their views together.
 */
package com.cyrevex.diy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrevex.diy.BR;
import com.cyrevex.diy.ui.adapter.SimpleRecycleItemModel;
import com.cyrevex.diy.ui.adapter.DatabindingAdapter;

public class ItemWallpaperTitleBindingImpl extends ItemWallpaperTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both tables are null: the image and title are found by binding tag, with the root in
        // slot 0.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemWallpaperTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemWallpaperTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.ivUrl.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which the 0x3 masks below include, so a pending
                // model bit is not lost.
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
        // Other ids return false; a value that is not a SimpleRecycleItemModel throws
        // ClassCastException here.
        if (BR.simpleItemModel == variableId) {
            setSimpleItemModel((SimpleRecycleItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSimpleItemModel(@Nullable SimpleRecycleItemModel SimpleItemModel) {
        this.mSimpleItemModel = SimpleItemModel;
        // Marked under the lock so the bit cannot be lost between executeBindings reading and
        // zeroing the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.simpleItemModel);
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
        // Both stay null for a null model, so clearing the model passes null to imgload and to the
        // title text.
        String simpleItemModelUrl = null;
        String simpleItemModelTitle = null;
        SimpleRecycleItemModel simpleItemModel = mSimpleItemModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (simpleItemModel != null) {
                    // read simpleItemModel.url
                    simpleItemModelUrl = simpleItemModel.getUrl();
                    // read simpleItemModel.title
                    simpleItemModelTitle = simpleItemModel.getTitle();
                }
        }
        // Example: a new model sets 0x1, so 0x1 & 0x3 is nonzero and both views update in the same
        // pass; neither one refreshes alone.
        if ((dirtyFlags & 0x3L) != 0) {
            DatabindingAdapter.ImgLoadBindingAdapter.imgload(this.ivUrl, simpleItemModelUrl);
            TextViewBindingAdapter.setText(this.tvTitle, simpleItemModelTitle);
        }
    }
}
