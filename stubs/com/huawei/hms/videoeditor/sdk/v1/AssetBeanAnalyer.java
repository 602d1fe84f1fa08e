// Stand-in for the HMS video editor SDK's material folder reader: finds the file a material folder holds.
package com.huawei.hms.videoeditor.sdk.v1;

import java.io.File;

public class AssetBeanAnalyer {
    private final String assetPath;

    private AssetBeanAnalyer(String assetPath) {
        this.assetPath = assetPath;
    }

    /** Null when nothing readable is at the path; a folder gives its first file. */
    public static AssetBeanAnalyer create(String localPath) {
        File file = localPath == null ? null : new File(localPath);
        File[] children = file != null && file.isDirectory() ? file.listFiles() : null;
        if (children != null && children.length > 0) {
            file = children[0];
        }
        return file != null && file.isFile() ? new AssetBeanAnalyer(file.getPath()) : null;
    }

    public String getAssetPath() {
        return assetPath;
    }
}
