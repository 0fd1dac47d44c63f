package com.torbedor.rummy.viewmodel;

import androidx.lifecycle.LiveData;

/**
 * A LiveData class that has {@code null} value.
 */
public class AbsentLiveData extends LiveData {
    /**
     * Instances come only from create(); no value is ever set.
     */
    private AbsentLiveData() {
        // no-op
    }

    public static AbsentLiveData create() {
        return new AbsentLiveData();
    }
}
