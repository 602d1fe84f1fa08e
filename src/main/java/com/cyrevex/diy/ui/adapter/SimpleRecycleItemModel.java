/*
 * Describes a row for RecyclerModelAdapter. The fixed type picks the layout and binding variable,
 * and title and url fill the row. isSelected is observable, so a bound layout updates when it
 * changes.
 */
package com.cyrevex.diy.ui.adapter;

import androidx.databinding.ObservableField;

/**
 * A list row for RecyclerModelAdapter; its type picks the row layout.
 */
public class SimpleRecycleItemModel {
    /**
     * The adapter reads this to pick the view type and layout, and it is fixed at construction.
     */
    private final int type;
    private String title;
    private String url;
    private int colorRes;
    /**
     * Starts false. A change made through set() refreshes the bound views without rebinding the
     * row.
     */
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);

    public SimpleRecycleItemModel(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getColorRes() {
        return colorRes;
    }
}
