/*
 * Concrete replace-face binding: mapBindings fills a seven-slot array, the constructor casts each
 * slot into the parent's fields, and a dirty-flag bit set records what must be redrawn. setDiyRes
 * raises 0x2, setOnClickListener raises 0x4, and invalidateAll sets 0x8. executeBindings turns
 * those bits into image resources and listeners on the four image views, a listener on the title
 * bar, and two fixed title strings on the included title bar. The included binding is local field
 * 0, so its pending work and lifecycle owner follow this one.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.R;

public class ActivityReplaceFaceBindingImpl extends ActivityReplaceFaceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 holds include_titlebar, whose binding lands at index 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"include_titlebar"},
        new int[] {5},
        new int[] {R.layout.include_titlebar});
    sViewsWithIds = new SparseIntArray();
    // The image editor is found by id and stored at index 6; slots 1 to 4 hold tagged image views.
    sViewsWithIds.put(R.id.image_editor, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityReplaceFaceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityReplaceFaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index mapping: 6 imageEditor, 5 includeTitle, 4 ivFour, 1 ivOne, 3 ivThree, 2 ivTwo, 0 the
    // root ConstraintLayout.
    super(bindingComponent, root, 1
      , (com.brarefen.basics.widget.view.sticker.ImageEditorView) bindings[6]
      , (com.brarefen.basics.databinding.IncludeTitlebarBinding) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      );
    setContainedBinding(this.includeTitle);
    // Clears the tags used during mapping on the four tagged image views and the root.
    this.ivFour.setTag(null);
    this.ivOne.setTag(null);
    this.ivThree.setTag(null);
    this.ivTwo.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x8 is set, but it belongs to both masks in executeBindings (0xa and 0xc), so a
        // full invalidation reapplies images, listeners and titles.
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
    // Id 1 routes to setDiyRes and id 4 to setOnClickListener; other ids return false with no side
    // effects. A value of the wrong type makes the cast throw ClassCastException.
    if (1 == variableId) {
      setDiyRes((int[]) variable);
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
  public void setDiyRes(@Nullable int[] DiyRes) {
    // Stores the reference, raises 0x2, reports property id 1, then schedules a rebind; the views
    // change only when executeBindings runs.
    this.mDiyRes = DiyRes;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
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
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncludeTitle((com.brarefen.basics.databinding.IncludeTitlebarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitle(com.brarefen.basics.databinding.IncludeTitlebarBinding IncludeTitle, int fieldId) {
    // Only a whole-object change of the included binding sets bit 0x1 and is reported as handled.
    if (fieldId == com.brarefen.basics.BR._all) {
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
    // The bits are copied and cleared together under the lock, so a setter racing with this pass
    // is kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int[] diyRes = mDiyRes;
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    java.lang.String includeTitleTitleStrRightJavaLangObjectNullTitleStr = null;
    int ivFourImageViewAndroidRDrawableAipJavaLangIntegerDiyResFour = 0;
    int ivOneImageViewAndroidRDrawableAipJavaLangIntegerDiyResOne = 0;
    int ivThreeImageViewAndroidRDrawableAipJavaLangIntegerDiyResThree = 0;
    int ivTwoImageViewAndroidRDrawableAipJavaLangIntegerDiyResTwo = 0;
    java.lang.String includeTitleTitleStrJavaLangObjectNullTitleStr = null;

    // 0xa is 0x2 | 0x8 and 0xc is 0x4 | 0x8. Example: after only setDiyRes, dirtyFlags is 0x2,
    // which gives 0x2 for images and 0 for listeners, so only the four images are updated.
    long dirtyFlagsAndBR_diyRes = dirtyFlags & 0xaL;
    long dirtyFlagsAndBR_onClickListener = dirtyFlags & 0xcL;

    // The title strings are fixed values and are pushed only on a full invalidation.
    if ((dirtyFlags & 0x8L) != 0) {

        includeTitleTitleStrRightJavaLangObjectNullTitleStr = "\u4fdd\u5b58";
        includeTitleTitleStrJavaLangObjectNullTitleStr = "\u6362\u8138";
    }
    if (dirtyFlagsAndBR_diyRes != 0) {

        // With a null array every image id stays 0. getFromArray returns 0 for an index outside
        // the array, so an array of length 2 supplies ivOne and ivTwo while ivThree and ivFour
        // receive 0.
        if (diyRes != null) {
            // read diyRes[2]
            ivThreeImageViewAndroidRDrawableAipJavaLangIntegerDiyResThree = getFromArray(diyRes, 2);
            // read diyRes[0]
            ivOneImageViewAndroidRDrawableAipJavaLangIntegerDiyResOne = getFromArray(diyRes, 0);
            // read diyRes[1]
            ivTwoImageViewAndroidRDrawableAipJavaLangIntegerDiyResTwo = getFromArray(diyRes, 1);
            // read diyRes[3]
            ivFourImageViewAndroidRDrawableAipJavaLangIntegerDiyResFour = getFromArray(diyRes, 3);
        }
    }
    if (dirtyFlagsAndBR_onClickListener != 0) {

        this.includeTitle.setOnClickListener(onClickListener);
        this.ivFour.setOnClickListener(onClickListener);
        this.ivOne.setOnClickListener(onClickListener);
        this.ivThree.setOnClickListener(onClickListener);
        this.ivTwo.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        this.includeTitle.setTitleStr(includeTitleTitleStrJavaLangObjectNullTitleStr);
        this.includeTitle.setTitleStrRight(includeTitleTitleStrRightJavaLangObjectNullTitleStr);
    }
    // This runs after the listener and title blocks. All four image views are set together, even
    // if only one entry changed.
    if (dirtyFlagsAndBR_diyRes != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageResource(this.ivFour, ivFourImageViewAndroidRDrawableAipJavaLangIntegerDiyResFour);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageResource(this.ivOne, ivOneImageViewAndroidRDrawableAipJavaLangIntegerDiyResOne);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageResource(this.ivThree, ivThreeImageViewAndroidRDrawableAipJavaLangIntegerDiyResThree);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageResource(this.ivTwo, ivTwoImageViewAndroidRDrawableAipJavaLangIntegerDiyResTwo);
    }
    // Flushes the title bar's own bindings after its variables were updated above.
    executeBindingsOn(includeTitle);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeTitle
      flag 1 (0x2L): diyRes
      flag 2 (0x4L): onClickListener
      flag 3 (0x8L): null
    flag mapping end*/
}
