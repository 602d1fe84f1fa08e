// Stand-in for the video editor UI kit's clip-sorting adapter: a thumbnail and length per clip; a tap selects, a drag reorders.
package com.huawei.hms.videoeditor.ui.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.utils.ScreenUtil;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.MoveFragment;

import java.util.ArrayList;
import java.util.List;

public class MoveAdapter extends RecyclerView.Adapter<MoveAdapter.MoveHolder> {
    public interface OnItemSelectedListener {
        void onItemSelected(int position, boolean isSelected, List<MoveFragment.MoveFragmentItem> list);
    }

    public static class MoveHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView time;

        MoveHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(8, 8, 8, 8);
            cover = new ImageView(context);
            row.addView(cover, ScreenUtil.dp2Px(60f), ScreenUtil.dp2Px(60f));
            time = new TextView(context);
            time.setId(R.id.vedio_time);
            row.addView(time);
        }
    }

    private final Context context;
    private final ArrayList<MoveFragment.MoveFragmentItem> items;
    private OnItemSelectedListener listener;
    private int selected = -1;

    public MoveAdapter(Context context, ArrayList<MoveFragment.MoveFragmentItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** The clips' lane indexes in the order shown. */
    public List<Integer> getIndexList() {
        List<Integer> indexes = new ArrayList<>();
        for (MoveFragment.MoveFragmentItem item : items) {
            indexes.add(item.asset.getIndex());
        }
        return indexes;
    }

    public void onItemMove(int from, int to) {
        items.add(to, items.remove(from));
        if (selected == from) {
            selected = to;
        }
        notifyItemMoved(from, to);
    }

    @NonNull
    @Override
    public MoveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MoveHolder(context);
    }

    @Override
    public void onBindViewHolder(@NonNull MoveHolder holder, int position) {
        MoveFragment.MoveFragmentItem item = items.get(position);
        holder.cover.setImageBitmap(item.thumbnail);
        holder.time.setText(context.getResources().getQuantityString(R.plurals.seconds_time,
                (int) item.durationSeconds, item.durationSeconds));
        holder.itemView.setBackgroundColor(item.selected ? context.getColor(R.color.clip_selected) : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(v -> {
            int clicked = holder.getBindingAdapterPosition();
            selected = clicked == selected ? -1 : clicked;
            if (listener != null) {
                listener.onItemSelected(clicked, selected == clicked, items);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
