package com.oblera.pulse.tracker.internal.utils;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A listener list that may be changed while it is iterated: iteration walks the items present when
 * it started.
 */
public class SafeList<T> implements Iterable<T> {

    @NonNull
    private final CopyOnWriteArrayList<T> items = new CopyOnWriteArrayList<>();

    public void add(@NonNull T item) {
        items.add(item);
    }

    public void remove(@NonNull T item) {
        items.remove(item);
    }

    @NonNull
    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }
}
