// Stand-in for the video editor UI kit's launch options: the stand-in editor takes none and opens a sample project.
package com.huawei.hms.videoeditor.ui.api;

public class VideoEditorLaunchOption {
}
