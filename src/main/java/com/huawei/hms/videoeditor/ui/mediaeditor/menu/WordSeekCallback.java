/*
 * After the editor finishes seeking for a word asset, this callback hands the asset to
 * WordAssetAddRunnable on the activity's UI thread through runOnUiThread.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset;

class WordSeekCallback implements HuaweiVideoEditor.SeekCallback {

    WordSeekCallback(WordEditHost wordEditHost, HVEWordAsset wordAsset) {
        this.owner = wordEditHost;
        this.asset = wordAsset;
    }

    final HVEWordAsset asset;

    final WordEditHost owner;

    @Override 
    public void onSeekFinished() {
        this.owner.fragment.activity.runOnUiThread(new WordAssetAddRunnable(this));
    }
}
