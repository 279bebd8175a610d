/*
 * Sends one batch through the data collector service as a task run by NetworkTaskManager. start
 * stores the batch and enqueues the task, and executeWithConnection sends it and reports the
 * outcome through Callback. The batch field marks a task in progress, so start expects the
 * previous batch to have been cleared.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
import com.oblera.pulse.tracker.internal.network.Task;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

public class NetworkTask implements Task {

    @NonNull
    private final DataCollectorServiceWrapper dataCollectorServiceWrapper;

    @NonNull
    private final NetworkTaskManager networkTaskManager;

    @NonNull
    private final Callback callback;

    /**
     * Null while idle; set by start and cleared only after a return code of 200 or 400.
     */
    @Nullable
    private Batch batch;

    public interface Callback {

        void onDispatchCompleted();

        void onDispatchFailed();

    }

    @Override
    public int executeWithConnection() {
        AssertionUtils.assertNotNull(batch);

        int returnCode = dataCollectorServiceWrapper.dispatchEvents(batch);
        // Both codes count as completed, so the batch is not sent again; any other code keeps the
        // batch set and reports failure.
        if (returnCode == 200 || returnCode == 400) {
            batch = null;
            callback.onDispatchCompleted();
            return 1;

        } else {
            callback.onDispatchFailed();
            return 2;
        }
    }

    public NetworkTask(  @NonNull NetworkTaskManager networkTaskManager,
                         @NonNull DataCollectorServiceWrapper dataCollectorServiceWrapper,
                         @NonNull Callback callback
    ) {
        this.networkTaskManager = networkTaskManager;
        this.dataCollectorServiceWrapper = dataCollectorServiceWrapper;
        this.callback = callback;
    }

    /**
     * Must not be called again while a batch is still held.
     */
    public void start(@NonNull Batch batch) {
        AssertionUtils.assertNull("This task has been started before and hasn't completed yet.", this.batch);
        AssertionUtils.assertFalse("Empty batch cannot be dispatched.", batch.isEmpty());
        this.batch = batch;
        networkTaskManager.enqueue(this);
    }

}
