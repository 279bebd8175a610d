/*
 * Downloads the remote configuration at most once per instance, stores it through the DAO and then
 * tells registered listeners. configure() starts a NetworkTask whose callback saves and then
 * notifies. When the base URL is empty, it instead marks the manager configured at once without
 * downloading. Once isConfigured is set, listeners added through addAndInvokeListener are called
 * immediately, so callers hear onConfigured whether they register before or after completion.
 */
package com.oblera.pulse.tracker.internal.config;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.repository.Configuration;
import com.oblera.pulse.tracker.internal.repository.ConfigurationDao;
import com.oblera.pulse.tracker.internal.utils.SafeList;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

public class ConfigurationManager {

    @NonNull
    private final Provider<String> baseUrlProvider;
    @NonNull
    private final NetworkTaskFactory networkTaskFactory;
    @NonNull
    private final ConfigurationDao configurationDao;
    @NonNull
    private final SafeList<Listener> listeners;
    @Nullable
    private NetworkTask networkTask;
    /**
     * Set only by notifyListeners and never cleared; while it is true, newly added listeners are
     * called at once.
     */
    private boolean isConfigured;

    public ConfigurationManager(@NonNull Provider<String> baseUrlProvider,
                                @NonNull NetworkTaskFactory networkTaskFactory,
                                @NonNull ConfigurationDao configurationDao) {
        this.baseUrlProvider = baseUrlProvider;
        this.networkTaskFactory = networkTaskFactory;
        this.configurationDao = configurationDao;
        listeners = new SafeList<Listener>();
    }

    public void addAndInvokeListener(@NonNull Listener listener) {
        listeners.add(listener);

        if (isConfigured) {
            listener.onConfigured();
        }
    }

    public void configure() {
       // networkTask is never reset, so once a task has been started every further call returns
       // here, even before that task has delivered a configuration.
       if (networkTask != null || isConfigured) {
           return;
       }

        if (TextUtils.isEmpty(baseUrlProvider.get())) {
            try {
                Log.w("PULSE", "Configuration routine disabled because URL unknown.");
            } catch (Exception ignored) {
            }
            // An empty URL still counts as configured, so listeners are not left waiting for a
            // download that will never start.
            notifyListeners();
            return;
        }

       NetworkTask.Callback callback = new NetworkTask.Callback() {
           @Override
           public void onConfigurationDownloaded(@NonNull Configuration configuration) {
               // Saving first means the configuration is already inserted when listeners hear
               // onConfigured.
               saveConfiguration(configuration);
               notifyListeners();
           }
       };

       networkTask = networkTaskFactory.create(callback);
       networkTask.start();
    }

    public void notifyListeners() {
        isConfigured = true;

        for (Listener listener : listeners) {
            listener.onConfigured();
        }
    }

    public void removeListener(@NonNull Listener listener) {
        listeners.remove(listener);
    }

    public void saveConfiguration(@NonNull Configuration configuration) {
        configurationDao.insert(configuration);
    }

    public interface Listener {

        void onConfigured();
    }
}
