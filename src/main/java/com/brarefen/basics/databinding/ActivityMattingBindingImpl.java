/*
 * Concrete binding for the matting layout: it locates the views by index, then keeps a bit set of
 * dirty flags that the setters and invalidateAll raise and executeBindings consumes. Setting the
 * click listener raises bit 0x2 and requests a rebind. The next executeBindings copies the
 * listener onto the title bar binding, the two buttons and the text view, and on a full
 * invalidation it also pushes two fixed title strings into the included title bar. The included
 * title binding is tracked as local field 0, so its changes, pending state and lifecycle owner all
 * follow this binding.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.R;

public class ActivityMattingBindingImpl extends ActivityMattingBinding {

  /**
   * This slot table is shared by every instance: slot 0 (the root) contains the include_titlebar
   * layout, whose binding is placed at index 4 of the seven-slot array that mapBindings fills.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"include_titlebar"},
        new int[] {4},
        new int[] {R.layout.include_titlebar});
    // Views found by id rather than by tag go to fixed indexes 5 and 6 of the same array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_matting, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityMattingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an Object array of 7 entries, which the private constructor casts by
    // index: 0 root, 1 tvTm, 2 tvBack, 3 tvEdit, 4 includeTitle, 5 ivMatting, 6 recyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityMattingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.brarefen.basics.databinding.IncludeTitlebarBinding) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (androidx.appcompat.widget.AppCompatButton) bindings[2]
      , (androidx.appcompat.widget.AppCompatButton) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      );
    // Registers the included binding so it is tracked as this binding's child.
    setContainedBinding(this.includeTitle);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that the mapping step used to find the root and the three tagged views.
    this.mboundView0.setTag(null);
    this.tvBack.setTag(null);
    this.tvEdit.setTag(null);
    this.tvTm.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first executeBindings sets the listener and the title
    // strings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites rather than ORs, so only bit 0x4 stays set. executeBindings masks the
        // listener with 6 (0x2 | 0x4), so a full invalidation still reapplies the listener.
        mDirtyFlags = 0x4L;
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
    // Pending work in the included title bar also counts as pending here, because executeBindings
    // flushes it.
    if (includeTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 is accepted; any other id returns false and leaves the state unchanged.
    if (4 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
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
      mDirtyFlags |= 0x2L;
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
  /**
   * A change reported for the included binding as a whole sets bit 0x1 and returns true; narrower
   * field ids are ignored.
   */
  private boolean onChangeIncludeTitle(com.brarefen.basics.databinding.IncludeTitlebarBinding IncludeTitle, int fieldId) {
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
    // Snapshot and clear under the lock, so a setter called during this pass raises its bit for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    java.lang.String includeTitleTitleStrRightJavaLangObjectNullTitleStr = null;
    java.lang.String includeTitleTitleStrJavaLangObjectNullTitleStr = null;

    // Example: after only setOnClickListener, dirtyFlags is 0x2, so 0x2 & 6 = 2 and the listener
    // is applied while the title block (0x4) is skipped.
    long dirtyFlagsAndBR_onClickListener = dirtyFlags & 6;

    if ((dirtyFlags & 0x4L) != 0) {

        includeTitleTitleStrRightJavaLangObjectNullTitleStr = "\u4fdd\u5b58";
        includeTitleTitleStrJavaLangObjectNullTitleStr = "\u62a0\u56fe";
    }
    if (dirtyFlagsAndBR_onClickListener != 0) {

        this.includeTitle.setOnClickListener(onClickListener);
        this.tvBack.setOnClickListener(onClickListener);
        this.tvEdit.setOnClickListener(onClickListener);
        this.tvTm.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        this.includeTitle.setTitleStr(includeTitleTitleStrJavaLangObjectNullTitleStr);
        this.includeTitle.setTitleStrRight(includeTitleTitleStrRightJavaLangObjectNullTitleStr);
    }
    // Runs the included title bar's own pending bindings after its variables were set above.
    executeBindingsOn(includeTitle);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeTitle
      flag 1 (0x2L): onClickListener
      flag 2 (0x4L): null
    flag mapping end*/
}
