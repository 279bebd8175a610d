/*
 * Iterates over items fetched page by page through the subclass's loadItems, keeping only the
 * current page as a chain of nodes. The first page is requested in the constructor. Each next()
 * that empties the chain asks for the following page at offset numLoaded, so hasNext() is only a
 * null check. An optional maxItems caps the total, and null items fail an assertion.
 */
package com.oblera.pulse.tracker.internal.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Load elements per page as-needed.
 */
public abstract class PagedIterator<T> implements Iterator<T> {

    @VisibleForTesting
    public static final int NO_LIMIT = -1;

    private final int maxItems;
    private final int perPage;

    @Nullable
    private Node<T> head;
    private int numLoaded;

    public PagedIterator(int perPage) {
        this(perPage, NO_LIMIT);
    }

    public PagedIterator(int perPage, int maxItems) {
        this.maxItems = maxItems;
        this.perPage = perPage;
        // loadItems runs from here, before a subclass's own field initializers have run.
        this.considerLoadingNextPage();
    }

    /**
     * With a cap, asks only for what remains. For example, perPage 10, numLoaded 95 and maxItems
     * 100 give 5. Once the cap is reached the result is 0 or less.
     */
    @VisibleForTesting
    public static int computeActualLimit(int perPage, int numLoaded, int maxItems) {
        if (maxItems == NO_LIMIT)
            return perPage;

        return Math.min(maxItems - numLoaded, perPage);
    }

    private void considerLoadingNextPage() {
        if (head != null)
            // head isn't null so we have at least 1 more item which means we don't need to load
            // the next page
            return;

        if (maxItems != NO_LIMIT && numLoaded >= maxItems)
            // no need to fetch items because we have reached the maximum
            return;

        loadMore();
    }

    private void loadMore() {
        List<T> items = loadPageWithOffset();
        // An empty page leaves head null, so hasNext stays false and no later page is requested.
        if (items.isEmpty())
            return;

        Node<T> head = null;
        Node<T> previous = null;

        final int length = items.size();
        // numLoaded counts every item received and serves as the offset of the next request.
        this.numLoaded += length;

        for (int i = 0; i < length; i++) {
            T item = items.get(i);
            // A null item throws AssertionError before this page is installed as head.
            AssertionUtils.assertNotNull("PagedIterator doesn't allow null values.", item);

            Node<T> node = new Node<>(item);

            if (head == null)
                head = node;
            else
                previous.next = node;

            previous = node;
        }

        this.head = head;
    }

    @NonNull
    private List<T> loadPageWithOffset() {
        int numToLoad = computeActualLimit(perPage, numLoaded, maxItems);
        // Zero or a negative count means the cap is reached, so loadItems is not called.
        if (numToLoad <= 0)
            return Collections.emptyList();

        int offset = numLoaded;

        List<T> items = this.loadItems(numToLoad, offset);
        // A null result from loadItems is treated as an empty page, which ends iteration.
        if (items == null || items.isEmpty())
            return Collections.emptyList();

        if (items.size() > numToLoad)
            // the loadItems methods could potentially return all items
            items = items.subList(0, numToLoad);

        return items;
    }

    @Nullable
    public abstract List<T> loadItems(int limit, int offset);

    @Override
    public boolean hasNext() {
        return head != null;
    }

    @NonNull
    @Override
    public T next() throws NoSuchElementException {
        Node<T> head = this.head;
        if (head == null)
            throw new NoSuchElementException("This iterator doesn't have any more items.");

        T item = head.value;
        this.head = head.next;
        // head now points to the next item so we can safely check if we have any more
        this.considerLoadingNextPage();
        return item;
    }

    /**
     * One link in the current page's chain; next is null at the page's last item.
     */
    public static class Node<T> {

        @NonNull
        public final T value;
        @Nullable
        public Node<T> next;

        public Node(@NonNull T value) {
            this.value = value;
            this.next = null;
        }
    }
}
