package com.oblera.pulse.tracker.internal.event.client;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.internal.repository.Event;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.utils.SafeList;

import java.util.concurrent.CountDownLatch;

/**
 * Queues the app's events in the database on the client thread, each under the newest identity
 * (an event tracked before any identity exists gets identity -1, and is dropped unsent), not yet
 * ready: the dispatcher fills its ids when it sends it. Listeners hear of each new event on the
 * business thread.
 */
public class EventClient {

    private static final long NO_IDENTITY = -1L;

    @NonNull
    private final HandlerWrapper clientThreadHandler;
    @NonNull
    private final HandlerWrapper businessThreadHandler;
    @NonNull
    private final EventDao eventDao;
    @NonNull
    private final IdentityDao identityDao;
    @NonNull
    private final SafeList<Listener> listeners = new SafeList<>();
    @NonNull
    private final Runnable notifyListenersRunnable = new Runnable() {
        @Override
        public void run() {
            for (Listener listener : listeners) {
                listener.onNewEvent();
            }
        }
    };

    public EventClient(@NonNull HandlerWrapper clientThreadHandler,
                       @NonNull HandlerWrapper businessThreadHandler,
                       @NonNull EventDao eventDao,
                       @NonNull IdentityDao identityDao) {
        this.clientThreadHandler = clientThreadHandler;
        this.businessThreadHandler = businessThreadHandler;
        this.eventDao = eventDao;
        this.identityDao = identityDao;
    }

    public void addListener(@NonNull Listener listener) {
        listeners.add(listener);
    }

    /**
     * The latch, when given, is counted down once the event is stored.
     */
    public void put(@NonNull final String json, @Nullable final CountDownLatch latch) {
        clientThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                Identity identity = identityDao.getLast();
                eventDao.add(new Event(0L, json, identity == null ? NO_IDENTITY : identity.id, false));
                if (latch != null) {
                    latch.countDown();
                }
                businessThreadHandler.post(notifyListenersRunnable);
            }
        });
    }

    public interface Listener {

        void onNewEvent();
    }
}
