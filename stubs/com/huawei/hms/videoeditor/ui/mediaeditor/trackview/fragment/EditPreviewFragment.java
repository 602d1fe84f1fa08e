// Stand-in for the video editor UI kit's preview pane: only answers whether the editor is playing.
package com.huawei.hms.videoeditor.ui.mediaeditor.trackview.fragment;

import androidx.fragment.app.Fragment;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.ui.common.EditorSession;

public class EditPreviewFragment extends Fragment {
    public boolean isPlaying() {
        HuaweiVideoEditor editor = EditorSession.getInstance().getEditor();
        return editor != null && editor.isPlaying();
    }
}
