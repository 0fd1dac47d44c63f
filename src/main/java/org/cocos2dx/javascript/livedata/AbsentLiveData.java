package org.cocos2dx.javascript.livedata;

import androidx.lifecycle.LiveData;

/**
 * A LiveData class that has {@code null} value.
 */
public class AbsentLiveData<T> extends LiveData<T> {
    /**
     * Instances come only from create(); no value is ever set.
     */
    private AbsentLiveData() {
        // no-op
    }

    public static <T> AbsentLiveData<T> create() {
        return new AbsentLiveData<>();
    }
}
