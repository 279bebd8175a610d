package com.oblera.pulse.tracker.internal.network;

/**
 * Delay before the next run of the network tasks: none after a success, then doubling from the
 * initial delay with each failed run, up to the maximum.
 */
public class BackoffStrategy {

    private final long initialDelayMs;
    private final long maxDelayMs;

    public BackoffStrategy(long initialDelayMs, long maxDelayMs) {
        this.initialDelayMs = initialDelayMs;
        this.maxDelayMs = maxDelayMs;
    }

    public long getBackoffDelay(int failedAttemptCount) {
        if (failedAttemptCount <= 0) {
            return 0;
        }
        long delay = initialDelayMs << Math.min(failedAttemptCount - 1, 20);
        return Math.min(delay, maxDelayMs);
    }
}
