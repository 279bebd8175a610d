/*
 * Searches an iterable or iterator for the first element whose predicate returns true and wraps it
 * in a Maybe, or returns an empty Maybe when none match. Each entry point packs its arguments into
 * an Object array and goes through dispatch, which picks a branch from the key, mask and seed. One
 * branch turns an Iterable into its iterator and re-dispatches with the key pair the Iterator
 * overload uses, and the other runs findFirstImpl. The two static counters are read and rewritten
 * as steps run, and several branches test their parity.
 */
package com.welrorel.protection.functional;

import androidx.fragment.app.a;

import java.util.Iterator;

/**
 * Retrieves the first element in a list that passes a predicate, returns an optional to wrap the element
 * in case there is none found
 */
public final class Finder {

    /**
     * Shared by every call in the class; updated values are reduced with % 128 and later steps
     * branch on whether they are even or odd.
     */
    private static int savedState;
    private static int state = 1;

    // Routes to the implementation selected by the key arguments
    public static Object dispatch(Object[] args, int key, int mask, int seed) {
        int notMask = ~mask;
        int notSeed = ~seed;
        int notKey = ~key;
        Object result;
        if ((~(key | seed) | (~(notMask | seed) | ~(notKey | notSeed))) * 959
                + (~(mask | key) * -959 + ((~(notMask | notSeed) | ~(notKey | seed) | ~(notSeed | key)) * 959 + (mask * -958 + key * -958))) != 1) {
            result = findFirstImpl(args);
        } else {
            Object[] forwarded = new Object[2];
            // Converting here lets findFirstImpl work on a plain Iterator; the forwarded call
            // reuses the key pair of the private Iterator overload.
            Iterable iterable = (Iterable) args[0];
            Func predicate = (Func) args[1];
            int saved = savedState;
            int diff = saved ^ 0x21;
            state = a.a((saved & 0x21 | diff) << 1, ~-diff, 1, 128);
            forwarded[0] = iterable.iterator();
            forwarded[1] = predicate;
            result = (Maybe) dispatch(forwarded, -755653853, 755653853,
                    (int) System.currentTimeMillis());
            int current = state;
            savedState = (-2 - ~((current ^ 0x10) + ((current & 0x10) << 1))) % 128;
        }
        return result;
    }

    private static <T> Maybe<T> findFirst(Iterator<T> it, Func<? super T, Boolean> func) {
        return (Maybe) dispatch(new Object[]{it, func}, -755653853, 755653853,
                (int) System.currentTimeMillis());
    }

    /**
     * Reads elements in order and stops at the first one the predicate accepts, so later elements
     * stay unread; for 3, 8, 5 with an is-even test, 3 is rejected, 8 is wrapped and 5 is never
     * read. A null Boolean from the predicate fails on unboxing.
     */
    private static Object findFirstImpl(Object[] args) {
        Iterator iterator = (Iterator) args[0];
        Func predicate = (Func) args[1];
        while (iterator.hasNext()) {
            int current = state;
            int common = current & 0x79;
            int union = -(-(current | 0x79));
            int updated = (common & union) + (union | common);
            savedState = updated % 128;
            if (updated % 2 != 0) {
                ((Boolean) predicate.apply(iterator.next())).booleanValue();
                throw null;
            }
            Object element = iterator.next();
            if ((Boolean) predicate.apply(element)) {
                savedState = (state + 61) % 128;
                Maybe found = Maybe.of(element);
                int latest = state;
                int diff = latest ^ 0x75;
                int doubled = (latest & 0x75 | diff) << 1;
                int negated = -diff;
                savedState = ((doubled & negated) + (doubled | negated)) % 128;
                return found;
            }
            int latest = state;
            int diff = latest & ~0x3b | ~latest & 0x3b;
            int carry = -(-((latest & 0x3b) << 1));
            savedState = ((diff ^ carry) + ((carry & diff) << 1)) % 128;
        }
        // Reached when the iterator runs out without a match, which includes an empty source.
        Maybe empty = Maybe.empty();
        int saved = savedState;
        int union = saved | 0x11;
        int updated = (union << 1) - (~(saved & 0x11) & union);
        state = updated % 128;
        if (updated % 2 == 0) {
            throw null;
        }
        return empty;
    }

    /**
     * Public entry; the Iterable becomes its iterator inside dispatch before the search starts.
     */
    public static <T> Maybe<T> findFirst(Iterable<T> interable, Func<? super T, Boolean> testFn) {
        return (Maybe) dispatch(new Object[]{interable, testFn}, 1534515937, -1534515936,
                (int) System.currentTimeMillis());
    }
}
