// Stand-in for the video editor UI kit's material edit event: a text or sticker and what happened to it.
package com.huawei.hms.videoeditor.ui.mediaeditor.materialedit;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;

public class MaterialEditEvent {
    public enum MaterialType { WORD, STICKER }

    public enum EditState { NONE, MOVED, SELECTED, UNSELECTED, CANCELED }

    private final HVEAsset asset;
    private final MaterialType type;
    private final EditState editState;

    /** A material just added is selected. */
    public MaterialEditEvent(HVEAsset asset, MaterialType type) {
        this.asset = asset;
        this.type = type;
        editState = EditState.SELECTED;
    }

    /** The same material in another state. */
    public MaterialEditEvent(MaterialEditEvent event, EditState editState) {
        asset = event.asset;
        type = event.type;
        this.editState = editState;
    }

    public EditState getEditState() {
        return editState;
    }
}
