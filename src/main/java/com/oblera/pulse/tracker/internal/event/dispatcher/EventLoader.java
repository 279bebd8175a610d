/*
 * Turns the stored events of one identity into size-limited batches for dispatch.
 * getBatchesForIdentity reads the identity's events from EventDao and has EventUpdater rebuild any
 * event that is not yet ready. It then packs the ready events, in order, into Batch objects whose
 * JSON length stays within MAX_REQUEST_SIZE. Events that are still not ready, or are too long on
 * their own, are gathered in temp and deleted from the DAO at the end of the call.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;

import com.oblera.pulse.tracker.internal.repository.Event;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

import java.util.LinkedList;
import java.util.List;

public class EventLoader {

    /**
     * The same limit applies to a single event and to a whole batch: an event of length 100001 is
     * dropped, while one of exactly 100000 fits.
     */
    private static final int MAX_REQUEST_SIZE = 100000;

    @NonNull
    private final List<Event> temp;

    @NonNull
    private final EventDao eventDao;

    @NonNull
    private final EventUpdater eventUpdater;

    public EventLoader(@NonNull EventDao eventDao, @NonNull EventUpdater eventUpdater) {
        this.eventDao = eventDao;
        this.eventUpdater = eventUpdater;
        temp = new LinkedList<>();
    }

    @NonNull
    private Event updateEventIfNeeded(@NonNull Event event, @NonNull Identity identity) {
        return !event.isReady ? eventUpdater.update(event, identity) : event;
    }

    private static boolean hasSuitableLength(@NonNull Event event) {
        return event.getJsonLength() <= MAX_REQUEST_SIZE;
    }

    private static boolean hasSuitableLength(@NonNull Batch batch) {
        return batch.getJsonLength() <= MAX_REQUEST_SIZE;
    }

    @NonNull
    public List<Batch> getBatchesForIdentity(@NonNull Identity identity) {
        LinkedList<Batch> batches = new LinkedList<>();

        for (Event event : eventDao.getEventsForIdentity(identity.id)) {
            Event updatedEvent = updateEventIfNeeded(event, identity);

            // A failed rebuild leaves isReady false, so such events are dropped together with
            // oversized ones.
            if (!updatedEvent.isReady || !hasSuitableLength(updatedEvent)) {
                temp.add(event);
                continue;
            }

            Batch currentBatch = batches.peekLast();
            if (currentBatch != null) {
                // The event is appended on trial and removed if the batch overflows; for example,
                // a batch at 99000 plus an event of 2000 gives 101000, so the event is removed and
                // starts a new batch.
                currentBatch.add(updatedEvent);

                if (!hasSuitableLength(currentBatch)) {
                    currentBatch.removeLast();
                } else {
                    continue;
                }
            }

            // Create a new batch
            Batch newBatch = new Batch();
            batches.add(newBatch);
            newBatch.add(updatedEvent);

            AssertionUtils.assertTrue(  "Event alone has suitable length but a brand new batch with this event hasn't. How is this possible?",
                                  hasSuitableLength(newBatch)
            );
        }

        // The DAO is not called when nothing was rejected.
        if (!temp.isEmpty()) {
            eventDao.delete(temp);
            temp.clear();
        }

        return batches;
    }

}
