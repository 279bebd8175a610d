/*
 * Room queries for identities, ordered by the numeric id: newest overall, newest ready, oldest not
 * ready, or one by key, each returning null when no row matches.
 */
package com.oblera.pulse.tracker.internal.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public abstract class IdentityDao {

    /**
     * REPLACE makes adding an existing id overwrite that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void add(@NonNull final Identity identity);

    /**
     * The strict less-than keeps the row with the given id, so deletePrevious(5) removes every id
     * below 5 and keeps 5 and above.
     */
    @Query("DELETE FROM `" + Identity.TABLE_NAME + "` WHERE `" + Identity.COLUMN_ID + "` < :id")
    public abstract void deletePrevious(final long id);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(@NonNull final Identity identity);

    @Nullable
    @Query("SELECT * FROM " + Identity.TABLE_NAME + " WHERE `" + Identity.COLUMN_ID + "` = :id")
    public abstract Identity get(final long id);

    @Nullable
    @Query("SELECT * FROM " + Identity.TABLE_NAME + " ORDER BY `" + Identity.COLUMN_ID + "` DESC LIMIT 1")
    public abstract Identity getLast();

    /**
     * ready is stored as 0 or 1, so the literals 0 and 1 match the boolean column.
     */
    @Nullable
    @Query("SELECT * FROM " + Identity.TABLE_NAME + " WHERE `" + Identity.COLUMN_READY + "` = 0 ORDER BY `" + Identity.COLUMN_ID + "` ASC LIMIT 1")
    public abstract Identity getOldestNotReady();

    @Nullable
    @Query("SELECT * FROM " + Identity.TABLE_NAME + " WHERE `" + Identity.COLUMN_READY + "` = 1 ORDER BY `" + Identity.COLUMN_ID + "` DESC LIMIT 1")
    public abstract Identity getLastReady();
}
