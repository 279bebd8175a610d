package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;

import com.oblera.pulse.tracker.internal.repository.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * Events sent to the collector in one request: their bodies as one JSON array, whose byte length
 * is kept as events are added and removed.
 */
public class Batch {

    @NonNull
    private final List<Event> items = new ArrayList<>();
    /** Byte length of the bodies alone; the array adds brackets and one comma between items. */
    private int bodiesLength;

    public void add(@NonNull Event event) {
        items.add(event);
        bodiesLength += event.getJsonLength();
    }

    public void removeLast() {
        bodiesLength -= items.remove(items.size() - 1).getJsonLength();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    @NonNull
    public List<Event> getItems() {
        return items;
    }

    public int getJsonLength() {
        return bodiesLength + 2 + Math.max(items.size() - 1, 0);
    }

    @NonNull
    public String getJsonString() {
        StringBuilder json = new StringBuilder(getJsonLength()).append('[');
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                json.append(',');
            }
            json.append(items.get(i).body);
        }
        return json.append(']').toString();
    }
}
