package com.oblera.pulse.tracker.internal.repository;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The tracker's own database: queued events, the identities they were tracked under, and the
 * downloaded configuration. Version 2 came with Migration1To2.
 */
@Database(entities = {Event.class, Identity.class, Configuration.class}, version = 2)
public abstract class PulseDatabase extends RoomDatabase {

    public static final String NAME = "pulse_tracker.db";

    public abstract EventDao eventDao();

    public abstract IdentityDao identityDao();

    public abstract ConfigurationDao configurationDao();

    public abstract CleanerDao cleanerDao();
}
