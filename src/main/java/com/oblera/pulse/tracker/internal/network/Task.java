package com.oblera.pulse.tracker.internal.network;

/**
 * Work that NetworkTaskManager runs while a connection may be used.
 */
public interface Task {

    /**
     * @return 1 when the task is done and leaves the queue, 2 when it must be repeated later
     */
    int executeWithConnection();
}
