// Stand-in for the Optimizely Android modules (com.optimizely.ab.android.*), which no registry serves.
// What the served Optimizely Android SDK asks of a datafile handler.
package com.optimizely.ab.android.datafile_handler;

import android.content.Context;

import com.optimizely.ab.android.shared.DatafileConfig;

public interface DatafileHandler {
    void downloadDatafile(Context context, DatafileConfig config, DatafileLoadedListener listener);

    void downloadDatafileToCache(Context context, DatafileConfig config, boolean updateConfigOnNewDatafile);

    void startBackgroundUpdates(Context context, DatafileConfig config, Long updateInterval, DatafileLoadedListener listener);

    void stopBackgroundUpdates(Context context, DatafileConfig config);

    Boolean isDatafileSaved(Context context, DatafileConfig config);

    String loadSavedDatafile(Context context, DatafileConfig config);
}
