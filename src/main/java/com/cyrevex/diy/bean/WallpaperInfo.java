/*
 * A plain Room entity with getters and setters for each stored column except iscollect, which is a
 * public field. isCollect turns its 0/1 value into a boolean.
 */
package com.cyrevex.diy.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One wallpaper row: read from the wallpaper JSON and kept in the `wallpaper` table.
 */
@Entity(tableName = "wallpaper")
public class WallpaperInfo {
    /**
     * When _id is 0 on insert, Room assigns the next rowid. So a new WallpaperInfo should keep 0
     * here, and a non-zero id replaces or conflicts with an existing row.
     */
    @PrimaryKey(autoGenerate = true)
    private int _id;
    private String kind;
    private String url;
    private String name;
    private String classes;
    /**
     * 1 when the wallpaper is collected, 0 otherwise.
     */
    public int iscollect;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    /**
     * Only the value 1 counts as collected. Any other value, such as 0, 2 or -1, reads as false.
     */
    public boolean isCollect() {
        return iscollect == 1;
    }
}
