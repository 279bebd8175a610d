// Stand-in for the Optimizely Android modules (com.optimizely.ab.android.*), which no registry serves.
// Only its input-data helper is used here: the worker input that names a datafile config.
package com.optimizely.ab.android.datafile_handler;

import androidx.work.Data;

import com.optimizely.ab.android.shared.DatafileConfig;

public final class DatafileWorker {
    public static final String KEY_DATAFILE_CONFIG = "DatafileConfig";

    private DatafileWorker() {}

    public static Data getData(DatafileConfig config) {
        return new Data.Builder().putString(KEY_DATAFILE_CONFIG, config.toJSONString()).build();
    }
}
