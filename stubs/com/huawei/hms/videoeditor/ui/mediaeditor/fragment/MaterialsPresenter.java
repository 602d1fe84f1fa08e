// Stand-in for the video editor UI kit's material panel presenters: pages of a category from the materials cloud stand-in (more while a page comes back full; an empty page answers emptyMessage), downloads that copy a material's file into the app's files folder and hand the row back to its list as on the device, and applying that reads the material's file.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.videoeditor.sdk.materials.network.MaterialsCloudDataManager;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.common.adapter.SelectAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;

class MaterialsPresenter {
    static final int PAGE_SIZE = 3;
    final BaseFragment panel;
    final SelectAdapter<MaterialsCutContent> adapter;
    String downloadUrl;
    boolean hasMore;
    /** A page load's answer: the category's id, or emptyMessage when the cloud holds nothing for it. */
    final MutableLiveData<String> searchResult = new MutableLiveData<>();
    /** The materials of a page that is not empty. */
    final MutableLiveData<List<MaterialsCutContent>> pageResult = new MutableLiveData<>();
    /** What the material applied last holds, read from its file; null for none. */
    final MutableLiveData<JSONObject> applied = new MutableLiveData<>();
    String emptyMessage = "";

    MaterialsPresenter(BaseFragment panel, SelectAdapter<MaterialsCutContent> adapter) {
        this.panel = panel;
        this.adapter = adapter;
    }

    void downloadMaterial(int previousPosition, int position, int index, MaterialsCutContent content) {
        downloadMaterial(previousPosition, position, content);
    }

    void downloadMaterial(int previousPosition, int position, MaterialsCutContent content) {
        File file = file(content.getContentId());
        file.getParentFile().mkdirs();
        try (InputStream in = new URL(content.getDownloadUrl() != null ? content.getDownloadUrl() : downloadUrl).openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            SmartLog.e("MaterialsPresenter", e.getMessage());
            return;
        }
        content.setLocalPath(file.getPath());
        adapter.onDownloaded(content, previousPosition, position);
    }

    void loadMaterials(MaterialsCutContent category, int page) {
        loadPage(category, page);
    }

    void loadMaterials(Object category, Integer page) {
        loadCategory((String) category, page);
    }

    /** The next page of the category the given material is listed in. */
    void loadPage(MaterialsCutContent content, int page) {
        loadCategory(content.getCategoryId(), page);
    }

    void loadCategory(String category, int page) {
        List<MaterialsCutContent> contents = MaterialsCloudDataManager.getMaterialsByCategory(category, page, PAGE_SIZE);
        hasMore = contents.size() == PAGE_SIZE;
        if (!contents.isEmpty()) {
            pageResult.setValue(contents);
        }
        searchResult.setValue(contents.isEmpty() ? emptyMessage : category);
    }

    boolean applyMaterial(String category, String materialId, int page) {
        JSONObject material = read(file(materialId).getPath());
        if (material != null) {
            applied.setValue(material);
        }
        return material != null;
    }

    /** Fetches the material, which is then applied from the device. */
    void applyContent(int previousPosition, int position, int index, MaterialsCutContent content) {
        downloadMaterial(previousPosition, position, content);
    }

    void setSelectedContent(MaterialsCutContent content) {
        applied.setValue(content == null ? null : read(content.getLocalPath()));
    }

    void setEffectClass(Object effectClass) {
    }

    private File file(String materialId) {
        return new File(panel.context.getFilesDir(), "materials/" + materialId + ".json");
    }

    private static JSONObject read(String path) {
        try {
            return new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
