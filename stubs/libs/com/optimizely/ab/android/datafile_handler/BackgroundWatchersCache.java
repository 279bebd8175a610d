// Stand-in for the Optimizely Android modules (com.optimizely.ab.android.*), which no registry serves.
// Which datafile keys are refreshed in the background, kept as one JSON file.
package com.optimizely.ab.android.datafile_handler;

import com.optimizely.ab.android.shared.Cache;
import com.optimizely.ab.android.shared.DatafileConfig;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;

public class BackgroundWatchersCache {
    private static final String FILE_NAME = "optly-background-watchers.json";

    private final Cache cache;
    private final Logger logger;

    public BackgroundWatchersCache(Cache cache, Logger logger) {
        this.cache = cache;
        this.logger = logger;
    }

    public boolean setIsWatching(DatafileConfig config, boolean watching) {
        try {
            String saved = cache.load(FILE_NAME);
            JSONObject watchers = saved == null ? new JSONObject() : new JSONObject(saved);
            watchers.put(config.getKey(), watching);
            return cache.save(FILE_NAME, watchers.toString());
        } catch (JSONException e) {
            logger.warn("Could not update {}", FILE_NAME, e);
            return false;
        }
    }
}
