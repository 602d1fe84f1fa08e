/*
 * Shows a mixed list through data binding. getItemViewType picks the view type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder sets the item on that layout's binding
 * variable. Items come from the base class list, and row taps go to its listener.
 */
package com.cyrevex.diy.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrevex.diy.BR;
import com.cyrevex.diy.R;
import com.cyrevex.diy.ui.base.adapter.BaseRecyclerAdapter;

/**
 * A data-binding list: each item is bound into the row layout its type names. A
 * SimpleRecycleItemModel of type 111 is a category tile; any other item is a wallpaper.
 */
public class RecyclerModelAdapter<T> extends BaseRecyclerAdapter<T, RecyclerModelAdapter.BindingHolder> {
    /**
     * Must differ from TYPE_WALLPAPER, since both share the adapter's view-type space.
     */
    public static final int TYPE_CATEGORY = 111;
    private static final int TYPE_WALLPAPER = 0;

    public RecyclerModelAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        T item = items.get(position);
        // For example, a SimpleRecycleItemModel built with 111 yields 111 and the title layout,
        // while a non-model item yields 0 and the wallpaper layout.
        return item instanceof SimpleRecycleItemModel ? ((SimpleRecycleItemModel) item).getType() : TYPE_WALLPAPER;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_CATEGORY ? R.layout.item_wallpaper_title : R.layout.item_wallpaper_info;
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(context), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        T item = items.get(position);
        // The variable has to match the inflated layout: simpleItemModel for the title row,
        // wallpaperInfo otherwise.
        holder.binding.setVariable(getItemViewType(position) == TYPE_CATEGORY ? BR.simpleItemModel : BR.wallpaperInfo, item);
        // Applies the values at once, so a recycled row does not keep showing its old item until
        // the next frame.
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Reads the position at tap time rather than the bound one, so a row moved since
                // binding reports its current item.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition(), items.get(holder.getAdapterPosition()));
            }
        });
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
