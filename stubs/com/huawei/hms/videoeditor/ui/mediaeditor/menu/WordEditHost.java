// Stand-in for the video editor UI kit's text-edit host: the menu whose material edit state text edits update.
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

class WordEditHost {
    final MenuFragment fragment;

    WordEditHost(MenuFragment fragment) {
        this.fragment = fragment;
    }
}
