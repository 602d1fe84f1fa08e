// Stand-in for the video editor UI kit's material edit view model: the edited text or sticker and its edit panel.
package com.huawei.hms.videoeditor.ui.mediaeditor.materialedit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class MaterialEditViewModel extends ViewModel {
    private final MutableLiveData<MaterialEditEvent> editData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> editPanelVisible = new MutableLiveData<>(false);
    private final List<MaterialEditEvent> editItems = new ArrayList<>();

    public LiveData<MaterialEditEvent> getMaterialEditData() {
        return editData;
    }

    public void setMaterialEditData(MaterialEditEvent event) {
        editItems.add(event);
        editData.setValue(event);
    }

    public List<MaterialEditEvent> getEditItems() {
        return editItems;
    }

    public void setEditPanelVisible(boolean visible) {
        editPanelVisible.setValue(visible);
    }

    public MaterialEditEvent getCurrentSelection() {
        return editData.getValue();
    }

    public void updateSelection(MaterialEditEvent event) {
        editData.setValue(event);
    }

    /** Tells the observers that the text or sticker last selected was unselected or its edit canceled. */
    public void setEditState(MaterialEditEvent.EditState state) {
        if (editData.getValue() != null) {
            editData.setValue(new MaterialEditEvent(editData.getValue(), state));
        }
    }
}
