// Stand-in for the video editor UI kit's material panel presenters: a category's short list; downloads are only noted; a page load answers empty when the materials cloud stand-in holds nothing for the category; applying makes a material current.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.videoeditor.sdk.materials.network.MaterialsCloudDataManager;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;

import java.util.Arrays;
import java.util.List;

class MaterialsPresenter {
    Object requested;
    MaterialsCutContent current;
    String downloadUrl;
    /** A page load's answer: the category's id, or emptyMessage when the cloud holds nothing for it. */
    final MutableLiveData<String> searchResult = new MutableLiveData<>();
    String emptyMessage = "";

    /** No material (nothing to fetch), then one the materials cloud stand-in holds and one it does not. */
    static List<MaterialsCutContent> list(String none, String category) {
        return Arrays.asList(new MaterialsCutContent(category + "_0", none, null, ""),
                new MaterialsCutContent(category + "_1", category + " 1", null, null),
                new MaterialsCutContent(category + "_2", category + " 2", null, null));
    }

    void downloadMaterial(int previousPosition, int position, int index, MaterialsCutContent content) {
        requested = content;
    }

    void downloadMaterial(int previousPosition, int position, MaterialsCutContent content) {
        requested = content;
    }

    void loadMaterials(MaterialsCutContent category, int page) {
        loadPage(category, page);
    }

    void loadMaterials(Object category, Integer page) {
        requested = category;
    }

    void loadPage(MaterialsCutContent category, int page) {
        requested = category;
        boolean held = MaterialsCloudDataManager.class.getResource("cloud/" + category.getContentId() + ".json") != null;
        searchResult.setValue(held ? category.getContentId() : emptyMessage);
    }

    boolean applyMaterial(String category, String materialId, int page) {
        return materialId != null;
    }

    void applyContent(int previousPosition, int position, int index, MaterialsCutContent content) {
        current = content;
    }

    void setSelectedContent(MaterialsCutContent content) {
        current = content;
    }

    void setEffectClass(Object effectClass) {
    }
}
