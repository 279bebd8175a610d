/*
 * Caches one entry from a supplier and shares it with receivers. The subscribers reference holds a
 * state that carries either a held entry or a list of receivers waiting for one. subscribe
 * delivers a held entry at once if the clock still accepts it. Otherwise it adds the receiver to
 * the waiting list with a compare-and-set loop, and it runs the notifier when that swap replaced
 * an empty list or a stale entry. A Dispatcher, queued on the executor by schedule, fetches from
 * the supplier, swaps in a state holding the new entry and passes that entry to each receiver that
 * was waiting. Each public method goes through the static dispatch router with a key triple.
 */
package app.tango.o;

import androidx.fragment.app.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Acts both as a receiver, because accept subscribes its argument, and as a value source, because
 * onPageCommitVisible yields the latest entry through a capturing subscription.
 */
public final class Publisher<T> implements com.welrorel.protection.functional.Receiver,
        com.welrorel.protection.functional.setChildDivider {
    // Opaque control-flow counters; they only steer the branches below.
    private static int flowState;
    private static int flowCounter = 1;
    /**
     * Starts as a waiting state with an empty list. Only the compareAndSet in doSubscribe and the
     * getAndSet in Dispatcher.doRun replace it, so each swap installs a whole new state. That is
     * why doSubscribe builds a new list instead of adding to the old one.
     */
    private final AtomicReference<com.welrorel.protection.model.setSelectedChildViewEnabled<com.welrorel.protection.model.setChildDivider<T>, List<com.welrorel.protection.functional.Receiver<com.welrorel.protection.model.setChildDivider<T>>>>> subscribers = new AtomicReference<>((com.welrorel.protection.model.setSelectedChildViewEnabled) com.welrorel.protection.model.setSelectedChildViewEnabled.onPageCommitVisible(new Object[]{Collections.emptyList()},
            -1137642530, 1137642534, (int) System.currentTimeMillis()));
    /**
     * Gives the current time as a Long, and each validity check pairs that reading with the entry.
     */
    private final com.welrorel.protection.functional.setChildDivider<Long> clock;
    /**
     * Built once from this publisher, the executor and the supplier. doRefresh and doSubscribe run
     * it to start a fetch.
     */
    private final Runnable notifier;

    public Publisher(com.welrorel.protection.functional.setChildDivider<com.welrorel.protection.model.setChildDivider<T>> supplier,
            Executor executor, com.welrorel.protection.functional.setChildDivider<Long> clock) {
        this.clock = clock;
        this.notifier = new ScheduleTask(this, executor, supplier);
    }

    // Routes an operation selected by the key triple.
    public static Object dispatch(Object[] os, int i, int i1, int i2) {
        int i3 = ~i;
        int i4 = ~i1;
        int i5 = ~(i3 | i4);
        Object o;
        switch (i5 * 446 + ((~(i | i4 | i2) | ~(i1 | i3)) * 446 + ((~(~i2 | i4) | i5) * 446 + (i1 * -445 + i * -445)))) {
            case 1:
                o = doSubscribe(os);
                break;
            case 2:
                o = doAccept(os);
                break;
            case 3:
                {
                    // Subscribes a capturing receiver and returns what it caught.
                    Object[] os1 = new Object[2];
                    // Uses the subscribe key triple, so doSubscribe either hands the capture a
                    // held entry that is still valid or queues it and starts a fetch.
                    Publisher publisher = (Publisher) (os1[0] = (Publisher) os[0]);
                    CapturingReceiver capture = new CapturingReceiver<>();
                    os1[1] = capture;
                    dispatch(os1, -185144661, 185144662, System.identityHashCode(publisher));
                    // Returns whatever the capture reports, with no further check here.
                    o = (com.welrorel.protection.model.setChildDivider) capture.onPageCommitVisible();
                    int counter = Publisher.flowCounter;
                    int i6 = counter & 0x77;
                    int i7 = (counter ^ 0x77 | i6) << 1;
                    int i8 = -((counter | 0x77) & ~i6);
                    flowState = (((i7 | i8) << 1) - (i8 ^ i7)) % 128;
                    break;
                }
            case 4:
                {
                    Publisher publisher = (Publisher) os[0];
                    Executor executor = (Executor) os[1];
                    com.welrorel.protection.functional.setChildDivider supplier = (com.welrorel.protection.functional.setChildDivider) os[2];
                    // Runs a new Dispatcher on the executor. The byte argument only selects the
                    // forwarding constructor.
                    executor.execute(publisher.new Dispatcher(supplier, (byte) 0));
                    int state = flowState;
                    int i6 = state & ~0x39 | ~state & 0x39;
                    int i7 = -(-((state & 0x39) << 1));
                    Publisher.flowCounter = ((i6 & i7) + (i7 | i6)) % 128;
                    o = null;
                    break;
                }
            case 5:
                o = doRefresh(os);
                break;
            case 6:
                o = doClock(os);
                break;
            case 7:
                o = doSubscribers(os);
                break;
            // doGet forwards to case 3, so the default route ends in the same capturing
            // subscription.
            default:
                o = doGet(os);
                break;
        }
        return o;
    }

    /**
     * Returns the AtomicReference itself, not its current state, so Dispatcher.doRun can both read
     * it and swap it.
     */
    private static Object doSubscribers(Object[] os) {
        Publisher publisher = (Publisher) os[0];
        int counter = Publisher.flowCounter;
        int i = counter + 79;
        flowState = i % 128;
        int i1 = i % 2;
        AtomicReference reference = publisher.subscribers;
        if (i1 != 0) {
            throw null;
        }
        flowState = (((counter ^ 0x5b | counter & 0x5b) << 1) - (~counter & 0x5b | counter & ~0x5b))
                % 128;
        return reference;
    }

    /**
     * Forwards with latestValue's key triple, so onPageCommitVisible and latestValue yield the
     * same entry.
     */
    private static Object doGet(Object[] os) {
        Object[] os1 = new Object[1];
        Publisher publisher = (Publisher) (os1[0] = (Publisher) os[0]);
        int state = flowState;
        Publisher.flowCounter = ((state & ~0x23 | ~state & 0x23)
                + ((state & 0x23) << 1)) % 128;
        com.welrorel.protection.model.setChildDivider entry = (com.welrorel.protection.model.setChildDivider) dispatch(os1,
                2122494202, -2122494199, System.identityHashCode(publisher));
        int counter = Publisher.flowCounter;
        int i = counter & 0x1f;
        int i1 = (counter | 0x1f) & ~i;
        int i2 = -(-(i << 1));
        int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return entry;
    }

    /**
     * Runs the notifier on the caller's thread without looking at the held entry, so deciding
     * whether to fetch is left to Dispatcher.doRun. It returns the publisher for chaining.
     */
    private static Object doRefresh(Object[] os) {
        Publisher publisher = (Publisher) os[0];
        int counter = Publisher.flowCounter;
        int i = counter & 0x13;
        int i1 = -(-(counter ^ 0x13 | i));
        flowState = ((i & i1) + (i1 | i)) % 128;
        publisher.notifier.run();
        int counter1 = Publisher.flowCounter;
        int i2 = counter1 & 0x31;
        int i3 = i2 + (counter1 ^ 0x31 | i2);
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return publisher;
    }

    // Adds a receiver; hands it a held value at once if that value is still valid for the clock.
    private static Object doSubscribe(Object[] os) {
        // Any non-receiver in os[1] fails this cast before any state changes.
        Publisher publisher = (Publisher) os[0];
        com.welrorel.protection.functional.Receiver receiver = (com.welrorel.protection.functional.Receiver) os[1];
        int state = flowState;
        int i = state & 0x5d;
        int i1 = ((state ^ 0x5d | i) << 1) - (~i & (state | 0x5d));
        Publisher.flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        Publisher.flowCounter = a.v(state ^ 0x38, (state & 0x38) << 1, 1, 128);
        while (true) {
            Object[] os1 = new Object[1];
            // Read again on each outer pass, so a lost race rebuilds next from the latest state.
            com.welrorel.protection.model.setSelectedChildViewEnabled current = (com.welrorel.protection.model.setSelectedChildViewEnabled) publisher.subscribers.get();
            os1[0] = current;
            com.welrorel.protection.model.setSelectedChildViewEnabled next;
            int i2;
            // True when the state holds an entry rather than a waiting list.
            if ((Boolean) com.welrorel.protection.model.setSelectedChildViewEnabled.onPageCommitVisible(os1, 243535708,
                    -243535706, System.identityHashCode(current))) {
                int counter = Publisher.flowCounter;
                int i3 = (counter ^ 0x17 | counter & 0x17) << 1;
                int i4 = -(~counter & 0x17 | counter & ~0x17);
                int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
                flowState = i5 % 128;
                if (i5 % 2 != 0) {
                    Object[] os2 = new Object[2];
                    com.welrorel.protection.model.setChildDivider entry = (com.welrorel.protection.model.setChildDivider) (os2[0] = (com.welrorel.protection.model.setChildDivider) current.setOnFocusChangeListener.setY());
                    os2[1] = ((Long) publisher.clock.onPageCommitVisible()).longValue();
                    ((Boolean) com.welrorel.protection.model.setChildDivider.setX(os2, 886575383, -886575381,
                            System.identityHashCode(entry))).booleanValue();
                    throw null;
                }
                Object[] os2 = new Object[2];
                // The held entry is checked against the clock's reading taken now, and the result
                // is read as a Boolean.
                com.welrorel.protection.model.setChildDivider entry = (com.welrorel.protection.model.setChildDivider) current.setOnFocusChangeListener.setY();
                os2[0] = entry;
                os2[1] = ((Long) publisher.clock.onPageCommitVisible()).longValue();
                if ((Boolean) com.welrorel.protection.model.setChildDivider.setX(os2, 886575383, -886575381,
                        System.identityHashCode(entry))) {
                    int counter1 = Publisher.flowCounter;
                    int i6 = counter1 & 0x1b;
                    flowState = (((counter1 ^ 0x1b | i6) << 1) - ((counter1 | 0x1b) & ~i6)) % 128;
                    // A valid entry is delivered on the caller's thread with no swap, so it never
                    // triggers a fetch.
                    receiver.accept(entry);
                    int state2 = flowState;
                    int i7 = (state2 & 0x24) + (state2 | 0x24);
                    Publisher.flowCounter = (~i7 + (i7 << 1)) % 128;
                    return null;
                }
                // A stale held entry gives way to a waiting list with only this receiver. Setting
                // i2 to 1 below makes a successful swap start a fetch.
                next = (com.welrorel.protection.model.setSelectedChildViewEnabled) com.welrorel.protection.model.setSelectedChildViewEnabled.onPageCommitVisible(new Object[]{Collections.singletonList(receiver)},
                        -1137642530, 1137642534, (int) System.currentTimeMillis());
                int state2 = flowState;
                int i6 = state2 & 0x5b;
                int i7 = (state2 ^ 0x5b | i6) << 1;
                int i8 = -((state2 | 0x5b) & ~i6);
                Publisher.flowCounter = ((i7 & i8) + (i8 | i7)) % 128;
                i2 = 1;
            } else {
                Object[] os2 = new Object[1];
                // Kept as it is because Dispatcher.doRun may already have taken this list through
                // getAndSet and be iterating it.
                List list = (List) current.setX.setY();
                int size;
                int identityHashCode;
                int i3;
                int i4;
                int i5;
                int i6;
                int i7;
                int i8;
                int i9;
                int i10;
                int i11;
                int i12;
                int i13;
                int i14;
                int i15;
                int i16;
                int i17;
                int i18;
                int i19;
                int i20;
                int i21;
                int i22;
                int i23;
                int i24;
                int i25;
                int i26;
                int i27;
                int i28;
                int i29;
                int i30;
                int i31;
                int i32;
                int i33;
                // Its initial capacity comes from an expression over the list size and the
                // publisher's identity hash. Capacity does not change the contents, which addAll
                // and add fill next.
                ArrayList copy = new ArrayList<>((i33 = (i13 = ((i3 = 164 - ~-(-((size = list.size()) * -163)))
                        & (i12 = ((i11 = ((i9 = ((i8 = (i6 = (i4 = ~(identityHashCode = System.identityHashCode(publisher)))
                        & ((i5 = ~identityHashCode) | identityHashCode)) ^ size | i6 & size) | ~i8) & ~i8) | 1)
                        & ~(i10 = i9 & 1)) & i10 | i11 ^ i10) * -328)) + (i12 | i3)
                        - ~-(-((i5 & 1 | identityHashCode & ~1 | identityHashCode & 1) * 164)) - 1)
                        & (i32 = ((i31 = (i29 = ~((i27 = (i7 = ~size)
                        & (i26 = (i24 = i4 & 1) & (i25 = ~i24 & (i4 | 1)) | i25 ^ i24) | ~i26 & size)
                        & (i28 = i26 & size) | i27 ^ i28)) & (i23 = (i22 = ~((i21 = (i14 = ~size) & identityHashCode)
                        & (i20 = i14 & i5 | ~i14 & identityHashCode) | i20 ^ i21)) & (i19 = ((i18 = (i16 = 0xfffffffe
                        ^ (i15 = (i7 | size) & i14)) & (i17 = i15 & ~1) | i16 ^ i17) | ~i18) & ~i18) | i19 ^ i22))
                        & (i30 = ~i29 & i23 | ~i23 & i29) | i30 ^ i31) * 164)) - ~(i32 ^ i13 | i33) - 1);
                os2[0] = copy;
                copy.addAll(list);
                // The new receiver goes after all earlier ones, so the list keeps subscribe order
                // for doRun's loop.
                copy.add(receiver);
                next = (com.welrorel.protection.model.setSelectedChildViewEnabled) com.welrorel.protection.model.setSelectedChildViewEnabled.onPageCommitVisible(os2,
                        -1137642530, 1137642534, (int) System.currentTimeMillis());
                int counter = Publisher.flowCounter;
                int i34 = counter & 0x6f;
                int i35 = (counter ^ 0x6f | i34) << 1;
                int i36 = -((counter | 0x6f) & ~i34);
                flowState = ((i35 ^ i36) + ((i36 & i35) << 1)) % 128;
                // Joining a non-empty waiting list starts no new fetch, because a fetch is already
                // pending for that list. The first receiver on the initial empty list starts one.
                i2 = list.isEmpty() ? 1 : 0;
            }
            AtomicReference reference = publisher.subscribers;
            // Retries the same swap while the reference still holds current. Once another thread
            // changes it, the outer loop rebuilds next from the new state.
            do {
                // Succeeds only if no thread has swapped the state since current was read.
                if (reference.compareAndSet(current, next)) {
                    int state2 = flowState;
                    int i3 = state2 ^ 0x77;
                    int i4 = -(-((state2 & 0x77) << 1));
                    int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
                    Publisher.flowCounter = i5 % 128;
                    if (i5 % 2 == 0) {
                        throw null;
                    }
                    if (i2 != 0) {
                        int i6 = state2 & 0x55;
                        int i7 = (state2 ^ 0x55 | i6) << 1;
                        int i8 = -((state2 | 0x55) & ~i6);
                        int i9 = ((i7 | i8) << 1) - (i7 ^ i8);
                        Publisher.flowCounter = i9 % 128;
                        if (i9 % 2 == 0) {
                            publisher.notifier.run();
                            throw null;
                        }
                        // Runs only after the swap is visible, so the fetch it starts finds this
                        // receiver in the list it takes.
                        publisher.notifier.run();
                    }
                    int state3 = flowState;
                    int i6 = state3 & 0x37;
                    Publisher.flowCounter = (((state3 ^ 0x37 | i6) << 1)
                            - ((state3 | 0x37) & ~i6)) % 128;
                    return null;
                }
            } while (reference.get() == current);
        }
    }

    /**
     * Treats the argument as a receiver and subscribes it under the subscribe key triple, so
     * accept and subscribe act alike.
     */
    private static Object doAccept(Object[] os) {
        Object[] os1 = new Object[2];
        Publisher publisher = (Publisher) (os1[0] = (Publisher) os[0]);
        Object o = os[1];
        int state = flowState;
        int i = (state ^ 0x2f) + ((state & 0x2f) << 1);
        flowCounter = i % 128;
        int i1 = i % 2;
        os1[1] = (com.welrorel.protection.functional.Receiver) o;
        int identityHashCode = System.identityHashCode(publisher);
        if (i1 == 0) {
            dispatch(os1, -185144661, 185144662, identityHashCode);
            throw null;
        }
        dispatch(os1, -185144661, 185144662, identityHashCode);
        return null;
    }

    @Override
    public final void accept(Object o) {
        dispatch(new Object[]{this, o}, 1884721137, -1884721135, System.identityHashCode(this));
    }

    /**
     * The receiver either gets a held entry the clock accepts, on this thread, or waits in the
     * list until the next fetch delivers.
     */
    public final void subscribe(com.welrorel.protection.functional.Receiver<com.welrorel.protection.model.setChildDivider<T>> receiver) {
        dispatch(new Object[]{this, receiver}, -185144661, 185144662, System.identityHashCode(this));
    }

    /**
     * Starts a fetch through the notifier even while a valid entry is held, then returns this
     * publisher.
     */
    public final Publisher<T> refresh() {
        return (Publisher) dispatch(new Object[]{this}, 1414342294, -1414342289, System.identityHashCode(this));
    }

    /**
     * Returns the clock supplier itself. The caller takes the reading.
     */
    private static Object doClock(Object[] os) {
        Publisher publisher = (Publisher) os[0];
        int counter = Publisher.flowCounter;
        int i = (counter | 0x6d) << 1;
        int i1 = -(counter & ~0x6d | ~counter & 0x6d);
        int i2 = (i ^ i1) + ((i & i1) << 1);
        flowState = i2 % 128;
        int i3 = i2 % 2;
        com.welrorel.protection.functional.setChildDivider clock = publisher.clock;
        if (i3 != 0) {
            throw null;
        }
        flowState = a.v(counter & 0xc, counter | 0xc, 1, 128);
        return clock;
    }

    /**
     * Takes the publisher, executor and supplier explicitly and queues a Dispatcher on the
     * executor. It returns nothing.
     */
    public static void schedule(Publisher publisher, Executor executor,
            com.welrorel.protection.functional.setChildDivider supplier) {
        dispatch(new Object[]{publisher, executor, supplier}, -751539392, 751539396, System.identityHashCode(publisher));
    }

    /**
     * Dispatcher's freshness branch reaches the clock through this same key triple.
     */
    public static com.welrorel.protection.functional.setChildDivider clockOf(Publisher publisher) {
        return (com.welrorel.protection.functional.setChildDivider) dispatch(new Object[]{publisher}, -538377015,
                538377021, (int) System.currentTimeMillis());
    }

    /**
     * Private form of schedule that passes this publisher as the first argument.
     */
    private void scheduleDispatch(Executor executor, com.welrorel.protection.functional.setChildDivider supplier) {
        dispatch(new Object[]{this, executor, supplier}, -751539392, 751539396, System.identityHashCode(this));
    }

    @Override
    public final Object onPageCommitVisible() {
        return dispatch(new Object[]{this}, 1483819032, -1483819032, System.identityHashCode(this));
    }

    /**
     * Gives the raw reference so Dispatcher.doRun can read it and swap it with getAndSet.
     */
    public static AtomicReference subscribersOf(Publisher publisher) {
        return (AtomicReference) dispatch(new Object[]{publisher}, 2047247536, -2047247529,
                (int) System.currentTimeMillis());
    }

    /**
     * Subscribes a capturing receiver and returns the entry it reports.
     */
    public final com.welrorel.protection.model.setChildDivider<T> latestValue() {
        return (com.welrorel.protection.model.setChildDivider) dispatch(new Object[]{this}, 2122494202,
                -2122494199, System.identityHashCode(this));
    }

    /**
     * Fetch task bound to one publisher and one supplier. It checks the held entry against the
     * clock and, when no held entry passes, calls the supplier once and serves every waiting
     * receiver.
     */
    public final class Dispatcher implements Runnable {
        private static int runState;
        private static int runCounter = 1;
        /**
         * The enclosing publisher, and the only path through which this task reaches the shared
         * state.
         */
        private Publisher publisher = Publisher.this;
        private final com.welrorel.protection.functional.setChildDivider<com.welrorel.protection.model.setChildDivider<T>> supplier;

        /**
         * Forwards to the private constructor. The byte only gives this public signature its own
         * shape.
         */
        public Dispatcher(com.welrorel.protection.functional.setChildDivider supplier, byte b) {
            this(supplier);
        }

        // Unless the held value is still valid, fetches a new one, stores it and hands it to the waiting receivers.
        private static Object doRun(Object[] os) {
            Object[] os1 = new Object[2];
            Object[] os2 = new Object[2];
            Object[] os3 = new Object[1];
            Publisher.Dispatcher dispatcher = (Publisher.Dispatcher) os[0];
            os3[0] = dispatcher.publisher;
            // Takes the held-entry part of the current state, which FreshnessCheck then filters by
            // validity against the clock.
            com.welrorel.protection.functional.setLayoutAnimation held = (com.welrorel.protection.functional.setLayoutAnimation) (os2[0] = ((com.welrorel.protection.model.setSelectedChildViewEnabled) ((AtomicReference) Publisher.dispatch(os3,
                    2047247536, -2047247529, (int) System.currentTimeMillis())).get()).setOnFocusChangeListener);
            os2[1] = new FreshnessCheck(dispatcher);
            com.welrorel.protection.functional.setLayoutAnimation filtered = (com.welrorel.protection.functional.setLayoutAnimation) (os1[0] = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(os2,
                    -1954393477, 1954393479, System.identityHashCode(held)));
            os1[1] = Boolean.FALSE;
            // A false outcome means no held entry passed the filter, so a fetch follows. Otherwise
            // the method skips to the end and leaves the state alone.
            if (!(Boolean) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(os1, 1708621987,
                    -1708621986, System.identityHashCode(filtered))) {
                runCounter = (runState + 89) % 128;
                Object[] os4 = new Object[2];
                Object[] os5 = new Object[1];
                // Calls the supplier on this thread. If it throws, getAndSet never runs, so the
                // state and its waiting list stay as they were.
                com.welrorel.protection.model.setChildDivider entry = (com.welrorel.protection.model.setChildDivider) dispatcher.supplier.onPageCommitVisible();
                os5[0] = entry;
                // getAndSet installs a state holding the new entry and returns the old state in
                // one step. A receiver already in the old list is served below, and one that
                // arrives later sees the new entry in doSubscribe.
                com.welrorel.protection.functional.setLayoutAnimation waiting = (com.welrorel.protection.functional.setLayoutAnimation) (os4[0] = ((com.welrorel.protection.model.setSelectedChildViewEnabled) ((AtomicReference) Publisher.dispatch(new Object[]{dispatcher.publisher},
                        2047247536, -2047247529, (int) System.currentTimeMillis()))
                        .getAndSet((com.welrorel.protection.model.setSelectedChildViewEnabled) com.welrorel.protection.model.setSelectedChildViewEnabled.onPageCommitVisible(os5,
                        603318368, -603318367, (int) System.currentTimeMillis()))).setX);
                // An old state with no waiting list yields this empty list, so the loop calls no
                // one.
                os4[1] = Collections.emptyList();
                Iterator iterator = ((List) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(os4,
                        1708621987, -1708621986, System.identityHashCode(waiting))).iterator();
                int counter = runCounter;
                int i = counter & 0x7d;
                int nextState = a.a(i, ~(counter ^ 0x7d | i), 1, 128);
                // Each waiting receiver gets the same entry, in list order, on this thread. An
                // exception from one receiver stops delivery to those after it.
                while (true) {
                    runState = nextState;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    int counter2 = runCounter;
                    int i1 = (counter2 ^ 0xb) + ((counter2 & 0xb) << 1);
                    runState = i1 % 128;
                    if (i1 % 2 != 0) {
                        ((com.welrorel.protection.functional.Receiver) iterator.next()).accept(entry);
                        int i2 = 86 / 0;
                    } else {
                        ((com.welrorel.protection.functional.Receiver) iterator.next()).accept(entry);
                    }
                    int counter3 = runCounter;
                    nextState = a.v(counter3 & 0x20, counter3 | 0x20, 1, 128);
                }
            }
            int counter = runCounter;
            int i = counter & 0x2b;
            int i1 = -(-(counter ^ 0x2b | i));
            int i2 = (i & i1) + (i1 | i);
            runState = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return null;
        }

        /**
         * Has two branches. The freshness branch reads an entry from os[1], the shape that isFresh
         * and checkFresh pass. doRun handles run, which passes only the dispatcher.
         */
        public static Object dispatch(Object[] os, int i, int i1, int i2) {
            int i3 = ~i1;
            int i4 = ~i;
            int i5 = ~i2;
            Object o;
            if ((~(i4 | i1) | ~(i5 | i4)) * 983 + ((~(i3 | i5) | i4) * -983 + ((i | i3) * 983 + (i1 * 984 + i * -1965)))
                    != 1) {
                Object[] os1 = new Object[2];
                Object[] os2 = new Object[1];
                Publisher.Dispatcher dispatcher = (Publisher.Dispatcher) os[0];
                com.welrorel.protection.model.setChildDivider entry = (com.welrorel.protection.model.setChildDivider) os[1];
                int counter = runCounter;
                runState = a.a((counter | 0x59) << 1, ~-(counter ^ 0x59),
                        1, 128);
                os2[0] = dispatcher.publisher;
                os1[0] = entry;
                // Reads the publisher's clock through clockOf's route and checks the entry against
                // that time.
                os1[1] = ((Long) ((com.welrorel.protection.functional.setChildDivider) Publisher.dispatch(os2,
                        -538377015, 538377021, (int) System.currentTimeMillis())).onPageCommitVisible()).longValue();
                o = (Boolean) com.welrorel.protection.model.setChildDivider.setX(os1, 886575383, -886575381,
                        System.identityHashCode(entry));
                // Throws NullPointerException if the check gave null instead of a Boolean.
                o.getClass();
                int state = runState;
                int i6 = state & 0x75;
                runCounter = (i6 + (state ^ 0x75 | i6)) % 128;
            } else {
                o = doRun(os);
            }
            return o;
        }

        /**
         * Answers whether the entry is still valid at the clock's current reading.
         */
        private Boolean isFresh(com.welrorel.protection.model.setChildDivider entry) {
            return (Boolean) dispatch(new Object[]{this, entry}, 766570706, -766570706, System.identityHashCode(this));
        }

        @Override
        public final void run() {
            dispatch(new Object[]{this}, 1469651759, -1469651758, System.identityHashCode(this));
        }

        /**
         * Keeps the supplier that doRun calls when no held entry is still valid.
         */
        private Dispatcher(com.welrorel.protection.functional.setChildDivider<com.welrorel.protection.model.setChildDivider<T>> supplier) {
            this.supplier = supplier;
        }

        /**
         * Static form of isFresh, using the same key triple and arguments.
         */
        public static Boolean checkFresh(Publisher.Dispatcher dispatcher,
                com.welrorel.protection.model.setChildDivider entry) {
            return (Boolean) dispatch(new Object[]{dispatcher, entry}, 766570706, -766570706,
                    System.identityHashCode(dispatcher));
        }
    }
}
