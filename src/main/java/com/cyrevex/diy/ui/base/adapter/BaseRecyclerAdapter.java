/*
 * Gives list adapters an item list, a context for inflation and an optional tap listener.
 * Subclasses bind rows from items and call the listener, and callers replace the whole content
 * with addAllAndClear.
 */
package com.cyrevex.diy.ui.base.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter that holds its items and reports a tapped row to its listener.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final Context context;
    /**
     * The elements of a caller's list are copied in, so later changes to that list do not appear
     * here.
     */
    protected final List<T> items = new ArrayList<>();
    /**
     * May stay null, so subclasses check it before calling.
     */
    protected OnItemClickListener<T> onItemClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(View v, int position, T item);
    }

    protected BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Clearing first makes this a replace, not an append, and notifyDataSetChanged then redraws
     * every row. A null list throws after the items are already cleared.
     */
    public void addAllAndClear(List<T> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
