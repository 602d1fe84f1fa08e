/*
 * Binds each EditMenuBean into a list item. The icon and label are resolved from resource names,
 * with fallbacks when a name does not resolve. Disabled items are dimmed, and taps on enabled
 * items go to a registered OnMenuItemClickListener. The constructor computes one item size from
 * the screen width, and bindItem applies it when the adapter is fixed-size or compact.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.adapter.comment.RCommonAdapter;
import com.huawei.hms.videoeditor.ui.common.adapter.comment.RViewHolder;
import com.huawei.hms.videoeditor.ui.common.utils.DeviceUtils;
import com.huawei.hms.videoeditor.ui.common.utils.ResourceUtils;
import com.huawei.hms.videoeditor.ui.common.utils.SizeUtils;
import com.huawei.hms.videoeditor.ui.tools.SafeClickListener;

import java.util.List;

public class EditMenuAdapter extends RCommonAdapter<EditMenuBean> {
    @Override 
    protected void bindItem(RViewHolder rViewHolder, EditMenuBean editMenuBean, int dataPosition, int position) {
        // Both modes share the single layoutParams object built in the constructor; in any other
        // case the item keeps the size from its layout resource.
        if (this.fixedSize || this.compact) {
            rViewHolder.itemView.setLayoutParams(this.layoutParams);
        }
        rViewHolder.itemView.setEnabled(editMenuBean.isEnable());
        // Disabled items are drawn at 45% opacity, and onItemClicked also rechecks isEnable before
        // forwarding a tap.
        rViewHolder.setViewAlpha(R.id.iv_icon, editMenuBean.isEnable() ? 1.0f : 0.45f);
        rViewHolder.setViewAlpha(R.id.tv_name, editMenuBean.isEnable() ? 1.0f : 0.45f);
        // A result of 0 means no drawable matches the bean's name, so the generic logo is shown
        // instead.
        int drawableId = ResourceUtils.getDrawableId(this.mContext, editMenuBean.getDrawableName());
        if (drawableId != 0) {
            Context context = this.mContext;
            // A name that does not resolve is logged as the "none" string it is shown as.
            int logNameId = ResourceUtils.getStringId(context, editMenuBean.getName());
            String name = context.getString(logNameId != 0 ? logNameId : R.string.none);
            SmartLog.d("MenuAdapter", "name:" + name + " name-length:" + name.length());
            rViewHolder.setImageResource(R.id.iv_icon, drawableId);
        } else {
            rViewHolder.setImageResource(R.id.iv_icon, R.drawable.logo);
        }
        // The same name lookup is repeated for the label, and an unresolved name shows the none
        // string.
        int nameId = ResourceUtils.getStringId(this.mContext, editMenuBean.getName());
        if (nameId != 0) {
            rViewHolder.setText(R.id.tv_name, ResourceUtils.getStringId(this.mContext, editMenuBean.getName()));
        } else {
            rViewHolder.setText(R.id.tv_name, R.string.none);
        }
        // Keeps the bean reachable from the item view under the editMenuTag key.
        rViewHolder.itemView.setTag(R.id.editMenuTag, editMenuBean);
        // The lambda passes position first and dataPosition second, the reverse of bindItem's order.
        rViewHolder.itemView.setOnClickListener(new SafeClickListener(view -> onItemClicked(editMenuBean, position, dataPosition, view)));
    }

    /**
     * Receives position and dataPosition in that order and forwards them unchanged; the tap is
     * dropped when the item is disabled or no listener is set.
     */
    private void onItemClicked(EditMenuBean editMenuBean, int position, int dataPosition, View view) {
        if (editMenuBean.isEnable() && this.itemClickListener != null) {
            this.itemClickListener.onItemClick(position, dataPosition);
        }
    }

    public void setOnItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.itemClickListener = onMenuItemClickListener;
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    public interface OnMenuItemClickListener {
        void onItemClick(int position, int dataPosition);
    }

    /**
     * One LayoutParams instance is reused for every sized item.
     */
    private final ConstraintLayout.LayoutParams layoutParams;

    private OnMenuItemClickListener itemClickListener;

    private final boolean fixedSize;

    /**
     * Defaults to false; if it is set after items are bound, only items bound afterwards pick up
     * the shared size.
     */
    private boolean compact = false;

    public EditMenuAdapter(Context context, List<EditMenuBean> list, int layoutId, boolean fixedSize) {
        super(context, list, layoutId);
        this.fixedSize = fixedSize;
        // Example: on a screen 1080 px wide, each item is 1080 / 6.5 = 166 px wide (the cast
        // truncates), and the height is a fixed 64 dp.
        int itemWidth = (int) (SizeUtils.getScreenWidth(this.mContext) / 6.5f);
        int itemHeight = SizeUtils.dp2Px(this.mContext, 64.0f);
        // Wide screens fit more items per row
        if (DeviceUtils.isLargeScreen() && DeviceUtils.isWideScreen(context)) {
            // Example: on a large, wide screen 2160 px wide, this gives 2160 / 12.5 = 172 px per
            // item.
            itemWidth = (int) (SizeUtils.getScreenWidth(this.mContext) / 12.5f);
        }
        this.layoutParams = new ConstraintLayout.LayoutParams(itemWidth, itemHeight);
    }
}
