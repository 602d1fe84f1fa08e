// Stand-in for the HMS video editor SDK's text asset: a position and, for a template, its texts.
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.bean.HVEPosition2D;

import java.util.ArrayList;
import java.util.List;

public class HVEWordAsset extends HVEAsset {
    public enum HVEWordAssetType { NORMAL, NORMAL_TEMPLATE }

    private final HVEWordAssetType wordAssetType;
    private final List<String> texts;
    private HVEPosition2D position = new HVEPosition2D(0, 0);

    public HVEWordAsset(HVEWordAssetType wordAssetType, List<String> texts, long duration) {
        super(HVEAssetType.WORD, null, duration, false);
        this.wordAssetType = wordAssetType;
        this.texts = new ArrayList<>(texts);
    }

    public HVEWordAssetType getWordAssetType() {
        return wordAssetType;
    }

    public List<String> getAllTextInTemplate() {
        return texts;
    }

    public void setTextInTemplate(String text, int index) {
        texts.set(index, text);
    }

    public HVEPosition2D getPosition() {
        return position;
    }

    public void setPosition(float x, float y) {
        position = new HVEPosition2D(x, y);
    }
}
