/*
 * Feeds a DataProcessor one item at a time: offerNext pulls an item from retrieveData and posts
 * its delivery to the handler, and the processor's token call clears that item and pulls the next.
 * At most one item is pending; while one is held, offerNext returns at once.
 */
package com.oblera.pulse.tracker.internal.components;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

public abstract class DataSource<T> {
    @NonNull
    private final HandlerWrapper handler;
    @NonNull
    private final Runnable dispatchDataRunnable;
    @NonNull
    private final DataProcessor<T> dataProcessor;
    @NonNull
    private final Token token;
    @Nullable
    private T item;

    public DataSource(@NonNull final HandlerWrapper handler, @NonNull final DataProcessor<T> dataProcessor) {
        this.handler = handler;
        this.dataProcessor = dataProcessor;
        this.dispatchDataRunnable = new DispatchDataRunnable();
        this.token = new Token();
    }

    /**
     * Removing the posted runnable first keeps dispatchData from running after item is reset.
     */
    public void clear() {
        handler.removeCallbacks(dispatchDataRunnable);
        item = null;
    }

    public void dispatchData() {
        AssertionUtils.assertNotNull("Attempted to dispatch null to DataProcessor.", item);
        dataProcessor.processData(token, item);
    }

    /**
     * If retrieveData returns null, nothing is posted and item stays null, so a later offerNext
     * tries again.
     */
    public final void offerNext() {
        if (item != null) {
            return;
        }
        item = retrieveData();
        if (item == null) {
            return;
        }
        handler.post(dispatchDataRunnable);
    }

    @Nullable
    public abstract T retrieveData();

    public class DispatchDataRunnable implements Runnable {
        @Override
        public void run() {
            dispatchData();
        }
    }

    public class Token {
        public void proceedToNext() {
            clear();
            offerNext();
        }
    }
}
