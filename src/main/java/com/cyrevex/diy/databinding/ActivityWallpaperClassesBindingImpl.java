/*
 * Binds a title string and a click listener onto an included title-bar binding, inside a
 * ConstraintLayout root that also holds a RecyclerView. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the lock
 * and pushes only the changed values to the included binding. invalidateAll and hasPendingBindings
 * act on both this binding's bits and the included binding, and the flag mapping at the end names
 * each bit.
 */
package com.cyrevex.diy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWallpaperClassesBindingImpl extends ActivityWallpaperClassesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the three slots of the bindings array: the root at 0, the include at 1 and the
        // RecyclerView at 2. setIncludes records that include_titlebar sits under slot 0 and that
        // its binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar"},
            new int[] {1},
            new int[] {com.cyrevex.diy.R.layout.include_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding expression, so it is found by its id and stored in slot
        // 2.
        sViewsWithIds.put(com.cyrevex.diy.R.id.recyclerView, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWallpaperClassesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a 3-entry array indexed as set up in the
        // static block, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWallpaperClassesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: just the included binding, which
        // onFieldChange sees as local field 0.
        super(bindingComponent, root, 1
            , (com.cyrevex.diy.databinding.IncludeTitlebarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Links the include to this binding, so that its rebind requests go through this one.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every input dirty, so the first executeBindings pushes the initial null title and
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks used in executeBindings (0xc and 0xa), so the next
                // pass applies the listener and the title. Plain assignment also drops a pending
                // 0x1.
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
        // Any other id is ignored and reports false.
        if (com.cyrevex.diy.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (com.cyrevex.diy.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 is the title, which the 0xa mask picks up in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.cyrevex.diy.BR.title);
        // The rebind is only scheduled, so several setters called in a row lead to a single
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.cyrevex.diy.BR.onClickListener);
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
        // Only an _all notification marks 0x1 and reports a change; any other field id returns
        // false. No mask in executeBindings tests 0x1, so the bit only keeps hasPendingBindings
        // true until the next pass.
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
        // The bits are read and cleared in one locked step, so a setter that runs during the pass
        // sets a bit that is kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0xc means the listener bit (0x4) or invalidate-all (0x8). For example, after only
        // setOnClickListener the flags are 0x4: 0x4 & 0xc is nonzero, so the listener is applied,
        // while 0x4 & 0xa is 0, so the title is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.includeTitle.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeTitle.setTitleStr(title);
        }
        // Runs the include's pending bindings now, so its views update in the same pass as this
        // binding.
        executeBindingsOn(includeTitle);
    }
    /**
     * Starts as all ones, so everything reads as dirty until the constructor's invalidateAll sets
     * it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
