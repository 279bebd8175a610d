package com.oblera.pulse.tracker.internal.repository;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

/**
 * Trims stored events and identities in a single transaction.
 */
@Dao
public abstract class CleanerDao {

    // Events are trimmed before identities.
    @Transaction
    public void clean(final int eventCount, final int identitiesToKeep) {
        // Both trims run in one transaction, so a failure in either one rolls back the other.
        trimEvents(eventCount);
        trimIdentities(identitiesToKeep);
    }

    // Each query keeps only the newest rows (the ones with the biggest IDs) and deletes the rest.

    @Query("DELETE FROM `Identity` WHERE `_id` <= (SELECT `_id` FROM `Identity` ORDER BY `_id` DESC LIMIT 1 OFFSET :identitiesToKeep)")
    public abstract void trimIdentities(final int identitiesToKeep);

    /**
     * OFFSET n selects the (n+1)-th newest _id, so deleting every row at or below it keeps the
     * newest n. Example: with ids 1..10 and eventCount 3, the subquery gives 7, which deletes 1..7
     * and keeps 8..10. When there are n or fewer rows the subquery is NULL and nothing is deleted.
     */
    @Query("DELETE FROM `Event` WHERE `_id` <= (SELECT `_id` FROM `Event` ORDER BY `_id` DESC LIMIT 1 OFFSET :eventCount)")
    public abstract void trimEvents(final int eventCount);

}
