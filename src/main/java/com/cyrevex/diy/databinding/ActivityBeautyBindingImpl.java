/*
 * Concrete binding for activity_beauty that maps the inflated view tree into the base class fields
 * and applies variables to views lazily. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and runs only
 * the groups whose masks they hit. The included title bar binding is invalidated, given the
 * lifecycle owner and executed together with this one, and its whole-binding changes set bit 0x1.
 */
package com.cyrevex.diy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrevex.diy.BR;
import com.cyrevex.diy.R;

public class ActivityBeautyBindingImpl extends ActivityBeautyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 binding slots, the same count passed to mapBindings; the title bar include sits under
        // slot 0 (the root) and is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar"},
            new int[] {6},
            new int[] {R.layout.include_titlebar});
        // Views that have ids but no bound expression go in slots 7 and 8; slots 1 to 5 hold the
        // views that receive bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_editor, 7);
        sViewsWithIds.put(R.id.tv_beauty_type, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBeautyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 9-slot array that the private constructor
        // casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBeautyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title bar include, which is observed as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.cyrevex.diy.databinding.IncludeTitlebarBinding) bindings[6]
            , (android.widget.SeekBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Makes this binding the container of the include, so the two are linked for rebinding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings relied on, leaving the views' tags free.
        this.mboundView0.setTag(null);
        this.seekBar.setTag(null);
        this.tvBigeyes.setTag(null);
        this.tvBuffing.setTag(null);
        this.tvLift.setTag(null);
        this.tvWhite.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies the fixed texts and
        // drawables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8. Because both 0xc and 0xa contain 0x8, this one bit also reapplies
                // both listener groups.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so its title values are applied again.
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
        // Pending work in the include counts as pending for this binding.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable is chosen by BR id; an unknown id changes nothing and returns false.
        if (BR.onSeekBarChangeListener == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setOnSeekBarChangeListener((android.widget.SeekBar.OnSeekBarChangeListener) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnSeekBarChangeListener(@Nullable android.widget.SeekBar.OnSeekBarChangeListener OnSeekBarChangeListener) {
        this.mOnSeekBarChangeListener = OnSeekBarChangeListener;
        synchronized(this) {
            // Bit 0x2 selects the seek bar group, mask 0xa, in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onSeekBarChangeListener);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4 selects the click listener group, mask 0xc, in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include uses the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.cyrevex.diy.databinding.IncludeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.cyrevex.diy.databinding.IncludeTitlebarBinding IncludeTitle, int fieldId) {
        // Only a whole-binding change (BR._all) sets 0x1. No group below tests that bit, so the
        // include's own work runs through executeBindingsOn.
        if (fieldId == BR._all) {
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
            // Taking the bits and clearing them under the lock means a setter that runs meanwhile
            // sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after taking the snapshot, so a listener set just now is applied in this pass and
        // again in the next.
        android.widget.SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = mOnSeekBarChangeListener;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0xc = 0x4 | 0x8. Example: dirtyFlags 0x4 gives 0x4 & 0xc = 0x4, so the click listener is
        // reapplied, while 0x4 & 0x8 and 0x4 & 0xa are 0 and those groups are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeTitle.setOnClickListener(onClickListener);
            this.tvBigeyes.setOnClickListener(onClickListener);
            this.tvBuffing.setOnClickListener(onClickListener);
            this.tvLift.setOnClickListener(onClickListener);
            this.tvWhite.setOnClickListener(onClickListener);
        }
        // Runs only after invalidateAll, so the fixed title texts and the drawableTop calls with
        // 23 and 23 are not repeated on listener changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.includeTitle.setTitleStr("自拍美化");
            this.includeTitle.setTitleStrRight("保存");
            com.cyrevex.diy.ui.adapter.DatabindingAdapter.DrawableBindingAdapter.drawableTop(this.tvBigeyes, 23, 23);
            com.cyrevex.diy.ui.adapter.DatabindingAdapter.DrawableBindingAdapter.drawableTop(this.tvBuffing, 23, 23);
            com.cyrevex.diy.ui.adapter.DatabindingAdapter.DrawableBindingAdapter.drawableTop(this.tvLift, 23, 23);
            com.cyrevex.diy.ui.adapter.DatabindingAdapter.DrawableBindingAdapter.drawableTop(this.tvWhite, 23, 23);
        }
        // 0xa = 0x2 | 0x8; a null listener is passed through and removes the previous one.
        if ((dirtyFlags & 0xaL) != 0) {
            this.seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        }
        // Runs the include's pending bindings, such as the title strings set above, in this same
        // pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): onSeekBarChangeListener
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
