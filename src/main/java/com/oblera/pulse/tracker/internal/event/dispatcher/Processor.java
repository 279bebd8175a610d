/*
 * Dispatches the events of one identity at a time as a DataProcessor. process clears older
 * identity records, then either deletes the identity's events when tracking is not allowed or
 * loads them into batches through EventLoader and starts the NetworkTask with the first batch. The
 * task callbacks drive the rest: on completion the sent batch's events are deleted and the next
 * batch starts, and after the last one requestNewItem is called. On failure the rebuilt events are
 * written back once.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.internal.components.DataProcessor;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

import java.util.LinkedList;
import java.util.List;

public class Processor extends DataProcessor<Identity> {

    @NonNull
    private final NetworkTask task;

    @NonNull
    private final IdentityDao identityDao;

    @NonNull
    private final EventDao eventDao;

    @NonNull
    private final EventLoader eventLoader;

    @NonNull
    private final DispatchManager.Listener callback;

    /**
     * Pending batches in send order, where index 0 is the batch in flight; null when no identity
     * is being dispatched.
     */
    @Nullable
    private List<Batch> batches;

    /**
     * Reset for each identity so that repeated failures write the events back only once.
     */
    private boolean eventsSaved;

    public Processor(  @NonNull IdentityDao identityDao,
                       @NonNull EventDao eventDao,
                       @NonNull EventLoader eventLoader,
                       @NonNull NetworkTaskFactory networkTaskFactory,
                       @NonNull DispatchManager.Listener callback
    ) {
        this.identityDao = identityDao;
        this.eventDao = eventDao;
        this.eventLoader = eventLoader;
        this.callback = callback;

        task = networkTaskFactory.create(new NetworkTask.Callback() {
            @Override
            public void onDispatchCompleted() {
                cleanupAfterDispatch();
            }

            @Override
            public void onDispatchFailed() {
                saveUpdatedEventsAfterFailure();
            }
        });
    }

    private void dispatchNextBatch() {
        AssertionUtils.assertNotNull(batches);
        AssertionUtils.assertFalse("Wanted to dispatch a batch but list is empty.", batches.isEmpty());
        Batch batch = batches.get(0);
        AssertionUtils.assertFalse("Wanted to dispatch a batch but it is empty.", batch.isEmpty());
        task.start(batch);
    }

    /**
     * With three batches this runs three times: onDispatchDone is called each time, but
     * requestNewItem only after the third.
     */
    public void cleanupAfterDispatch() {
        AssertionUtils.assertNotNull(batches);
        AssertionUtils.assertFalse("Wanted to do cleanup after dispatch but found no batches. This shouldn't happen.", batches.isEmpty());

        Batch dispatchedBatch = batches.remove(0);
        // Deleting only after completion keeps unsent events in storage.
        eventDao.delete(dispatchedBatch.getItems());

        if (batches.isEmpty()) {
            batches = null;
            callback.onDispatchDone();
            requestNewItem();
        } else {
            callback.onDispatchDone();
            dispatchNextBatch();
        }
    }

    /**
     * Writes the pending batches' events, which carry the bodies rebuilt by EventUpdater, back
     * through eventDao.update, including the batch that failed.
     */
    public void saveUpdatedEventsAfterFailure() {
        if (eventsSaved) {
            return;
        }

        AssertionUtils.assertNotNull(batches);
        for (Batch batch : batches) {
            eventDao.update(batch.getItems());
        }

        eventsSaved = true;
    }

    @Override
    public void process(@NonNull Identity identity) {
        identityDao.deletePrevious(identity.id);

        if (!identity.isTrackingAllowed()) {
            eventDao.deleteEventsForIdentity(identity.id);
            callback.onDispatchDone();
            requestNewItem();

        } else {
            // Copied into a LinkedList so cleanupAfterDispatch can remove from the front.
            batches = new LinkedList<>(eventLoader.getBatchesForIdentity(identity));
            if (batches.isEmpty()) {
                batches = null;
                callback.onDispatchDone();
                requestNewItem();
            } else {
                eventsSaved = false;
                dispatchNextBatch();
            }
        }
    }

}
