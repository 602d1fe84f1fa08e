package com.cyrevex.diy.oss;

/**
 *  oss 下载事件回调
 */
public interface OssDownloadListener {

    /**
     * success callback
     * @param absolutePath the absolute path of result
     */
    void success(String absolutePath);

    /**
     * error callback
     * @param e exception
     */
    void failure(Exception e);
}
