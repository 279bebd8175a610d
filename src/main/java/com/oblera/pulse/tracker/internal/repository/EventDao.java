package com.oblera.pulse.tracker.internal.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * The queue of events waiting to be sent, oldest (lowest id) first.
 */
@Dao
public abstract class EventDao {

    @Insert
    public abstract long add(@NonNull final Event event);

    @Nullable
    @Query("SELECT * FROM `" + Event.TABLE_NAME + "` ORDER BY `" + Event.COLUMN_ID + "` ASC LIMIT 1")
    public abstract Event getOldest();

    @NonNull
    @Query("SELECT * FROM `" + Event.TABLE_NAME + "` WHERE `" + Event.COLUMN_IDENTITY_REF + "` = :identityId ORDER BY `" + Event.COLUMN_ID + "` ASC")
    public abstract List<Event> getEventsForIdentity(final long identityId);

    @Update
    public abstract void update(@NonNull final List<Event> events);

    @Delete
    public abstract void delete(@NonNull final List<Event> events);

    @Query("DELETE FROM `" + Event.TABLE_NAME + "` WHERE `" + Event.COLUMN_IDENTITY_REF + "` = :identityId")
    public abstract void deleteEventsForIdentity(final long identityId);
}
