// Stand-in for the video editor UI kit's material panel presenters: with no cloud, downloads and page loads are only noted; applying makes a material current.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;

class MaterialsPresenter {
    Object requested;
    MaterialsCutContent current;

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
