// Stands in for Kongzue DialogV3's BottomMenu (com.kongzue.dialog.v3, not served by any registry):
// a plain list dialog the user picks one item from; the pick is reported as its text and index.
package com.kongzue.dialog.v3;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class BottomMenu {

    public interface OnMenuItemClickListener {
        void onClick(String text, int index);
    }

    /**
     * Unlike DialogV3's, this show returns no BottomMenu.
     */
    public static void show(AppCompatActivity activity, List<String> menuList, OnMenuItemClickListener listener) {
        String[] items = menuList.toArray(new String[0]);
        new AlertDialog.Builder(activity)
                .setItems(items, (dialog, which) -> listener.onClick(items[which], which))
                .show();
    }
}
