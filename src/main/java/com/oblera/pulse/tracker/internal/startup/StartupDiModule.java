/*
 * Wires the startup objects from a repository module. Each provider builds its object in create(),
 * and the provide methods go through the providers' get(). The StartupManager is built from the
 * DatabaseCleaner, which is built from the DAO the repository module supplies. Because the
 * manager's constructor runs the clean, calling provideStartupManager triggers a database clean.
 */
package com.oblera.pulse.tracker.internal.startup;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.repository.CleanerDao;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class StartupDiModule {

    @NonNull
    public final RepositoryDiModule repositoryDiModule;

    /**
     * Builds the cleaner with the default limits of its one-argument constructor.
     */
    public final Provider<DatabaseCleaner> databaseCleanerProvider = new SingletonProvider<DatabaseCleaner>() {
        @NonNull
        @Override
        public DatabaseCleaner create() {
            return new DatabaseCleaner(provideCleanerDao());
        }
    };

    /**
     * Fetching the cleaner through provideDatabaseCleaner keeps creation on the cleaner provider's
     * path rather than building a second cleaner here.
     */
    public final Provider<StartupManager> startupManagerProvider = new SingletonProvider<StartupManager>() {
        @NonNull
        @Override
        public StartupManager create() {
            return new StartupManager(provideDatabaseCleaner());
        }
    };

    public StartupDiModule(@NonNull RepositoryDiModule repositoryDiModule) {
        this.repositoryDiModule = repositoryDiModule;
    }

    @NonNull
    public CleanerDao provideCleanerDao() {
        // The DAO is whatever the repository module supplies; this module adds nothing of its own.
        return repositoryDiModule.provideCleanerDao();
    }

    @NonNull
    public DatabaseCleaner provideDatabaseCleaner() {
        return databaseCleanerProvider.get();
    }

    @NonNull
    public StartupManager provideStartupManager() {
        return startupManagerProvider.get();
    }
}
