// Stand-in for the HMS video editor SDK's sticker asset: its size and which handles are locked.
package com.huawei.hms.videoeditor.sdk.asset;

public class HVEStickerAsset extends HVEAsset {
    private int width;
    private int height;
    private boolean lockedSize;
    private boolean lockedPosition;
    private boolean lockedRotation;
    private boolean lockedSelected;

    public HVEStickerAsset(String path, long duration) {
        super(HVEAssetType.STICKER, path, duration, false);
    }

    public void setSizeImpl(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setLockedSize(boolean locked) {
        lockedSize = locked;
    }

    public void setLockedPosition(boolean locked) {
        lockedPosition = locked;
    }

    public void setLockedRotation(boolean locked) {
        lockedRotation = locked;
    }

    public void setLockedSelected(boolean locked) {
        lockedSelected = locked;
    }
}
