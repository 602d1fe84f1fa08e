/*
 * Runs on the UI thread after a word seek finishes. It publishes the word asset as a WORD material
 * edit event and, if an asset is currently selected, passes that selection to updateSelection
 * again.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import com.huawei.hms.videoeditor.ui.mediaeditor.materialedit.MaterialEditEvent;

class WordAssetAddRunnable implements Runnable {

    WordAssetAddRunnable(WordSeekCallback wordSeekCallback) {
        this.seekOwner = wordSeekCallback;
    }

    final WordSeekCallback seekOwner;

    @Override 
    public void run() {
        this.seekOwner.owner.fragment.materialEditViewModel.setMaterialEditData(
                new MaterialEditEvent(this.seekOwner.asset, MaterialEditEvent.MaterialType.WORD));
        if (this.seekOwner.owner.fragment.assetViewModel.getCurrentSelection() != null) {
            this.seekOwner.owner.fragment.assetViewModel.updateSelection(this.seekOwner.owner.fragment.assetViewModel.getCurrentSelection());
        }
    }
}
