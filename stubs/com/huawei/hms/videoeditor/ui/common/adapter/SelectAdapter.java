// Stand-in for the video editor UI kit's material list adapter: one text row per item, one selected, some downloading.
package com.huawei.hms.videoeditor.ui.common.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnSelectionChangedListener {
        void onSelectionChanged(Object item, int position);
    }

    protected final List<T> list;
    private final Set<String> downloading = new HashSet<>();
    private MaterialsCutContent selectedContent;
    private int selectPosition = -1;

    public SelectAdapter(List<T> list) {
        this.list = list;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
    }

    public int getSelectedPosition() {
        return selectPosition;
    }

    public void setSelectedPosition(int position) {
        selectPosition = position;
    }

    public void setSelectedContent(MaterialsCutContent content) {
        selectedContent = content;
    }

    public void addDownloadMaterial(MaterialsCutContent content) {
        downloading.add(content.getContentId());
    }

    public void removeDownloadMaterial(String contentId) {
        downloading.remove(contentId);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = list.get(position);
        ((TextView) holder.itemView).setText(item instanceof MaterialsCutContent
                ? ((MaterialsCutContent) item).getContentName() : String.valueOf(item));
        holder.itemView.setSelected(position == selectPosition);
        holder.itemView.setEnabled(!(item instanceof MaterialsCutContent
                && downloading.contains(((MaterialsCutContent) item).getContentId())));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
