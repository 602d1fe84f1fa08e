// Stand-in for the HMS video editor SDK's 2D position.
package com.huawei.hms.videoeditor.sdk.bean;

public class HVEPosition2D {
    public float xPos;
    public float yPos;

    public HVEPosition2D(float xPos, float yPos) {
        this.xPos = xPos;
        this.yPos = yPos;
    }
}
