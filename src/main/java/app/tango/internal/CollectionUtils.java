package app.tango.internal;

import androidx.fragment.app.a;
import com.welrorel.protection.functional.shouldOverrideKeyEvent;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class CollectionUtils {
    private static int flowState;
    private static int flowKey = 1;

    public static <T> String joinToString(CharSequence separator,
            shouldOverrideKeyEvent<T, ? extends CharSequence> transform,
            Iterable<T> iterable) {
        return (String) dispatch(new Object[]{separator, transform, iterable}, -420452938, 420452938,
                (int) System.currentTimeMillis());
    }

    private static Object toListImpl(Object[] args) {
        Iterable iterable = (Iterable) args[0];
        AbstractCollection collection = new ArrayList<>();
        Iterator iterator = iterable.iterator();
        int key = CollectionUtils.flowKey;
        int i = key ^ 0x27;
        int i1 = -(-((key & 0x27) << 1));
        flowState = (((i | i1) << 1) - (i1 ^ i)) % 128;
        while (iterator.hasNext()) {
            int key1 = CollectionUtils.flowKey;
            int i2 = key1 & 0x39;
            int i3 = i2 - ~-(-(key1 ^ 0x39 | i2)) - 1;
            flowState = i3 % 128;
            if (i3 % 2 != 0) {
                collection.add(iterator.next());
                throw null;
            }
            collection.add(iterator.next());
        }
        int i2 = CollectionUtils.flowKey + 65;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return collection;
    }

    private static Object joinToStringImpl(Object[] args) {
        CharSequence separator = (CharSequence) args[0];
        shouldOverrideKeyEvent transform = (shouldOverrideKeyEvent) args[1];
        Iterable iterable = (Iterable) args[2];
        StringBuilder builder = new StringBuilder();
        Iterator iterator = iterable.iterator();
        if (iterator.hasNext()) {
            int key = CollectionUtils.flowKey;
            int i = key & 0xf;
            int i1 = (key | 0xf) & ~i;
            int i2 = -(-(i << 1));
            int i3 = (i1 & i2) + (i1 | i2);
            CollectionUtils.flowState = i3 % 128;
            if (i3 % 2 != 0) {
                builder.append((CharSequence) transform.setX(iterator.next()));
                throw null;
            }
            builder.append((CharSequence) transform.setX(iterator.next()));
            while (iterator.hasNext()) {
                int key1 = CollectionUtils.flowKey;
                int i4 = key1 & 0x13;
                CollectionUtils.flowState = a.a(i4, ~(key1 ^ 0x13 | i4), 1, 128);
                builder.append(separator);
                builder.append((CharSequence) transform.setX(iterator.next()));
                int state = CollectionUtils.flowState;
                CollectionUtils.flowKey = (((state ^ 0x65 | state & 0x65) << 1)
                        - (~state & 0x65 | state & ~0x65)) % 128;
            }
        }
        String s = builder.toString();
        int key = CollectionUtils.flowKey;
        int i = key ^ 0x5d;
        CollectionUtils.flowState = (((key & 0x5d | i) << 1) - i) % 128;
        return s;
    }

    // Selects the implementation from the two selector arguments; the last argument is ignored.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        int i3 = ~i;
        int i4 = ~i1;
        return i4 * 701 + ((i3 | i1) * -701 + (~(i3 | i4) * 701 + (i1 * 702 + i * -700))) != 1 ? joinToStringImpl(args)
                : toListImpl(args);
    }

    public static <T> ArrayList<T> toList(Iterable<T> iterable) {
        return (ArrayList) dispatch(new Object[]{iterable}, 961824446, -961824445, (int) System.currentTimeMillis());
    }
}
