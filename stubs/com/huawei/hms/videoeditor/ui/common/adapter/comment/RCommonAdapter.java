// Stand-in for the video editor UI kit's list adapter: inflates one layout per item and lets the subclass bind it.
package com.huawei.hms.videoeditor.ui.common.adapter.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class RCommonAdapter<T> extends RecyclerView.Adapter<RViewHolder> {
    protected final Context mContext;
    private final List<T> list;
    private final int layoutId;

    public RCommonAdapter(Context context, List<T> list, int layoutId) {
        mContext = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    protected abstract void bindItem(RViewHolder holder, T item, int dataPosition, int position);

    @NonNull
    @Override
    public RViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RViewHolder holder, int position) {
        bindItem(holder, list.get(position), position, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
