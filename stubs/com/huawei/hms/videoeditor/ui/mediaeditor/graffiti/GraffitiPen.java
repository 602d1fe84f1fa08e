// Stand-in for the video editor UI kit's graffiti pen settings.
package com.huawei.hms.videoeditor.ui.mediaeditor.graffiti;

public class GraffitiPen {
    public enum PenType { PEN, COLOR }

    public int penMode;
    public PenType penType = PenType.PEN;
    public Integer color;
}
