// Stand-in for the HMS video editor SDK's materials cloud: a category lists its materials in the stand-in's data (cloud/<category>.json beside this class, [id, name] pairs) and a material is found when the data holds a file of its id (cloud/<id>.json), whose URL it answers.
package com.huawei.hms.videoeditor.sdk.materials.network;

import com.huawei.hms.videoeditor.sdk.materials.network.request.MaterialsDownLoadEvent;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsDownLoadUrlResp;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public final class MaterialsCloudDataManager {
    public static void getDownLoadUrlById(MaterialsDownLoadEvent event, MaterialsCallBackListener listener) {
        URL url = MaterialsCloudDataManager.class.getResource("cloud/" + event.getMaterialsId() + ".json");
        if (url == null) {
            listener.onError(new IOException("no such material: " + event.getMaterialsId()));
        } else {
            listener.onFinish(new MaterialsDownLoadUrlResp(url.toString()));
        }
    }

    /** The page's materials of the category; none past its end or for a category the cloud does not hold. */
    public static List<MaterialsCutContent> getMaterialsByCategory(String categoryId, int page, int pageSize) {
        List<MaterialsCutContent> contents = new ArrayList<>();
        URL url = MaterialsCloudDataManager.class.getResource("cloud/" + categoryId + ".json");
        if (url == null) {
            return contents;
        }
        try (InputStream in = url.openStream()) {
            JSONArray list = new JSONArray(new String(in.readAllBytes(), "UTF-8"));
            for (int i = page * pageSize; i < Math.min(list.length(), (page + 1) * pageSize); i++) {
                contents.add(new MaterialsCutContent(list.getJSONArray(i).getString(0), list.getJSONArray(i).getString(1),
                        null, null, categoryId));
            }
        } catch (IOException | JSONException e) {
            SmartLog.e("MaterialsCloudDataManager", e.getMessage());
        }
        return contents;
    }
}
