/*
 * Runs one configuration download when NetworkTaskManager executes it with a connection, passing
 * any configuration received to the Callback. A failed fetch increments failedAttemptCount and
 * returns 2. A successful one resets the count, calls the callback and returns 1.
 */
package com.oblera.pulse.tracker.internal.config;

import androidx.annotation.NonNull;

import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
import com.oblera.pulse.tracker.internal.network.Task;
import com.oblera.pulse.tracker.internal.repository.Configuration;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

public class NetworkTask implements Task {

    /**
     * Consecutive failed fetches since the last success; only a successful fetch resets it to
     * zero.
     */
    private int failedAttemptCount;

    @NonNull
    private final NetworkTaskManager networkTaskManager;
    @NonNull
    private final ConfigurationServiceWrapper configurationServiceWrapper;
    @NonNull
    private final Callback callback;

    public NetworkTask(@NonNull NetworkTaskManager networkTaskManager,
                       @NonNull ConfigurationServiceWrapper configurationServiceWrapper,
                       @NonNull Callback callback) {
        this.networkTaskManager = networkTaskManager;
        this.configurationServiceWrapper = configurationServiceWrapper;
        this.callback = callback;
    }

    @Override
    public int executeWithConnection() {
        Configuration configuration = configurationServiceWrapper.fetchConfiguration();

        if (configuration == null) {
            ++failedAttemptCount;
            // fetch failed
            return 2;
        }

        failedAttemptCount = 0;
        callback.onConfigurationDownloaded(configuration);

        // configuration delivered
        return 1;
    }

    public void start() {
        // A task started again after failures without an intervening success still has a nonzero
        // count, which this check reports.
        AssertionUtils.assertTrue("Failed attempt count was not cleared at the end of last run.",
                   failedAttemptCount == 0);

        networkTaskManager.enqueue(this);
    }

    public interface Callback {

        void onConfigurationDownloaded(@NonNull Configuration configuration);
    }
}
