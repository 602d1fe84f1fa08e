/*
 * A Room entity for one exported-video history entry. It is plain fields with getters and setters
 * that Room uses to map each column.
 */
package com.cyrevex.diy.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One exported video in the video history.
 */
@Entity
public class VideoHistoryEntity {
    /**
     * Room assigns the id on insert when it is 0, so a new entry should leave it unset.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String video_name;
    /**
     * size, time and duration are stored as text, so SQL sorts and compares them as strings, not
     * numbers.
     */
    private String size;
    private String time;
    private String duration;
    private String path;
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVideo_name() {
        return video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
