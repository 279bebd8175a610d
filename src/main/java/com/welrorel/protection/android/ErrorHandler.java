package com.welrorel.protection.android;

@FunctionalInterface
public interface ErrorHandler {

    /**
     * Handles the given throwable.
     *
     * @param throwable the throwable to handle
     */
    boolean handle(Throwable throwable);
}
