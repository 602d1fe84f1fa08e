/*
 * Row holder that caches the views it looks up by id in a SparseArray. Each id is searched for in
 * the row once, then served from the cache; the helper methods cast the view they get from that
 * lookup.
 */
package com.brarefen.common.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of BaseRecylerAdapter; looks views up by id once and keeps them.
 */
public class MyRecylerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public MyRecylerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View getView(@IdRes int id) {
        View view = views.get(id);
        // A missing id caches null, so findViewById runs again on the next call for that id.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    /**
     * Throws ClassCastException if the view with this id is not a LinearLayout.
     */
    public LinearLayout getLinearLayout(@IdRes int id) {
        return (LinearLayout) getView(id);
    }

    public void setText(@IdRes int id, String text) {
        ((TextView) getView(id)).setText(text);
    }
}
