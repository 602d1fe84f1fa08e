/*
 * Connects the activity_diy_wallpaper views to three variables. These are an array of image
 * resource ids, a checked-change listener for five radio buttons, and a click listener for four
 * images and the title bar. Each setter records its own bit in mDirtyFlags, notifies observers and
 * requests a rebind. executeBindings takes and clears the bits under the lock, reapplies only the
 * groups whose mask matches, sets fixed title text on the first pass, and finally runs the
 * included title-bar binding. The constructor maps the inflated hierarchy into a fifteen-slot
 * array, links the include and calls invalidateAll so the first pass covers everything.
 */
package com.cyrevex.diy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrevex.diy.BR;
import com.cyrevex.diy.R;

public class ActivityDiyWallpaperBindingImpl extends ActivityDiyWallpaperBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 15 slots. Slot 0 is the root, slots 1-9 are bound views, slot 10 is the include,
    // and slots 11-14 are views that only have ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // mapBindings puts the include_titlebar_mine binding into slot 10, which the constructor casts
    // to the title-bar binding type.
    sIncludes.setIncludes(0, 
            new String[] {"include_titlebar_mine"},
            new int[] {10},
            new int[] {R.layout.include_titlebar_mine});
    sViewsWithIds = new SparseIntArray();
    // imageEditor, radioGroup, view2 and view3 get no bindings. They are only looked up by id.
    sViewsWithIds.put(R.id.image_editor, 11);
    sViewsWithIds.put(R.id.radioGroup, 12);
    sViewsWithIds.put(R.id.view2, 13);
    sViewsWithIds.put(R.id.view3, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityDiyWallpaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityDiyWallpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The leading 1 counts the one watched local field, the include handled in onFieldChange.
    // Radio buttons one to five sit in slots 1 to 5, and images ivOne, ivTwo, ivThree and ivFour
    // in slots 6, 7, 8 and 9.
    super(bindingComponent, root, 1
        , (com.cyrevex.diy.widget.view.sticker.ImageEditorView) bindings[11]
        , (com.cyrevex.diy.databinding.IncludeTitlebarMineBinding) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[1]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioGroup) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        );
    // Links the included binding so its rebind requests are routed through this binding.
    setContainedBinding(this.includeTitle);
    // Views found through their layout tags have those tags cleared once mapped; setRootTag then
    // records this binding on the root view.
    this.ivFour.setTag(null);
    this.ivOne.setTag(null);
    this.ivThree.setTag(null);
    this.ivTwo.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.radioBtnFive.setTag(null);
    this.radioBtnFour.setTag(null);
    this.radioBtnOne.setTag(null);
    this.radioBtnThree.setTag(null);
    this.radioBtnTwo.setTag(null);
    setRootTag(root);
    // Narrows mDirtyFlags from all ones to the initial-bind bit, so the first pass applies every
    // group.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask tested in executeBindings contains 0x10, so this single bit reapplies images,
        // listeners and titles; bits pending before are overwritten.
        mDirtyFlags = 0x10L;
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
    // Also reports pending work when only the included title bar has changes waiting.
    if (includeTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 1, 2 and 3 are handled. Any other id returns false.
    if (BR.diyRes == variableId) {
      // A value of the wrong type for the matched id fails its cast here with ClassCastException.
      setDiyRes((int[]) variable);
    }
    else if (BR.onCheckedChangeListener == variableId) {
      setOnCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
    }
    else if (BR.onClickListener == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDiyRes(@Nullable int[] DiyRes) {
    this.mDiyRes = DiyRes;
    synchronized(this) {
        // Example after the first pass: flags go from 0 to 0x2. The next pass reloads the four
        // images, since 0x2 & 0x12 is nonzero, and skips listeners and titles, since 0x2 & 0x14,
        // 0x2 & 0x18 and 0x2 & 0x10 are all zero.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.diyRes);
    // Schedules a pass rather than binding now; further setter calls before it runs are merged
    // into that same pass.
    super.requestRebind();
  }
  @Override
  public void setOnCheckedChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnCheckedChangeListener) {
    this.mOnCheckedChangeListener = OnCheckedChangeListener;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onCheckedChangeListener);
    super.requestRebind();
  }
  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the include the same lifecycle owner so both follow one lifecycle.
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeTitle((com.cyrevex.diy.databinding.IncludeTitlebarMineBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitle(com.cyrevex.diy.databinding.IncludeTitlebarMineBinding IncludeTitle, int fieldId) {
    // BR._all means any property of the included title bar changed
    if (fieldId == BR._all) {
      synchronized(this) {
          // Sets bit 0x1, which no mask below tests on its own; the true result still leads to a
          // pass that ends by running the included binding.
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
      // Copying and then zeroing under the lock keeps any bit a setter adds during this pass for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int[] diyRes = mDiyRes;
    android.widget.CompoundButton.OnCheckedChangeListener onCheckedChangeListener = mOnCheckedChangeListener;
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // These stay 0 when diyRes is null. getFromArray also yields 0 for an index past the end, so a
    // two-entry array gives ivThree and ivFour the value 0.
    int diyResGetFromArray2 = 0;
    int diyResGetFromArray0 = 0;
    int diyResGetFromArray1 = 0;
    int diyResGetFromArray3 = 0;

    if ((dirtyFlags & 0x12L) != 0) {


        if (diyRes != null) {
            // read diyRes[2]
            diyResGetFromArray2 = getFromArray(diyRes, 2);
            // read diyRes[0]
            diyResGetFromArray0 = getFromArray(diyRes, 0);
            // read diyRes[1]
            diyResGetFromArray1 = getFromArray(diyRes, 1);
            // read diyRes[3]
            diyResGetFromArray3 = getFromArray(diyRes, 3);
        }
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // Index 0 goes to ivOne, 1 to ivTwo, 2 to ivThree and 3 to ivFour; a resource id of 0
        // leaves that view with no image.
        this.ivFour.setImageResource(diyResGetFromArray3);
        this.ivOne.setImageResource(diyResGetFromArray0);
        this.ivThree.setImageResource(diyResGetFromArray2);
        this.ivTwo.setImageResource(diyResGetFromArray1);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // One listener instance is shared by all five radio buttons and receives whichever button
        // changed state.
        this.radioBtnFive.setOnCheckedChangeListener(onCheckedChangeListener);
        this.radioBtnFour.setOnCheckedChangeListener(onCheckedChangeListener);
        this.radioBtnOne.setOnCheckedChangeListener(onCheckedChangeListener);
        this.radioBtnThree.setOnCheckedChangeListener(onCheckedChangeListener);
        this.radioBtnTwo.setOnCheckedChangeListener(onCheckedChangeListener);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // The same click listener goes to the title bar binding and to all four images.
        this.includeTitle.setOnClickListener(onClickListener);
        this.ivFour.setOnClickListener(onClickListener);
        this.ivOne.setOnClickListener(onClickListener);
        this.ivThree.setOnClickListener(onClickListener);
        this.ivTwo.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Runs only on the initial-bind bit, so the fixed title strings are not pushed again when
        // a variable changes.
        this.includeTitle.setTitleStrRight("保存");
        this.includeTitle.setTitleStr("DIY头像");
    }
      // Runs last, so the strings and listener staged on the include above are applied within this
      // pass.
      executeBindingsOn(includeTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeTitle
      flag 1 (0x2L): diyRes
      flag 2 (0x4L): onCheckedChangeListener
      flag 3 (0x8L): onClickListener
      flag 4 (0x10L): initial bind
    flag mapping end*/
}
