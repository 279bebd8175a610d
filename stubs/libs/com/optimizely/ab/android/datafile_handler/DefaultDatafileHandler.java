// Stand-in for the Optimizely Android modules (com.optimizely.ab.android.*), which no registry serves.
// Downloads the datafile into the cache, reads the saved one, and keeps the project config parsed from the
// latest datafile. It schedules no background refresh of its own.
package com.optimizely.ab.android.datafile_handler;

import android.content.Context;

import com.optimizely.ab.android.shared.Cache;
import com.optimizely.ab.android.shared.Client;
import com.optimizely.ab.android.shared.DatafileConfig;
import com.optimizely.ab.android.shared.OptlyStorage;
import com.optimizely.ab.config.DatafileProjectConfig;
import com.optimizely.ab.config.ProjectConfig;
import com.optimizely.ab.config.ProjectConfigManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultDatafileHandler implements DatafileHandler, ProjectConfigManager {
    private static final Logger logger = LoggerFactory.getLogger(DefaultDatafileHandler.class);

    private volatile ProjectConfig config;

    @Override
    public void downloadDatafile(Context context, DatafileConfig datafileConfig, DatafileLoadedListener listener) {
        DatafileClient client = new DatafileClient(new Client(new OptlyStorage(context), logger), logger);
        new DatafileLoader(context, client, cache(context, datafileConfig), logger).getDatafile(datafileConfig.getUrl(), listener);
    }

    @Override
    public void downloadDatafileToCache(Context context, DatafileConfig datafileConfig, boolean updateConfigOnNewDatafile) {
        downloadDatafile(context, datafileConfig, updateConfigOnNewDatafile ? this::setDatafile : null);
    }

    @Override
    public void startBackgroundUpdates(Context context, DatafileConfig datafileConfig, Long updateInterval, DatafileLoadedListener listener) {
        enableUpdateConfigOnNewDatafile(context, datafileConfig, listener);
    }

    @Override
    public void stopBackgroundUpdates(Context context, DatafileConfig datafileConfig) {}

    /** Takes the saved datafile as the current config and tells the listener about it. */
    public void enableUpdateConfigOnNewDatafile(Context context, DatafileConfig datafileConfig, DatafileLoadedListener listener) {
        String datafile = loadSavedDatafile(context, datafileConfig);
        if (datafile == null) return;
        setDatafile(datafile);
        if (listener != null) listener.onDatafileLoaded(datafile);
    }

    @Override
    public Boolean isDatafileSaved(Context context, DatafileConfig datafileConfig) {
        return cache(context, datafileConfig).exists();
    }

    @Override
    public String loadSavedDatafile(Context context, DatafileConfig datafileConfig) {
        return cache(context, datafileConfig).load();
    }

    public void setDatafile(String datafile) {
        if (datafile == null || datafile.isEmpty()) return;
        try {
            config = new DatafileProjectConfig.Builder().withDatafile(datafile).build();
        } catch (Exception e) {
            logger.warn("Could not parse the datafile", e);
        }
    }

    @Override
    public ProjectConfig getConfig() { return config; }

    @Override
    public ProjectConfig getCachedConfig() { return config; }

    @Override
    public String getSDKKey() { return null; }

    private static DatafileCache cache(Context context, DatafileConfig datafileConfig) {
        return new DatafileCache(datafileConfig.getKey(), new Cache(context, logger), logger);
    }
}
