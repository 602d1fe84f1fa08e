// Stand-in for the video editor UI kit's material list adapter: one text item per row, as wide as a thumbnail, one selected, some downloading; a tap is handed on, and a finished download as a tap on the material on the device.
package com.huawei.hms.videoeditor.ui.common.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.IntConsumer;

public class SelectAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnSelectionChangedListener {
        void onSelectionChanged(Object item, int position);
    }

    protected final List<T> list;
    private final Set<String> downloading = new HashSet<>();
    private MaterialsCutContent selectedContent;
    private int selectPosition = -1;
    private OnSelectionChangedListener selectionListener;
    private IntConsumer localTap;
    private IntConsumer fetchTap;

    public SelectAdapter(List<T> list) {
        this.list = list;
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /** What a tap on a row does when its material is on the device (or it is no material), and when it is to be fetched. */
    protected void setTaps(IntConsumer localTap, IntConsumer fetchTap) {
        this.localTap = localTap;
        this.fetchTap = fetchTap;
    }

    /** Without taps set, a tap selects the row. */
    protected void onTap(int position, boolean local) {
        if (localTap != null) {
            (local ? localTap : fetchTap).accept(position);
            return;
        }
        selectPosition = position;
        notifyDataSetChanged();
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(list.get(position), position);
        }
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

    /** The row's material is on the device now: from the selection before the tap, the tap goes on as on a material on the device. */
    public void onDownloaded(MaterialsCutContent content, int previousPosition, int position) {
        removeDownloadMaterial(content.getContentId());
        selectPosition = previousPosition;
        onTap(position, true);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setWidth((int) (96 * parent.getResources().getDisplayMetrics().density));
        return new RecyclerView.ViewHolder(row) {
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
        holder.itemView.setOnClickListener(v -> onTap(holder.getBindingAdapterPosition(),
                !(item instanceof MaterialsCutContent) || ((MaterialsCutContent) item).getLocalPath() != null));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
