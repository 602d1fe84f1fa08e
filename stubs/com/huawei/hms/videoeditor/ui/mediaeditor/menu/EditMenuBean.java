// Stand-in for the video editor UI kit's menu entry: its text and icon resource names.
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

public class EditMenuBean {
    private final String name;
    private final String drawableName;
    private final boolean enable;

    public EditMenuBean(String name, String drawableName, boolean enable) {
        this.name = name;
        this.drawableName = drawableName;
        this.enable = enable;
    }

    public String getName() {
        return name;
    }

    public String getDrawableName() {
        return drawableName;
    }

    public boolean isEnable() {
        return enable;
    }
}
