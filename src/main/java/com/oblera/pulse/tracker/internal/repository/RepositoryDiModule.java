package com.oblera.pulse.tracker.internal.repository;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.room.Room;

import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule;
import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;

/**
 * Opens the tracker's database once, on first use, and hands out its DAOs.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class RepositoryDiModule {

    @NonNull
    public final PulseEnvironmentDiModule pulseEnvironmentDiModule;

    public final Provider<PulseDatabase> databaseProvider = new SingletonProvider<PulseDatabase>() {
        @NonNull
        @Override
        public PulseDatabase create() {
            return Room.databaseBuilder(
                    pulseEnvironmentDiModule.providePulseEnvironment().getApplicationContext(),
                    PulseDatabase.class,
                    PulseDatabase.NAME)
                .addMigrations(new Migration1To2())
                .build();
        }
    };

    public RepositoryDiModule(@NonNull PulseEnvironmentDiModule pulseEnvironmentDiModule) {
        this.pulseEnvironmentDiModule = pulseEnvironmentDiModule;
    }

    @NonNull
    public CleanerDao provideCleanerDao() {
        return databaseProvider.get().cleanerDao();
    }

    @NonNull
    public ConfigurationDao provideConfigurationDao() {
        return databaseProvider.get().configurationDao();
    }

    @NonNull
    public EventDao provideEventDao() {
        return databaseProvider.get().eventDao();
    }

    @NonNull
    public IdentityDao provideIdentityDao() {
        return databaseProvider.get().identityDao();
    }
}
