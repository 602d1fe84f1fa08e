// Stand-in for the video editor UI kit's graffiti panel: whether drawing is on and the pen in use.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.graffiti.GraffitiPen;

public class GraffitiFragment extends BaseFragment {
    static class GraffitiController {
        boolean drawingEnabled;
        GraffitiPen pen;

        void setDrawingEnabled(boolean drawingEnabled) {
            this.drawingEnabled = drawingEnabled;
        }

        void setPen(GraffitiPen pen) {
            this.pen = pen;
        }
    }

    final GraffitiController graffitiController = new GraffitiController();
}
