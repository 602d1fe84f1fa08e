/*
 * Pushes a WallpaperInfo and a click listener onto the detail screen. The title bar gets the
 * wallpaper's classes string, the image view loads its url, the collect text gets a top drawable
 * chosen by isCollect, and the listener goes to the title bar and to both texts. Setters set a bit
 * and request a rebind. executeBindings takes and clears the bits, reads wallpaperInfo only when
 * its bit or invalidate-all is set, and applies each group of views only when its mask matches.
 */
package com.cyrevex.diy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrevex.diy.ui.adapter.DatabindingAdapter;

public class ActivityWallpaperDetailBindingImpl extends ActivityWallpaperDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, image 1, download text 2, collect text 3, include 4 and card 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar"},
            new int[] {4},
            new int[] {com.cyrevex.diy.R.layout.include_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The card has no binding expression, so it is found by id and stored in slot 5.
        sViewsWithIds.put(com.cyrevex.diy.R.id.cv_photo_show, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWallpaperDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWallpaperDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order: card 5,
        // include 4, image 1, collect 3, download 2.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.cyrevex.diy.databinding.IncludeTitlebarBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        setContainedBinding(this.includeTitle);
        this.ivUrl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCollect.setTag(null);
        this.tvDownload.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested by executeBindings (0xc, 0xa and 0x8). A full pass
                // therefore reapplies everything, including the download drawable, which is set
                // only then.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false.
        if (com.cyrevex.diy.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.cyrevex.diy.BR.wallpaperInfo == variableId) {
            setWallpaperInfo((com.cyrevex.diy.bean.WallpaperInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 is the listener, which the 0xa mask covers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.cyrevex.diy.BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setWallpaperInfo(@Nullable com.cyrevex.diy.bean.WallpaperInfo WallpaperInfo) {
        this.mWallpaperInfo = WallpaperInfo;
        synchronized(this) {
            // Bit 0x4 is the wallpaper, which the 0xc mask covers for both reading its fields and
            // applying them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.cyrevex.diy.BR.wallpaperInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.cyrevex.diy.databinding.IncludeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.cyrevex.diy.databinding.IncludeTitlebarBinding IncludeTitle, int fieldId) {
        if (fieldId == com.cyrevex.diy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.cyrevex.diy.bean.WallpaperInfo wallpaperInfo = mWallpaperInfo;
        // These defaults stand when wallpaperInfo is null: classes and url stay null and isCollect
        // stays false, which selects the default icon.
        int tvCollectDrawableStartCompatValueOn = 0;
        int tvCollectDrawableStartCompatValue = 0;
        int tvCollectDrawableStartCompatValueOff = 0;
        boolean wallpaperInfoIsCollect = false;
        java.lang.String wallpaperInfoUrl = null;
        java.lang.String wallpaperInfoClasses = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null wallpaperInfo skips the reads, but the defaults are still pushed to the
                // views below. Clearing the wallpaper therefore sets a null title and passes a
                // null url to the image adapter.
                if (wallpaperInfo != null) {
                    // read wallpaperInfo.isCollect
                    wallpaperInfoIsCollect = wallpaperInfo.isCollect();
                    // read wallpaperInfo.url
                    wallpaperInfoUrl = wallpaperInfo.getUrl();
                    // read wallpaperInfo.classes
                    wallpaperInfoClasses = wallpaperInfo.getClasses();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(wallpaperInfoIsCollect) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // collect icon depends on whether the wallpaper is collected
                tvCollectDrawableStartCompatValueOn = com.cyrevex.diy.R.mipmap.img_wallpaper_collect_selected;
                tvCollectDrawableStartCompatValueOff = com.cyrevex.diy.R.mipmap.img_wallpaper_collect_default;
                // Example: isCollect true picks img_wallpaper_collect_selected; false, or a null
                // wallpaperInfo, picks img_wallpaper_collect_default.
                if(wallpaperInfoIsCollect) {
                    tvCollectDrawableStartCompatValue = tvCollectDrawableStartCompatValueOn;
                }
                else {
                    tvCollectDrawableStartCompatValue = tvCollectDrawableStartCompatValueOff;
                }
        }
        // 0xa means the listener bit (0x2) or invalidate-all (0x8). One listener instance serves
        // the title bar and both texts and receives the clicked view as its argument.
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeTitle.setOnClickListener(onClickListener);
            this.tvCollect.setOnClickListener(onClickListener);
            this.tvDownload.setOnClickListener(onClickListener);
        }
        // Uses the same mask as the block that reads wallpaperInfo, so the derived values are
        // applied only in a pass where they were just computed, never as stale defaults.
        if ((dirtyFlags & 0xcL) != 0) {

            this.includeTitle.setTitleStr(wallpaperInfoClasses);
            DatabindingAdapter.ImgLoadBindingAdapter.imgload(this.ivUrl, wallpaperInfoUrl);
            // The chosen resource id and the two 28 values are passed unchanged to the drawable
            // adapter.
            DatabindingAdapter.DrawableBindingAdapter.drawableTop(this.tvCollect, tvCollectDrawableStartCompatValue, 28, 28);
        }
        // Only invalidate-all sets this bit, because the download drawable depends on no input;
        // this overload takes no resource id.
        if ((dirtyFlags & 0x8L) != 0) {

                DatabindingAdapter.DrawableBindingAdapter.drawableTop(this.tvDownload, 28, 28);
        }
        // Runs the include's pending bindings in this same pass.
        executeBindingsOn(includeTitle);
    }
    /**
     * All ones, so everything reads as dirty until the constructor's invalidateAll sets it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): wallpaperInfo
        flag 3 (0x8L): null
        flag 4 (0x10L): wallpaperInfo.isCollect false
        flag 5 (0x20L): wallpaperInfo.isCollect true
    flag mapping end*/
}
