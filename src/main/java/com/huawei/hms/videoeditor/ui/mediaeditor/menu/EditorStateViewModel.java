/*
 * Shares playback state between editor views as LiveData: current time, duration, playing flag,
 * controls visibility and mute state. The time, duration and visibility setters use postValue, so
 * they can be called off the main thread, and observers may see only the latest posted value.
 * setPlaying writes synchronously. muteState has no setter here, so writers go through its getter.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class EditorStateViewModel extends AndroidViewModel {
    public EditorStateViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Long> getCurrentTime() {
        return this.currentTime;
    }

    public MutableLiveData<Long> getDuration() {
        return this.duration;
    }

    public MutableLiveData<Boolean> getControlsVisible() {
        return this.controlsVisible;
    }

    public MutableLiveData<Boolean> getMuteState() {
        return this.muteState;
    }

    public void setCurrentTime(Long time) {
        this.currentTime.postValue(time);
    }

    public void setDuration(Long duration) {
        this.duration.postValue(duration);
    }

    public void setPlaying(Boolean playing) {
        // Skips the write when the stored value is the same, so observers are not notified again;
        // setValue must run on the main thread.
        if (this.playing.getValue() == playing) {
            return;
        }
        this.playing.setValue(playing);
    }

    public MutableLiveData<Boolean> getPlaying() {
        return this.playing;
    }

    public void setControlsVisible(boolean visible) {
        this.controlsVisible.postValue(visible);
    }

    private final MutableLiveData<Long> currentTime = new MutableLiveData<>();
    private final MutableLiveData<Long> duration = new MutableLiveData<>();
    private final MutableLiveData<Boolean> playing = new MutableLiveData<>();
    private final MutableLiveData<Boolean> controlsVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> muteState = new MutableLiveData<>();
}
