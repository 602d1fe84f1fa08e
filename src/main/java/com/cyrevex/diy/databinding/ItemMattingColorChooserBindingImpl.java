/*
 * Concrete swatch binding that also observes the model's isSelected ObservableField, so toggling
 * the selection updates the marker without setting the model again. Bit 0x1 means the observed
 * isSelected changed, 0x2 that the model was replaced, and 0x4 a full refresh. executeBindings
 * recomputes the colour only for 0x2 or 0x4, and the marker visibility for any of the three.
 * updateRegistration ties local field slot 0 to the current model's isSelected, and onFieldChange
 * turns notifications from that slot into bit 0x1.
 */
package com.cyrevex.diy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.cyrevex.diy.BR;
import com.cyrevex.diy.ui.adapter.SimpleRecycleItemModel;
import com.cyrevex.diy.widget.view.CicleView;

public class ItemMattingColorChooserBindingImpl extends ItemMattingColorChooserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every bound view is found through binding tags, so no id map is needed.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemMattingColorChooserBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root layout, slot 1 the colour circle and slot 2 the
        // selection marker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMattingColorChooserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that updateRegistration
        // uses for isSelected.
        super(bindingComponent, root, 1
                , (CicleView) bindings[1]
                , (View) bindings[2]
        );
        this.cicleItem.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.simpleRecycleItemModel == variableId) {
            setSimpleRecycleItemModel((SimpleRecycleItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleRecycleItemModel(@Nullable SimpleRecycleItemModel SimpleRecycleItemModel) {
        this.mSimpleRecycleItemModel = SimpleRecycleItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.simpleRecycleItemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the isSelected field registered in executeBindings.
                return onChangeSimpleRecycleItemModelIsSelected((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleRecycleItemModelIsSelected(ObservableField<Boolean> SimpleRecycleItemModelIsSelected, int fieldId) {
        // field id 0 stands for any property change
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the runtime that a rebind is needed now that bit 0x1 is set.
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
        SimpleRecycleItemModel simpleRecycleItemModel = mSimpleRecycleItemModel;
        int viewVISIBLEViewINVISIBLE = 0;
        Boolean simpleRecycleItemModelIsSelectedGet = null;
        ObservableField<Boolean> simpleRecycleItemModelIsSelected = null;
        int simpleRecycleItemModelColorResColor = 0;
        int simpleRecycleItemModelColorRes = 0;
        boolean simpleRecycleItemModelIsSelectedGetBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null model colorRes stays 0, and that 0 is still passed to
                // ColorUtils.getColor.
                if (simpleRecycleItemModel != null) {
                    // read SimpleRecycleItemModel.colorRes
                    simpleRecycleItemModelColorRes = simpleRecycleItemModel.getColorRes();
                }

                // read ColorUtils.getColor(SimpleRecycleItemModel.colorRes)
                simpleRecycleItemModelColorResColor = ColorUtils.getColor(simpleRecycleItemModelColorRes);
            }

                if (simpleRecycleItemModel != null) {
                    // read SimpleRecycleItemModel.isSelected
                    simpleRecycleItemModelIsSelected = simpleRecycleItemModel.isSelected;
                }
                // Registration runs on every pass so that slot 0 follows the current model: a new
                // model's field is observed, and a null value leaves nothing registered.
                updateRegistration(0, simpleRecycleItemModelIsSelected);

                // safeUnbox turns a null Boolean into false, so a null model, a null field or an
                // unset value all make the marker INVISIBLE.
                if (simpleRecycleItemModelIsSelected != null) {
                    // read SimpleRecycleItemModel.isSelected.get()
                    simpleRecycleItemModelIsSelectedGet = simpleRecycleItemModelIsSelected.get();
                }

                // read SimpleRecycleItemModel.isSelected.get()
                simpleRecycleItemModelIsSelectedGetBoolean = ViewDataBinding.safeUnbox(simpleRecycleItemModelIsSelectedGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(simpleRecycleItemModelIsSelectedGetBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read SimpleRecycleItemModel.isSelected.get() ? View.VISIBLE : View.INVISIBLE
                viewVISIBLEViewINVISIBLE = ((simpleRecycleItemModelIsSelectedGetBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // For example, after isSelected.set(true) the flags are 0x1: 0x1 & 0x6 is 0, so the colour
        // is left alone, while 0x1 & 0x7 is nonzero, so the marker becomes VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cicleItem.setColor(simpleRecycleItemModelColorResColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.view.setVisibility(viewVISIBLEViewINVISIBLE);
        }
    }
}
