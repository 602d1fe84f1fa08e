/*
 * Concrete title-bar binding that turns variable changes into view updates through a word of
 * dirty-flag bits. A setter stores its value, marks its bit and requests a rebind; executeBindings
 * later copies and clears the flags under the lock and writes only the affected views. Bit 0x1
 * marks the title text, 0x2 the click listener, and 0x8 a full refresh, which invalidateAll sets
 * from the constructor so the first pass writes every bound view.
 */
package com.cyrevex.diy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrevex.diy.BR;
import com.cyrevex.diy.R;
import com.brarefen.common.widget.view.StatusBarView;

public class IncludeTitlebarMineBindingImpl extends IncludeTitlebarMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The status bar has an id but no binding expression, so mapBindings finds it by id and
        // stores it in slot 4.
        sViewsWithIds.put(R.id.statusBar, 4);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to the full-refresh
     * bit before any binding pass reads it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public IncludeTitlebarMineBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a five-slot array: slot 0 is the root ConstraintLayout, slots 1 to 3 are the
        // tagged views and slot 4 is the status bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IncludeTitlebarMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (StatusBarView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[3]
        );
        // Binding tags are needed only while mapping, so each view's tag is reset to null once it
        // has been found.
        this.ivLeftBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Any other id returns false and changes nothing.
        if (BR.titleStr == variableId) {
            setTitleStr((String) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (BR.titleStrRight == variableId) {
            setTitleStrRight((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleStr(@Nullable String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleStr);
        super.requestRebind();
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    public void setTitleStrRight(@Nullable String TitleStrRight) {
        this.mTitleStrRight = TitleStrRight;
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
        String tvTitleandroidTextTitleStr = mTitleStr;
        View.OnClickListener onClickListener = mOnClickListener;

        // 0xa joins the listener bit and the full-refresh bit. For example, after only setTitleStr
        // the flags are 0x1: 0x1 & 0xa is 0, so the listeners are untouched, while 0x1 & 0x9 is 1,
        // so the title is rewritten. The back arrow and the right icon share one listener.
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivLeftBack.setOnClickListener(onClickListener);
            this.tvTitleRight.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, tvTitleandroidTextTitleStr);
        }
    }
}
