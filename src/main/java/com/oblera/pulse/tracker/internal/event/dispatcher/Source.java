/*
 * Supplies the next identity whose events should be dispatched, as a DataSource feeding a
 * DataProcessor. New-event and identification notifications call throttle, which posts one delayed
 * offerNextData on the business thread handler. Any further notifications before it runs are
 * absorbed by isScheduled. offerNextData clears the flag and calls offerNext, and retrieveData
 * picks the identity of the oldest stored event.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.internal.components.DataProcessor;
import com.oblera.pulse.tracker.internal.components.DataSource;
import com.oblera.pulse.tracker.internal.event.client.EventClient;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationManager;
import com.oblera.pulse.tracker.internal.repository.Event;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

public class Source extends DataSource<Identity> {

    @NonNull
    private final HandlerWrapper businessThreadHandler;

    @NonNull
    private final EventDao eventDao;

    @NonNull
    private final IdentityDao identityDao;

    @NonNull
    private final EventClient eventClient;

    @NonNull
    private final IdentificationManager identificationManager;

    /**
     * The wait passed to postDelayed between the first notification and the offer.
     */
    private final long delay;

    @NonNull
    private final Runnable offerNextDataRunnable;

    /**
     * True while an offer is posted but has not run; it is cleared before offerNext so that
     * notifications during processing can schedule again.
     */
    private boolean isScheduled;

    public Source(  @NonNull HandlerWrapper businessThreadHandler,
                    @NonNull DataProcessor<Identity> processor,
                    @NonNull EventDao eventDao,
                    @NonNull IdentityDao identityDao,
                    @NonNull EventClient eventClient,
                    @NonNull IdentificationManager identificationManager,
                    long throttlingDelay
    ) {
        super(businessThreadHandler, processor);
        this.businessThreadHandler = businessThreadHandler;
        this.eventDao = eventDao;
        this.identityDao = identityDao;
        this.eventClient = eventClient;
        this.identificationManager = identificationManager;
        delay = throttlingDelay;

        offerNextDataRunnable = new Runnable() {
            @Override
            public void run() {
                offerNextData();
            }
        };

        eventClient.addListener(new EventClient.Listener() {
            @Override
            public void onNewEvent() {
                throttle();
            }
        });

        identificationManager.addListener(new IdentificationManager.Listener() {
            @Override
            public void onIdentificationDone() {
                throttle();
            }
        });
    }

    public void offerNextData() {
        isScheduled = false;
        offerNext();
    }

    public void throttle() {
        // Collapses a burst of notifications into one offer; for example, ten new events within
        // the delay produce a single offerNextData call.
        if (isScheduled) {
            return;
        }
        isScheduled = true;
        businessThreadHandler.postDelayed(offerNextDataRunnable, delay);
    }

    @Override
    @Nullable
    public Identity retrieveData() {
        // The oldest event decides the identity, so identities are served in the order of their
        // earliest stored events.
        Event oldestEvent = eventDao.getOldest();
        if (oldestEvent == null) {
            return null;
        }

        // Events with a negative identity id are dispatched with a placeholder identity
        if (oldestEvent.identity < 0) {
            // The placeholder keeps the event's own negative id, so Processor and EventLoader
            // query events by that id.
            return new Identity(oldestEvent.identity, 0, "", null, "", 2, 2, true);
        }

        Identity identity = identityDao.get(oldestEvent.identity);
        AssertionUtils.assertNotNull(  "The oldest event references identity (id: " + oldestEvent.identity + ") "
                                + "that doesn't exists.",
                        identity
        );

        // An identity that is not ready yields null, so nothing is offered; the identification
        // listener calls throttle again when onIdentificationDone fires.
        return identity.isReady() ? identity : null;
    }
}
