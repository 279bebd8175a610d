/*
 * Process-wide tracker core that accepts public calls on any thread and forwards them to
 * components that are built in the background. The constructor creates the Initializer,
 * getInstance starts it, and the Initializer later calls inject on the business thread, which
 * stores the components, replays every call queued under the object lock in arrival order, and
 * only then sets isInitialized and configures. Each public call checks the volatile flag, then
 * rechecks it under the same lock, so a call either runs directly after the replay has finished or
 * is queued; none can overtake queued ones.
 */
package com.oblera.pulse.tracker.internal;

import android.os.HandlerThread;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.config.ConfigurationManager;
import com.oblera.pulse.tracker.internal.event.client.EventClient;
import com.oblera.pulse.tracker.internal.event.dispatcher.DispatchManager;
import com.oblera.pulse.tracker.internal.identity.client.IdentityClient;
import com.oblera.pulse.tracker.internal.identity.livedata.LiveDataManager;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationManager;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
import com.oblera.pulse.tracker.internal.startup.StartupManager;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;
import com.oblera.pulse.tracker.internal.utils.ObjectUtils;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@AnyThread
public final class Engine {
    /**
     * Shared engine for normal use; it stays null in advanced testing mode, where getInstance
     * builds a fresh engine on every call. It is volatile so the unlocked read in getInstance sees
     * a fully constructed engine.
     */
    @Nullable
    private static volatile Engine instance;
    @NonNull
    private final Initializer initializer;
    /**
     * These component fields stay null until inject supplies them; the *Internal methods need them
     * set.
     */
    @Nullable
    private LiveDataManager liveDataManager;
    @NonNull
    private final PulseEnvironment environment;
    @Nullable
    private StartupManager startupManager;
    @Nullable
    private IdentityClient identityClient;
    @Nullable
    private EventClient eventClient;
    @Nullable
    private NetworkTaskManager networkTaskManager;
    @Nullable
    private ConfigurationManager configurationManager;
    @Nullable
    private IdentificationManager identificationManager;
    @Nullable
    private DispatchManager dispatchManager;
    /**
     * Set once, under the lock, only after the queue is drained; read without the lock on the fast
     * path of each public call.
     */
    private volatile boolean isInitialized;
    /**
     * Holds calls made before initialization, guarded by this engine's monitor because LinkedList
     * is not thread-safe, and emptied in FIFO order by processQueuedRunnablesAndConfigure.
     */
    @NonNull
    private final Queue<Runnable> runnables;

    private Engine(@NonNull final PulseEnvironment environment) {
        this.environment = environment;
        this.runnables = new LinkedList<>();

        // configure threading: if advanced testing is active, create the handlers without a looper. Use
        // background threads in all other situations.
        if (Boolean.TRUE.equals(environment.getConfigurationOption("enable_advanced_testing"))) {
            this.initializer = new Initializer(
                this,
                HandlerWrapper.create(null),
                HandlerWrapper.create(null)
            );
        }
        else {
            // Each thread is started before getLooper, which waits until that thread's looper is
            // ready; the business thread runs the initialization posted by Initializer.start.
            final HandlerThread businessThread = new HandlerThread("BusinessThread", 1);
            businessThread.start();
            final HandlerThread clientThread = new HandlerThread("ClientThread", 1);
            clientThread.start();
            this.initializer = new Initializer(
                this,
                HandlerWrapper.create(businessThread.getLooper()),
                HandlerWrapper.create(clientThread.getLooper())
            );
        }
    }

    @NonNull
    private static Engine createInstance(@NonNull final PulseEnvironment environment) {
        final Engine localInstance = new Engine(environment);
        localInstance.initialize();
        return localInstance;
    }

    @NonNull
    public static Engine getInstance(@NonNull final PulseEnvironment environment) {
        // In advanced testing mode each call returns a new, separately initialized engine and
        // leaves the shared instance untouched.
        if (Boolean.TRUE.equals(environment.getConfigurationOption("enable_advanced_testing"))) {
            return createInstance(environment);
        }
        Engine localInstance = instance;
        if (localInstance == null) {
            // The second read under the class lock stops two racing threads from each creating and
            // starting an engine.
            synchronized (Engine.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = createInstance(environment);
                }
            }
        }
        return localInstance;
    }

    /**
     * Only posts the setup to the business handler, so the engine is returned before its
     * components exist.
     */
    private void initialize() {
        this.initializer.start();
    }

    /**
     * The latch travels with the event whether it is sent now or replayed later, so a blocking
     * caller's wait also covers the time before initialization.
     */
    private void postEventWithLatch(@NonNull final String json, @Nullable final CountDownLatch latch) {
        if (this.isInitialized) {
            postEventInternal(json, latch);
        }
        else {
            synchronized (this) {
                if (this.isInitialized) {
                    postEventInternal(json, latch);
                }
                else {
                    runnables.add(new Runnable() {
                        @Override
                        public void run() {
                            postEventInternal(json, latch);
                        }
                    });
                }
            }
        }
    }

    @WorkerThread
    private void processQueuedRunnablesAndConfigure() {
        // Checks the components that the replay and configure step depend on; the other injected
        // fields are not checked here.
        AssertionUtils.assertNotNull("IdentityClient is null.", this.identityClient);
        AssertionUtils.assertNotNull("EventClient is null.", this.eventClient);
        AssertionUtils.assertNotNull("NetworkTaskManager is null.", this.networkTaskManager);
        AssertionUtils.assertNotNull("ConfigurationManager is null.", this.configurationManager);

        synchronized (this) {
            // A repeated inject still replaces the component fields but returns here without
            // replaying or configuring again.
            if (this.isInitialized) {
                return;
            }

            // Queued calls run on this worker thread while the lock is held, so callers racing in
            // block until the replay ends and then see the flag set.
            while (!runnables.isEmpty()) {
                final Runnable runnable = runnables.remove();
                runnable.run();
            }

            this.isInitialized = true;

            // Configuration starts only after every queued call has been handed to the components.
            this.configurationManager.configure();
        }
    }

    @NonNull
    public PulseEnvironment getPulseEnvironment() {
        return this.environment;
    }

    @WorkerThread
    public void inject(@NonNull final StartupManager startupManager,
        @NonNull final IdentityClient identityClient,
        @NonNull final EventClient eventClient,
        @NonNull final NetworkTaskManager networkTaskManager,
        @NonNull final ConfigurationManager configurationManager,
        @NonNull final IdentificationManager identificationManager,
        @NonNull final DispatchManager dispatchManager,
        @NonNull final LiveDataManager liveDataManager)
    {
        this.startupManager = startupManager;
        this.identityClient = identityClient;
        this.eventClient = eventClient;
        this.networkTaskManager = networkTaskManager;
        this.configurationManager = configurationManager;
        this.identificationManager = identificationManager;
        this.dispatchManager = dispatchManager;
        this.liveDataManager = liveDataManager;

        this.processQueuedRunnablesAndConfigure();
    }

    public void postEvent(@NonNull final String json) {
        postEventWithLatch(json, null);
    }

    /**
     * Example: timeout 5 with TimeUnit.SECONDS waits at most five seconds and then returns whether
     * or not the latch reached zero; null and null waits without limit; 5 with a null unit fails
     * the assertion.
     */
    public void postEventBlocking(@NonNull final String json, @Nullable final Long timeout, @Nullable final TimeUnit unit) {
        AssertionUtils.assertTrue(
            "If you want to set timeout, you must provide both value and unit. Provided timeout: " + timeout + ", unit: " + unit,
            (timeout == null && unit == null) || (timeout != null && unit != null)
        );

        // A count of one means a single countDown by whoever receives the latch through
        // EventClient.put releases the wait.
        final CountDownLatch latch = new CountDownLatch(1);
        postEventWithLatch(json, latch);
        try {
            if (timeout != null) {
                latch.await(timeout, unit);
            }
            else {
                latch.await();
            }
        } catch(final InterruptedException e) {
            // Interrupted while waiting; restore the flag and continue without waiting further.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Sends straight to the EventClient; if called before inject, eventClient is still null when
     * passed to ObjectUtils.requireNonNull.
     */
    public void postEventInternal(@NonNull final String json, @Nullable final CountDownLatch latch) {
        ObjectUtils.requireNonNull(this.eventClient).put(json, latch);
    }

    public void resetEnvironmentId() {
        if (this.isInitialized) {
            resetEnvironmentIdInternal();
        }
        else {
            synchronized (this) {
                if (this.isInitialized) {
                    resetEnvironmentIdInternal();
                }
                else {
                    runnables.add(new Runnable() {
                        @Override
                        public void run() {
                            resetEnvironmentIdInternal();
                        }
                    });
                }
            }
        }
    }

    public void resetEnvironmentIdInternal() {
        ObjectUtils.requireNonNull(this.identityClient).resetEnvironmentId();
    }

    /**
     * Unlike the other public calls this is never queued, so networkTaskManager must already be
     * injected.
     */
    @VisibleForTesting
    public void retryNetworkOperations() {
        ObjectUtils.requireNonNull(this.networkTaskManager).retryNetworkOperations();
    }

    public void setTracking(boolean doTracking) {
        if (this.isInitialized) {
            setTrackingInternal(doTracking);
        }
        else {
            synchronized (this) {
                if (this.isInitialized) {
                    setTrackingInternal(doTracking);
                }
                else {
                    runnables.add(new Runnable() {
                        @Override
                        public void run() {
                            setTrackingInternal(doTracking);
                        }
                    });
                }
            }
        }
    }

    public void setTrackingInternal(boolean doTracking) {
        // 1 = tracking on, 2 = tracking off
        ObjectUtils.requireNonNull(this.identityClient).setTracking(doTracking ? 1 : 2);
    }

    /**
     * Anonymous is expressed as a null user id passed to setUserIdInternal, with the same
     * queue-or-run pattern as setUserIdentified.
     */
    public void setUserAnonymous() {
        if (this.isInitialized) {
            setUserIdInternal(null);
        }
        else {
            synchronized (this) {
                if (this.isInitialized) {
                    setUserIdInternal(null);
                }
                else {
                    runnables.add(new Runnable() {
                        @Override
                        public void run() {
                            setUserIdInternal(null);
                        }
                    });
                }
            }
        }
    }

    public void setUserIdInternal(@Nullable final String userId) {
        ObjectUtils.requireNonNull(this.identityClient).setUserId(userId);
    }

    /**
     * Same path as setUserAnonymous, but it passes the given id instead of null.
     */
    public void setUserIdentified(@NonNull final String sdrnFormattedUserId) {
        if (this.isInitialized) {
            setUserIdInternal(sdrnFormattedUserId);
        }
        else {
            synchronized (this) {
                if (this.isInitialized) {
                    setUserIdInternal(sdrnFormattedUserId);
                }
                else {
                    runnables.add(new Runnable() {
                        @Override
                        public void run() {
                            setUserIdInternal(sdrnFormattedUserId);
                        }
                    });
                }
            }
        }
    }
}
