/*
 * Receives items one at a time from a DataSource and asks for the next item only when
 * requestNewItem is called after process has handled the current one.
 */
package com.oblera.pulse.tracker.internal.components;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DataProcessor<T> {
    /**
     * Token from the latest processData call; it is cleared before proceedToNext, so a second
     * requestNewItem for the same item does nothing.
     */
    @Nullable
    private DataSource.Token token;

    public void processData(@NonNull final DataSource.Token token, @NonNull final T data) {
        this.token = token;
        process(data);
    }

    public final void requestNewItem() {
        final DataSource.Token localToken = token;
        if (localToken == null) {
            return;
        }
        token = null;
        localToken.proceedToNext();
    }

    public abstract void process(@NonNull final T data);
}
