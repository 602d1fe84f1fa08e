/*
 * Concrete binding for the wallpaper-classes layout, which holds only the included title bar and a
 * RecyclerView. Two variables feed the title bar: setTitle raises dirty bit 0x2 and
 * setOnClickListener raises 0x4, and each then requests a rebind. executeBindings forwards the
 * title text and the listener into the included binding before flushing it. Here the title text
 * comes from the variable rather than a fixed string, and the listener goes only to the title bar.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.R;

public class ActivityWallpaperClassesBindingImpl extends ActivityWallpaperClassesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 root, 1 the included title bar binding, 2 the RecyclerView found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"include_titlebar"},
        new int[] {1},
        new int[] {R.layout.include_titlebar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityWallpaperClassesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityWallpaperClassesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.brarefen.basics.databinding.IncludeTitlebarBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    // Registers the included binding as local field 0 so its changes reach onFieldChange.
    setContainedBinding(this.includeTitle);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 belongs to both masks in executeBindings (0xa and 0xc), so a full invalidation
        // pushes both the title and the listener.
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
    // Id 9 goes to setTitle and id 4 to setOnClickListener; any other id returns false.
    if (9 == variableId) {
      setTitle((java.lang.String) variable);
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
  public void setTitle(@Nullable java.lang.String Title) {
    // A null title is stored and later passed to the title bar unchanged.
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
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
    // Only a whole-object change of the included binding sets bit 0x1.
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
    // The flags are read and zeroed under the lock, so changes made during this pass schedule
    // another one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // Example: setTitle then setOnClickListener before a pass gives 0x6, so 0x6 & 0xa = 0x2 and
    // 0x6 & 0xc = 0x4, and both values are forwarded in one pass.
    long dirtyFlagsAndBR_title = dirtyFlags & 0xaL;
    long dirtyFlagsAndBR_onClickListener = dirtyFlags & 0xcL;

    if (dirtyFlagsAndBR_onClickListener != 0) {

        this.includeTitle.setOnClickListener(onClickListener);
    }
    if (dirtyFlagsAndBR_title != 0) {

        this.includeTitle.setTitleStr(title);
    }
    // Applies the title bar's pending bindings, including the values just set on it.
    executeBindingsOn(includeTitle);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeTitle
      flag 1 (0x2L): title
      flag 2 (0x4L): onClickListener
      flag 3 (0x8L): null
    flag mapping end*/
}
