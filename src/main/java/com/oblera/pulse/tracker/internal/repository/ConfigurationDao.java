/*
 * Reads and writes the single configuration row; insert with REPLACE overwrites the row with the
 * same key, and get returns null before anything is stored.
 */
package com.oblera.pulse.tracker.internal.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public abstract class ConfigurationDao {

    @Nullable
    @Query("SELECT * FROM `" + Configuration.TABLE_NAME + "` LIMIT 1")
    public abstract Configuration get();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(@NonNull final Configuration configuration);

}
