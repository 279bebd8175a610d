/*
 * Holds two limits and hands them to the DAO's clean call. The one-argument constructor uses 1000
 * for both limits, and no value is checked here.
 */
package com.oblera.pulse.tracker.internal.startup;

import androidx.annotation.NonNull;

import com.oblera.pulse.tracker.internal.repository.CleanerDao;

public class DatabaseCleaner {

    private static final int MAX_IDENTITIES = 1000;
    private static final int MAX_EVENTS = 1000;

    @NonNull
    private final CleanerDao cleanerDao;
    private final int maxEvents;
    private final int maxIdentities;

    public DatabaseCleaner(@NonNull CleanerDao cleanerDao) {
        this(cleanerDao, MAX_EVENTS, MAX_IDENTITIES);
    }

    /**
     * The events limit comes before the identities limit, matching the order that clean passes
     * them on.
     */
    public DatabaseCleaner(@NonNull CleanerDao cleanerDao, int maxEvents, int maxIdentities) {
        this.cleanerDao = cleanerDao;
        this.maxEvents = maxEvents;
        this.maxIdentities = maxIdentities;
    }

    public void clean() {
        cleanerDao.clean(maxEvents, maxIdentities);
    }
}
