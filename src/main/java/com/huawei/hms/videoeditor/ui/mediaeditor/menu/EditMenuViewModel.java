/*
 * Holds three LiveData channels for the edit menu: the current primary and secondary menu beans
 * and a visibility flag. Observers subscribe through the getters. postVisibility uses postValue,
 * so it can be called from any thread and delivers on the main thread.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class EditMenuViewModel extends ViewModel {
    public void postVisibility(boolean visible) {
        this.visibility.postValue(visible);
    }

    public MutableLiveData<EditMenuBean> getPrimaryMenu() {
        return this.primaryMenu;
    }

    public MutableLiveData<EditMenuBean> getSecondaryMenu() {
        return this.secondaryMenu;
    }

    public MutableLiveData<Boolean> getVisibility() {
        return this.visibility;
    }

    private MutableLiveData<EditMenuBean> primaryMenu = new MutableLiveData<>();
    private MutableLiveData<EditMenuBean> secondaryMenu = new MutableLiveData<>();
    private MutableLiveData<Boolean> visibility = new MutableLiveData<>();
}
