// Stand-in for the Optimizely Android modules (com.optimizely.ab.android.*), which no registry serves.
// The last datafile fetched for one key, kept as a file.
package com.optimizely.ab.android.datafile_handler;

import com.optimizely.ab.android.shared.Cache;

import org.slf4j.Logger;

public class DatafileCache {
    private final String fileName;
    private final Cache cache;

    public DatafileCache(String key, Cache cache, Logger logger) {
        this.fileName = "optly-data-file-" + key + ".json";
        this.cache = cache;
    }

    public boolean exists() { return cache.exists(fileName); }

    public String load() { return cache.load(fileName); }

    public boolean save(String datafile) { return cache.save(fileName, datafile); }

    public boolean delete() { return cache.delete(fileName); }
}
