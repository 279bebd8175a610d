/*
 * Runs the cleaner's clean inside the constructor, so merely creating a StartupManager triggers a
 * clean with the cleaner's limits.
 */
package com.oblera.pulse.tracker.internal.startup;

import androidx.annotation.NonNull;

public class StartupManager {

    @NonNull
    private final DatabaseCleaner databaseCleaner;

    public StartupManager(@NonNull DatabaseCleaner databaseCleaner) {
        this.databaseCleaner = databaseCleaner;
        databaseCleaner.clean();
    }
}
