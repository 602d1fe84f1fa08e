/*
 * Declares the writes and the type-filtered read for video history records; each write accepts
 * either varargs or a List.
 */
package com.cyrevex.diy.dao;

import com.cyrevex.diy.entitys.VideoHistoryEntity;

import java.util.List;

public interface VideoDao {
    void insert(VideoHistoryEntity... beans);

    void insert(List<VideoHistoryEntity> beans);

    void delete(VideoHistoryEntity... bean);

    void delete(List<VideoHistoryEntity> beans);

    void update(VideoHistoryEntity... bean);

    void update(List<VideoHistoryEntity> beans);

    List<VideoHistoryEntity> queryAll(int type);
}
