/*
 * Holds an item list and two values, and returns each one through a shared static dispatch routine
 * instead of reading the field directly. Each getter wraps this in an Object array and passes a
 * fixed key pair plus its identity hash. From those three ints, dispatch derives a selector. A
 * selector of 1 returns first, 2 returns second through testException, and any other value returns
 * the list through testThrowsException. Every path rewrites the class-wide counter and state, so
 * calls on all instances share that state.
 */
package app.tango.o;

import java.util.List;

public final class Holder {
    /**
     * Class-wide rather than per object; each dispatch path overwrites it with a value reduced by
     * % 128.
     */
    private static int counter = 0;
    /**
     * Class-wide; both helper paths read it and then store a new value taken % 128, so results of
     * earlier calls on any Holder feed later ones.
     */
    private static int state = 1;
    private final List<Item> items;
    private final FirstValue first;
    private final SecondValue second;

    public Holder(List<Item> list, FirstValue firstValue, SecondValue secondValue) {
        // The list reference is kept as passed, so later changes made through it are seen by
        // getItems.
        this.items = list;
        this.first = firstValue;
        this.second = secondValue;
    }

    // Opaque arithmetic over the key pair; the result picks which field is returned.
    public static Object dispatch(Object[] args, int key, int offset, int noise) {
        int notNoise = ~noise;
        int notOffset = ~offset;
        int selector = (~(key | offset | noise) | (~(notNoise | notOffset) | ~(~key | notOffset))) * 757
                + (~(notOffset | key | noise) * 1514 + ((key | notNoise) * -757 + (offset * -756 + key * 758)));
        Object result;
        if (selector != 1) {
            result = selector != 2 ? testThrowsException(args) : testException(args);
        } else {
            Holder holder = (Holder) args[0];
            int current = Holder.state;
            int both = current & 0x15;
            int either = -(-(current ^ 0x15 | both));
            counter = ((both ^ either) + ((both & either) << 1)) % 128;
            result = holder.first;
            int low = current & 3;
            int high = current ^ 3 | low;
            counter = (((low | high) << 1) - (high ^ low)) % 128;
        }
        return result;
    }

    private static Object testException(Object[] args) {
        Holder holder = (Holder) args[0];
        int current = state;
        // Since -~x - 1 equals x, next is (current & 0x37) + (current | 0x37), which is current +
        // 55; from the initial state 1 that gives 56.
        int next = (current & 0x37) - ~(current | 0x37) - 1;
        int wrapped = next % 128;
        counter = wrapped;
        int parity = next % 2;
        SecondValue secondValue = holder.second;
        if (parity != 0) {
            int unused = 89 / 0;
        }
        wrapped += 117;
        // Continuing the example, state becomes (56 + 117) % 128 = 45.
        state = wrapped % 128;
        return secondValue;
    }

    private static Object testThrowsException(Object[] args) {
        Holder holder = (Holder) args[0];
        int current = state;
        int mixed = current ^ 0x29;
        int doubled = (current & 0x29 | mixed) << 1;
        int negated = -mixed;
        // Adding (a & b) and (a | b) gives a + b, so next is doubled - mixed, which works out to
        // current + 41; with state 1 that is 82 - 40 = 42, and state then becomes (42 + 111) % 128
        // = 25.
        int next = (doubled & negated) + (doubled | negated);
        int wrapped = next % 128;
        counter = wrapped;
        int parity = next % 2;
        List<Item> list = holder.items;
        if (parity != 0) {
            throw null;
        }
        wrapped += 111;
        state = wrapped % 128;
        return list;
    }

    public final List<Item> getItems() {
        // The key pair is fixed for this getter, while the identity hash passed as noise differs
        // from object to object.
        return (List) dispatch(new Object[]{this}, -1756261919, 1756261919, System.identityHashCode(this));
    }

    public final FirstValue getFirst() {
        return (FirstValue) dispatch(new Object[]{this}, -967366684, 967366685, System.identityHashCode(this));
    }

    public final SecondValue getSecond() {
        return (SecondValue) dispatch(new Object[]{this}, 1389846701, -1389846699, System.identityHashCode(this));
    }
}
