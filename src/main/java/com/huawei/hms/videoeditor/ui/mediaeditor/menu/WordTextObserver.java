/*
 * Observer of edited text. It writes the text into the slot of the selected word asset's template
 * chosen by the view model's text template index. It then refreshes the editor at the current time
 * and refreshes the text template state.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import androidx.lifecycle.Observer;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset;

/**
 * Writes edited text into the selected text template.
 */
class WordTextObserver implements Observer<String> {
    private final MenuFragment menuFragment;
    WordTextObserver(MenuFragment menuFragment) {
        this.menuFragment = menuFragment;
    }

    @Override
    public void onChanged(String text) {
        if (menuFragment.viewModel.getTimeLine() == null) {
            return;
        }
        HVEAsset hveAsset = menuFragment.viewModel.getSelectedAsset();
        if (hveAsset instanceof HVEWordAsset) {
            HVEWordAsset hveWordAsset = (HVEWordAsset) hveAsset;
            // The text applies only to NORMAL_TEMPLATE word assets whose index lies inside the
            // template's text list. With 3 texts, indexes 0 to 2 qualify and 3 is ignored.
            if (hveWordAsset.getWordAssetType() == HVEWordAsset.HVEWordAssetType.NORMAL_TEMPLATE
                    && menuFragment.viewModel.getTextTemplateIndex() >= 0
                    && menuFragment.viewModel.getTextTemplateIndex() < hveWordAsset.getAllTextInTemplate().size()) {
                // Null or empty text is skipped, so a cleared field leaves the template text as it
                // was and triggers no refresh.
                if (text != null && text.length() != 0) {
                    hveWordAsset.setTextInTemplate(text, menuFragment.viewModel.getTextTemplateIndex());
                    menuFragment.viewModel.getEditor().refresh(menuFragment.viewModel.getTimeLine().getCurrentTime());
                    menuFragment.viewModel.refreshTextTemplate();
                }
            }
        }
    }
}
