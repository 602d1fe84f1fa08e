/*
 * Binds the activity_beauty views to two listener variables and fills in fixed title-bar text and
 * option-label icons. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, reapplies only the groups
 * whose mask matches, and then runs the included title-bar binding. The constructor maps the
 * inflated views into a slot array, links the include, and calls invalidateAll so the first pass
 * applies everything.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.R;

public class ActivityBeautyBindingImpl extends ActivityBeautyBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: 0 is the root, 1 to 5 are the seek bar and the four option labels, 6 is the
    // included title bar, and 7 to 9 are views looked up only by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"include_titlebar"},
            new int[] {6},
            new int[] {R.layout.include_titlebar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 7);
    sViewsWithIds.put(R.id.image_editor, 8);
    sViewsWithIds.put(R.id.tv_beauty_type, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityBeautyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityBeautyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The literal 1 is the number of watched local fields, which is the included title bar handled
    // in onFieldChange under id 0.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (com.brarefen.basics.databinding.IncludeTitlebarBinding) bindings[6]
        , (android.widget.SeekBar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    // Links the title-bar binding to this one so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.includeTitle);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Views found through their layout tags have those tags cleared once mapped; setRootTag then
    // records this binding on the root view.
    this.mboundView0.setTag(null);
    this.seekBar.setTag(null);
    this.tvBigeyes.setTag(null);
    this.tvBuffing.setTag(null);
    this.tvLift.setTag(null);
    this.tvWhite.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with only the initial-bind bit, so the
    // first pass applies every branch.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask tested in executeBindings includes 0x8, so this one bit reapplies both
        // listeners and the fixed texts; any bits pending before are overwritten.
        mDirtyFlags = 0x8L;
    }
    // The included binding is invalidated too, because it receives the title strings and click
    // listener set in executeBindings.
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
    // Reports pending work even when only the included title bar has changes waiting.
    if (includeTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than 5 or 4, telling the caller the variable does not belong
    // to this layout.
    if (5 == variableId) {
      setOnSeekBarChangeListener((android.widget.SeekBar.OnSeekBarChangeListener) variable);
    }
    else if (4 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnSeekBarChangeListener(@Nullable android.widget.SeekBar.OnSeekBarChangeListener OnSeekBarChangeListener) {
    this.mOnSeekBarChangeListener = OnSeekBarChangeListener;
    synchronized(this) {
        // Example after the first pass: mDirtyFlags goes from 0 to 0x2. The next pass then updates
        // only the seek bar, because 0x2 & 0xa is nonzero while 0x2 & 0xc and 0x2 & 0x8 are zero.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    // Schedules a pass instead of binding at once, so several setter calls made before it runs are
    // merged into one pass.
    super.requestRebind();
  }
  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same owner so both follow one lifecycle.
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeTitle((com.brarefen.basics.databinding.IncludeTitlebarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitle(com.brarefen.basics.databinding.IncludeTitlebarBinding IncludeTitle, int fieldId) {
    // field id 0 means any property of the included title bar changed
    if (fieldId == 0) {
      synchronized(this) {
          // Sets bit 0x1, which no branch in executeBindings tests on its own; returning true
          // still leads to a pass whose last step re-runs the included binding.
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
      // Copying and then zeroing the bits under the lock means a setter that runs during this pass
      // keeps its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each listener is read once into a local, so every view in this pass gets the same value even
    // if a setter runs meanwhile.
    android.widget.SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = mOnSeekBarChangeListener;
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    if ((dirtyFlags & 0xaL) != 0) {
        this.seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // One click listener serves the title bar binding and all four option labels.
        this.includeTitle.setOnClickListener(onClickListener);
        this.tvBigeyes.setOnClickListener(onClickListener);
        this.tvBuffing.setOnClickListener(onClickListener);
        this.tvLift.setOnClickListener(onClickListener);
        this.tvWhite.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Runs only on the initial-bind bit, so the fixed title strings and label icons are not
        // pushed again when only a listener changes.
        this.includeTitle.setTitleStrRight("保存");
            // Passes 23 and 23 to the drawableTop adapter for each of the four option labels.
            com.brarefen.basics.adapter.DatabindingAdapter.DrawableBindingAdapter.drawableTop(this.tvBigeyes, 23, 23);
            com.brarefen.basics.adapter.DatabindingAdapter.DrawableBindingAdapter.drawableTop(this.tvBuffing, 23, 23);
            com.brarefen.basics.adapter.DatabindingAdapter.DrawableBindingAdapter.drawableTop(this.tvLift, 23, 23);
            com.brarefen.basics.adapter.DatabindingAdapter.DrawableBindingAdapter.drawableTop(this.tvWhite, 23, 23);
        this.includeTitle.setTitleStr("自拍美化");
    }
      // Runs last, so the title strings and listener staged on the include above take effect in
      // this same pass.
      executeBindingsOn(includeTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeTitle
      flag 1 (0x2L): onSeekBarChangeListener
      flag 2 (0x4L): onClickListener
      flag 3 (0x8L): initial bind
    flag mapping end*/
}
