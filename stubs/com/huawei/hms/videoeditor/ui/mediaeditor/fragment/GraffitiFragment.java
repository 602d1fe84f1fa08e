// Stand-in for the video editor UI kit's graffiti panel: a pen button, a row of colours, the drawing board, whether drawing is on and the pen in use.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.graffiti.GraffitiPen;

import java.util.ArrayList;
import java.util.Arrays;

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

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View board = new View(context);
        board.setBackgroundColor(Color.WHITE);
        board.setMinimumHeight(240);
        board.setVisibility(View.GONE);
        Button pen = new Button(context);
        pen.setText(R.string.graffiti_pen);
        pen.setOnClickListener(new GraffitiClickListener(this, board));
        ArrayList<Integer> colors = new ArrayList<>(Arrays.asList(Color.RED, Color.YELLOW, Color.BLUE));
        GraffitiColorListener colorListener = new GraffitiColorListener(this, board, colors);
        LinearLayout colorRow = new LinearLayout(context);
        for (int i = 0; i < colors.size(); i++) {
            View swatch = new View(context);
            swatch.setBackgroundColor(colors.get(i));
            int position = i;
            swatch.setOnClickListener(v -> colorListener.onItemClick(v, null, position, position + 1));
            colorRow.addView(swatch, 96, 96);
        }
        return panel(pen, colorRow, board);
    }
}
