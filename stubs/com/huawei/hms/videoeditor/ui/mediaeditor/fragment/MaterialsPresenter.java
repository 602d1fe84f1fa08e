// Stand-in for the video editor UI kit's material panel presenters: a category's short list; downloads and page loads are only noted; applying makes a material current.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;

import java.util.Arrays;
import java.util.List;

class MaterialsPresenter {
    Object requested;
    MaterialsCutContent current;
    String downloadUrl;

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
        requested = category;
    }

    void loadMaterials(Object category, Integer page) {
        requested = category;
    }

    void loadPage(MaterialsCutContent category, int page) {
        requested = category;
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
