/*
 * Loads an image URL taken from a WallpaperInfo into the single tagged image view of its layout.
 * The constructor maps two views, the root and the image, clears their tags and requests a first
 * bind. setWallpaperInfo, called directly or through setVariable, stores the item and raises bit
 * 0x1. executeBindings takes and clears the bits under the lock, reads the URL and hands it to
 * DatabindingAdapter.ImgLoadBindingAdapter.imgload.
 */
package com.cyrevex.diy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrevex.diy.BR;
import com.cyrevex.diy.bean.WallpaperInfo;
import com.cyrevex.diy.ui.adapter.DatabindingAdapter;

public class ItemWallpaperInfoBindingImpl extends ItemWallpaperInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id table, only the root and the tagged image are mapped, hence a count of two.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemWallpaperInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemWallpaperInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
        );
        this.ivUrl.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 the item bit; assigning 0x2 drops any pending
                // 0x1, which the 0x3 mask still covers.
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
        // Any other id returns false; a value that is not a WallpaperInfo throws
        // ClassCastException for this id.
        if (BR.wallpaperInfo == variableId) {
            setWallpaperInfo((WallpaperInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWallpaperInfo(@Nullable WallpaperInfo WallpaperInfo) {
        this.mWallpaperInfo = WallpaperInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wallpaperInfo);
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
        // Stays null when no item is set, so clearing the item still calls imgload, with a null
        // URL.
        String wallpaperInfoUrl = null;
        WallpaperInfo wallpaperInfo = mWallpaperInfo;

        if ((dirtyFlags & 0x3L) != 0) {
                if (wallpaperInfo != null) {
                    // read wallpaperInfo.url
                    wallpaperInfoUrl = wallpaperInfo.getUrl();
                }
        }
        // Same mask as the read above: the URL is fetched and applied only when the item changed
        // or a full rebind was requested.
        if ((dirtyFlags & 0x3L) != 0) {
            DatabindingAdapter.ImgLoadBindingAdapter.imgload(this.ivUrl, wallpaperInfoUrl);
        }
    }
}
