/*
 * Wraps a Receiver so that values can be handed to an Executor instead of being consumed directly.
 * Every entry point packs its arguments into an Object array and calls the static dispatch with
 * three ints, and the integer computed from them picks the branch. One branch builds a new
 * instance, one submits a DeliverRunnable through runTask, and one calls the wrapped receiver at
 * once. The static counters sState and sIndex are shared by all instances and are rewritten on
 * several paths.
 */
package app.tango.o;

import com.welrorel.protection.functional.Receiver;
import java.util.concurrent.Executor;

public final class ExecutorReceiver<T> implements Receiver<T> {
    private final Receiver<T> delegate;
    private final Executor executor;
    /**
     * Static, so every instance and thread reads and writes the same two counters, and each write
     * is reduced modulo 128.
     */
    private static int sState = 0;
    private static int sIndex = 1;

    private ExecutorReceiver(Receiver<T> receiver, Executor executor) {
        this.delegate = receiver;
        this.executor = executor;
    }

    private void deliver(Object obj) {
        // Index 0 holds the instance and index 1 the value, which is the layout the dispatch
        // branches cast back from.
        dispatch(new Object[]{this, obj}, 2021535626, -2021535624, System.identityHashCode(this));
    }

    public static void forward(ExecutorReceiver executorReceiver, Object obj) {
        dispatch(new Object[]{executorReceiver, obj}, 2021535626, -2021535624, System.identityHashCode(executorReceiver));
    }

    public static <T> Receiver<T> create(Receiver<T> receiver, Executor executor) {
        // The result is cast to Receiver, so the branch reached here must return the newly
        // constructed ExecutorReceiver.
        return (Receiver) dispatch(new Object[]{receiver, executor}, -2000189383, 2000189383, (int) System.currentTimeMillis());
    }

    // The three int arguments encode which operation to run: 1 = schedule, 2 = deliver, otherwise create.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int notI2 = ~i2;
        int notI3 = ~i3;
        switch ((~(i | notI3 | i2) | (~(i3 | notI2) | ~(~i | notI2))) * 988
                + ((i | notI2) * -988 + ((~(notI2 | notI3 | i) | ~(i | i2 | i3)) * 988 + (i2 * -987 + i * 989)))) {
            case 1:
                return runTask(objArr);
            case 2: {
                ExecutorReceiver executorReceiver = (ExecutorReceiver) objArr[0];
                Object obj = objArr[1];
                sIndex = (sState + 15) % 128;
                // Runs the wrapped receiver synchronously on the calling thread, and if accept
                // throws, the sIndex update after it is skipped.
                executorReceiver.delegate.accept(obj);
                int i4 = sState;
                sIndex = ((i4 & 87) + (i4 | 87)) % 128;
                return null;
            }
            default:
                // Array entries are cast as receiver then executor, matching the order create
                // packs them, and a mismatched type throws ClassCastException.
                ExecutorReceiver executorReceiver = new ExecutorReceiver((Receiver) objArr[0], (Executor) objArr[1]);
                int i4 = sState;
                int i5 = i4 & 59;
                int i6 = (i4 | 59) & (~i5);
                int i7 = -(-(i5 << 1));
                sIndex = ((i6 & i7) + (i6 | i7)) % 128;
                return executorReceiver;
        }
    }

    @Override
    public final void accept(T obj) {
        dispatch(new Object[]{this, obj}, -480341181, 480341182, System.identityHashCode(this));
    }

    private static Object runTask(Object[] objArr) {
        ExecutorReceiver executorReceiver = (ExecutorReceiver) objArr[0];
        Object obj = objArr[1];
        // Delivery is deferred, so this branch returns once execute returns, and the executor
        // decides which thread runs the delegate and when.
        executorReceiver.executor.execute(new DeliverRunnable(executorReceiver, obj));
        int i = sIndex;
        int i1 = i & 0x65;
        int i2 = i | 0x65;
        int i3 = (i1 & i2) + (i2 | i1);
        sState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 36 / 0;
        }
        return null;
    }
}
