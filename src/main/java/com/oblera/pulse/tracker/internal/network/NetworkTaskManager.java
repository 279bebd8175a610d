package com.oblera.pulse.tracker.internal.network;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;

import java.util.LinkedList;
import java.util.List;

/**
 * Executes enqueued network tasks in order on the business thread and retries them with a
 * backoff delay when a task has to be repeated.
 */
public abstract class NetworkTaskManager {

    @NonNull
    private final Runnable resetStateRunnable;
    @NonNull
    private final Runnable executeTasksRunnable;
    @NonNull
    private final List<Task> enqueuedTasks;
    @NonNull
    private final Context appContext;
    @NonNull
    private final HandlerWrapper businessThreadHandler;

    @NonNull
    private final BackoffStrategy backoffStrategy;
    /**
     * Number of consecutive executions that ended with a task still queued; it is passed to the
     * backoff strategy and goes back to 0 once a task leaves the queue or the connection returns.
     */
    private int failedAttemptCount;

    public NetworkTaskManager(
        @NonNull Context appContext,
        @NonNull HandlerWrapper businessThreadHandler,
        @NonNull BackoffStrategy backoffStrategy) {
        this.appContext = appContext;
        this.businessThreadHandler = businessThreadHandler;
        this.backoffStrategy = backoffStrategy;

        resetStateRunnable = new Runnable() {
            @Override
            public void run() {
                resetState();
            }
        };

        executeTasksRunnable = new Runnable() {
            @Override
            public void run() {
                executeTasks();
            }
        };

        enqueuedTasks = new LinkedList<>();
        failedAttemptCount = 0;
    }

    private void executeTasksAfterDelay() {
        // With 0 failures the delay is whatever the strategy returns for 0, so the first run after
        // enqueue is also delayed by the strategy.
        long delay = backoffStrategy.getBackoffDelay(failedAttemptCount);
        businessThreadHandler.postDelayed(executeTasksRunnable, delay);
    }

    // Business handler thread methods:

    /**
     * Adds the task to the queue. An execution is scheduled only when the queue was empty,
     * otherwise one is already pending.
     */
    public void enqueue(@NonNull final Task task) {
        enqueuedTasks.add(task);
        // A size of 1 means the queue was empty before this add. Any larger size means a run is
        // already scheduled or in a retry wait.
        if (enqueuedTasks.size() == 1) {
            executeTasksAfterDelay();
        }
    }

    public void executeTasks() {
        // Running directly, for example from tests, drops any pending delayed run, so the queue is
        // never worked on twice for one schedule.
        businessThreadHandler.removeCallbacks(executeTasksRunnable);

        while (!enqueuedTasks.isEmpty()) {
            // Tasks always run oldest first. A task that must be repeated blocks every task behind
            // it.
            final Task oldestTask = enqueuedTasks.get(0);
            int status = oldestTask.executeWithConnection();
            // Status 2 keeps the task in the queue and retries it after a backoff delay.
            if (status == 2) {
                break;
            } else {
                enqueuedTasks.remove(oldestTask);
                // Any completed task counts as progress, so the backoff starts again from zero for
                // the next failure.
                failedAttemptCount = 0;
            }
        }

        if (enqueuedTasks.isEmpty()) {
            // Nothing more to do.
            failedAttemptCount = 0;
        } else {
            // Example: three runs in a row that end on the same repeated task ask the strategy for
            // delays with counts 1, 2 and 3.
            failedAttemptCount += 1;
            rescheduleAfterFailure();
        }
    }

    public final void init() {
        observeNetwork(appContext);
    }

    // Sources:

    @AnyThread
    public void postConnectionAvailable() {
        // Runs on the business thread, so resetState never races with executeTasks over the queue
        // or the counter.
        businessThreadHandler.post(resetStateRunnable);
    }

    public abstract void observeNetwork(@NonNull Context appContext);

    public void rescheduleAfterFailure() {
        executeTasksAfterDelay();
    }

    public void resetState() {
        // A pending backoff wait is cancelled so that a regained connection retries at once, with
        // no growing delay.
        businessThreadHandler.removeCallbacks(executeTasksRunnable);
        failedAttemptCount = 0;

        // Enqueued tasks are kept and executed again.
        if (!enqueuedTasks.isEmpty()) {
            executeTasksAfterDelay();
        }
    }

    @VisibleForTesting
    public void retryNetworkOperations() {
        resetState();
    }
}
