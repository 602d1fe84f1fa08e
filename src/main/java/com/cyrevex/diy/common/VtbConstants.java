/*
 * Shared static data. It holds five arrays of four drawable ids for the sticker pickers, and a
 * single export callback. On success the callback builds a VideoHistoryEntity from the exported
 * file and inserts it through the database's DAO. On failure it shows a toast with the error code.
 */
package com.cyrevex.diy.common;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cyrevex.diy.R;
import com.cyrevex.diy.dao.DatabaseManager;
import com.cyrevex.diy.entitys.VideoHistoryEntity;
import com.huawei.hms.videoeditor.ui.api.MediaExportCallBack;
import com.huawei.hms.videoeditor.ui.api.MediaInfo;

import java.io.File;

/**
 * App-wide constants: the DIY editor's five sticker sets, four drawables each, and the video
 * editor's export callback, which records each exported video in the video history.
 */
public class VtbConstants {
    /**
     * These arrays are public, static and mutable; index 0 to 3 selects a drawable, so any change
     * is seen by every reader.
     */
    public static int[] diyFaxingItemRes = {R.drawable.diy_faxing_1, R.drawable.diy_faxing_2,
            R.drawable.diy_faxing_3, R.drawable.diy_faxing_4};
    public static int[] diyTieZhiItemRes = {R.drawable.diy_tiezhi_1, R.drawable.diy_tiezhi_2,
            R.drawable.diy_tiezhi_3, R.drawable.diy_tiezhi_4};
    public static int[] diyTouShiItemRes = {R.drawable.diy_toushi_1, R.drawable.diy_toushi_2,
            R.drawable.diy_toushi_3, R.drawable.diy_toushi_4};
    public static int[] diyXiangKuangItemRes = {R.drawable.diy_xiangkuang_1, R.drawable.diy_xiangkuang_2,
            R.drawable.diy_xiangkuang_3, R.drawable.diy_xiangkuang_4};
    public static int[] diyXingZuoItemRes = {R.drawable.diy_xingzuo_1, R.drawable.diy_xingzuo_2,
            R.drawable.diy_xingzuo_3, R.drawable.diy_xingzuo_4};

    /**
     * A single shared callback for every export. It reaches the database through App.getInstance,
     * so the application must already be created.
     */
    public static MediaExportCallBack callBack = new MediaExportCallBack() {
        @Override
        public void onMediaExportSuccess(MediaInfo mediaInfo) {
            // The file is read from the exported path. If it does not exist, length and
            // lastModified both return 0.
            File file = new File(mediaInfo.getMediaPath());
            VideoHistoryEntity entity = new VideoHistoryEntity();
            entity.setVideo_name(file.getName());
            // Size is stored as the byte count in text form, for example a 2048-byte file becomes
            // "2048".
            entity.setSize(String.valueOf(file.length()));
            // Formats the file's last-modified time with TimeUtils' default pattern, not the time
            // of export.
            entity.setTime(TimeUtils.millis2String(file.lastModified()));
            entity.setPath(file.getPath());
            // The insert runs on whatever thread invokes this callback.
            DatabaseManager.getInstance(App.getInstance()).getRecordDao().insert(entity);
        }

        @Override
        public void onMediaExportFailed(int errorCode) {
            // Shows a short toast whose message ends with the numeric error code.
            ToastUtils.showShort("视频导出失败：" + errorCode);
        }
    };
}
