package com.fenlelia.messaging.core.common.data.base;

/**
 * A functional interface that has the {@link #run()} method to perform the action.
 */
public interface Action {

    /**
     * Runs the action.
     */
    void run();
}
