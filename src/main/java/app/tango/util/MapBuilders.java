package app.tango.util;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MapBuilders {
    private static int guardIndex;
    private static int guardState;

    static {
        guardIndex = 0;
        guardState = 1;
    }

    public static Object dispatch(Object[] args, int cmd, int negCmd, int seedA) {
        int notSeed = ~seedA;
        // the operation is encoded in the three keys
        int op = (~(~cmd | negCmd) | ~(negCmd | notSeed)) * 560
                + (~(seedA | (~negCmd | cmd)) * -560 + (~(notSeed | cmd) * -560 + (negCmd * 561 + cmd * -559)));
        return op != 1 ? op != 2 ? newEntry(args) : copyToUnmodifiable(args) : mapOfArray(args);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOfEntries(Map.Entry<K, V>... entries) {
        return (Map) dispatch(new Object[] { entries }, 523363860, -523363859, (int) System.currentTimeMillis());
    }

    public static <K, V> Map<K, V> mapOf(Iterable<Map.Entry<K, V>> iterable) {
        return (Map) dispatch(new Object[] { iterable }, -988373935, 988373937, (int) System.currentTimeMillis());
    }

    public static <K, V> Map.Entry<K, V> entryOf(K objA, V objB) {
        return (Map.Entry) dispatch(new Object[] { objA, objB }, 1053514360, -1053514360, (int) System.currentTimeMillis());
    }

    private static Object newEntry(Object[] args) {
        Object obj = args[0];
        Object obj2 = args[1];
        AbstractMap.SimpleEntry simpleEntry = new AbstractMap.SimpleEntry<>(obj, obj2);
        int state = guardState;
        int flipped = state ^ 1;
        int doubled = (state & 1 | flipped) << 1;
        int negated = -flipped;
        int sum = ((doubled | negated) << 1) - (doubled ^ negated);
        guardIndex = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return simpleEntry;
    }

    private static Object mapOfArray(Object[] args) {
        Object[] objArr = new Object[1];
        Map.Entry[] entryArr = (Map.Entry[]) args[0];
        int index = guardIndex;
        int common = index & 0x6B;
        int doubled = (index ^ 0x6B | common) << 1;
        int negated = -((index | 0x6B) & ~common);
        int sum = (doubled & negated) + (negated | doubled);
        guardState = sum % 128;
        int parity = sum % 2;
        objArr[0] = Arrays.asList(entryArr);
        if (parity == 0) {
            Map map = (Map) dispatch(objArr, -988373935, 988373937, (int) System.currentTimeMillis());
            throw null;
        }
        return (Map) dispatch(objArr, -988373935, 988373937, (int) System.currentTimeMillis());
	}

    private static Object copyToUnmodifiable(Object[] args) {
        Iterable iterable = (Iterable) args[0];
        AbstractMap hashMap = new HashMap<>();
        Iterator iterator = iterable.iterator();
        int state = guardState;
        int doubled = (state | 0x71) << 1;
        int negated = -(state ^ 0x71);
        guardIndex = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        while (iterator.hasNext()) {
            guardIndex = (guardState + 29) % 128;
            Map.Entry entry = (Map.Entry) iterator.next();
            hashMap.put(entry.getKey(), entry.getValue());
            guardIndex = (guardState + 33) % 128;
        }
        Map map = Collections.unmodifiableMap(hashMap);
        int index = guardIndex;
        int doubledIndex = (index ^ 0x6F | index & 0x6F) << 1;
        int negatedIndex = -(~index & 0x6F | index & ~0x6F);
        int sum = ((doubledIndex | negatedIndex) << 1) - (negatedIndex ^ doubledIndex);
        guardState = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return map;
    }
}
