// Stand-in for the Optimizely Android modules (com.optimizely.ab.android.*), which no registry serves.
// Fetches a datafile off the main thread, keeps a fetched one in the cache, and hands the listener the fetched
// datafile or else the cached one (null if neither) on the main thread.
package com.optimizely.ab.android.datafile_handler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.slf4j.Logger;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DatafileLoader {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private final DatafileClient client;
    private final DatafileCache cache;

    public DatafileLoader(Context context, DatafileClient client, DatafileCache cache, Logger logger) {
        this.client = client;
        this.cache = cache;
    }

    public void getDatafile(String url, DatafileLoadedListener listener) {
        EXECUTOR.execute(() -> {
            String datafile = client.request(url);
            if (datafile != null && !datafile.isEmpty()) {
                cache.save(datafile);
            } else {
                datafile = cache.load();
            }
            if (listener != null) {
                String result = datafile;
                new Handler(Looper.getMainLooper()).post(() -> listener.onDatafileLoaded(result));
            }
        });
    }
}
