/*
 * Builds a TraceResult from one stream object or from an array of them by chaining calls to
 * TraceNode.dispatch. Both public build overloads go through dispatch, which turns a fixed key
 * pair and the current time into a selector: 1 routes to the array path and any other value to the
 * single-stream path. The single path starts from an empty node and folds four of the stream's
 * fields into it one at a time. The array path joins the streams with a seed value and adds the
 * result in one step. Each new node becomes the next call's argument, and its identity hash
 * becomes that call's noise.
 */
package app.tango.o;

final class TraceBuilder {
    /**
     * Shared by every caller; both paths read and rewrite seed and state, taking each new value %
     * 128.
     */
    private static int seed = 1;
    private static int state = 0;

    public TraceBuilder() {
    }

    // Opaque arithmetic over the key pair; the result picks the single-stream or the array variant.
    public static Object dispatch(Object[] args, int key, int offset, int noise) {
        // keyOnly keeps the bits set in key but clear in offset, since ~(~key | offset) equals key
        // & ~offset.
        int keyOnly = ~(~key | offset);
        int notOffset = ~offset;
        int notNoise = ~noise;
        return (~(offset | notNoise) | (~(noise | notOffset) | keyOnly)) * 988
                + ((~(key | notNoise) | ~(notOffset | key)) * -1976 + ((noise | keyOnly) * 988 + (offset * 989 + key * -1975))) != 1
                ? testException(args) : testThrowsException(args);
    }

    private static Object testThrowsException(Object[] args) {
        // resultArgs starts empty; its single slot is filled while the final call's arguments are
        // being evaluated.
        Object[] resultArgs = new Object[1];
        Object[] traceArgs = new Object[2];
        Object[] joinArgs = new Object[2];
        com.welrorel.protection.model.getSystemResourceAsStream[] streams = (com.welrorel.protection.model.getSystemResourceAsStream[]) args[0];
        // From the initial seed 1, state becomes 12.
        state = (seed + 11) % 128;
        TraceNode base = (TraceNode) TraceNode.dispatch(new Object[0],
                852469724, -852469715, (int) System.currentTimeMillis());
        // The seed value and the stream array go as a pair to setNavigationOnClickListener, whose
        // result is cast to Iterable and becomes the second argument next to base.
        joinArgs[0] = TraceSeed.initial;
        joinArgs[1] = streams;
        traceArgs[0] = base;
        traceArgs[1] = (Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(joinArgs,
                1832985630, -1832985628, (int) System.currentTimeMillis());
        // The inner dispatch combines base with that Iterable, and its node is assigned into
        // resultArgs[0] inside the identityHashCode argument. Java evaluates arguments left to
        // right before invoking, so the node is stored before the outer call turns resultArgs into
        // a TraceResult.
        TraceResult result = (TraceResult) TraceNode.dispatch(resultArgs, -659327873, 659327881,
                System.identityHashCode(resultArgs[0] = (TraceNode) TraceNode.dispatch(traceArgs,
                -987929964, 987929968, System.identityHashCode(base))));
        int next = state + 61;
        seed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    private static Object testException(Object[] args) {
        com.welrorel.protection.model.getSystemResourceAsStream stream = (com.welrorel.protection.model.getSystemResourceAsStream) args[0];
        int current = state;
        // Since 2(a | b) - (a ^ b) equals a + b, next is current + 117; from the initial state 0
        // it is 117, which is odd, so the first call takes the branch below.
        int next = ((current | 0x76) << 1) - (current ^ 0x76) - 1;
        seed = next % 128;
        int parity = next % 2;
        // Both branches build their base node from this empty argument array and this single time
        // reading.
        Object[] emptyArgs = new Object[0];
        long currentTimeMillis = System.currentTimeMillis();
        if (parity != 0) {
            Object[] resultArgs = new Object[1];
            Object[] fourthArgs = new Object[2];
            Object[] thirdArgs = new Object[2];
            Object[] secondArgs = new Object[2];
            Object[] firstArgs = new Object[2];
            // Each step stores its new node into the next step's argument array as it is created,
            // so the chain adds setY, setNavigationOnClickListener, setX and onPageCommitVisible
            // in that order.
            TraceNode base = (TraceNode) (firstArgs[0] = (TraceNode) TraceNode.dispatch(emptyArgs,
                    852469724, -852469715, (int) currentTimeMillis));
            firstArgs[1] = stream.setY;
            TraceNode withFirst = (TraceNode) (secondArgs[0] = (TraceNode) TraceNode.dispatch(firstArgs,
                    -1686739676, 1686739682, System.identityHashCode(base)));
            secondArgs[1] = stream.setNavigationOnClickListener;
            TraceNode withSecond = (TraceNode) (thirdArgs[0] = (TraceNode) TraceNode.dispatch(secondArgs,
                    -1686739676, 1686739682, System.identityHashCode(withFirst)));
            thirdArgs[1] = stream.setX;
            // Only the setX step uses a different key pair from the other three field steps.
            TraceNode withThird = (TraceNode) (fourthArgs[0] = (TraceNode) TraceNode.dispatch(thirdArgs,
                    -916416657, 916416662, System.identityHashCode(withSecond)));
            fourthArgs[1] = stream.onPageCommitVisible;
            TraceResult result = (TraceResult) TraceNode.dispatch(resultArgs, -659327873, 659327881,
                    System.identityHashCode(resultArgs[0] = (TraceNode) TraceNode.dispatch(fourthArgs,
                    -1686739676, 1686739682, System.identityHashCode(withThird))));
            int latest = seed;
            // Since a ^ b plus (a & b) << 1 equals a + b, a seed of 117 makes state (117 + 121) %
            // 128 = 110.
            state = ((latest ^ 0x79) + ((latest & 0x79) << 1)) % 128;
            return result;
        }
        Object[] resultArgs = new Object[1];
        Object[] fourthArgs = new Object[2];
        Object[] thirdArgs = new Object[2];
        Object[] secondArgs = new Object[2];
        Object[] firstArgs = new Object[2];
        TraceNode base = (TraceNode) (firstArgs[0] = (TraceNode) TraceNode.dispatch(emptyArgs,
                852469724, -852469715, (int) currentTimeMillis));
        firstArgs[1] = stream.setY;
        TraceNode withFirst = (TraceNode) (secondArgs[0] = (TraceNode) TraceNode.dispatch(firstArgs,
                -1686739676, 1686739682, System.identityHashCode(base)));
        secondArgs[1] = stream.setNavigationOnClickListener;
        TraceNode withSecond = (TraceNode) (thirdArgs[0] = (TraceNode) TraceNode.dispatch(secondArgs,
                -1686739676, 1686739682, System.identityHashCode(withFirst)));
        thirdArgs[1] = stream.setX;
        TraceNode withThird = (TraceNode) (fourthArgs[0] = (TraceNode) TraceNode.dispatch(thirdArgs,
                -916416657, 916416662, System.identityHashCode(withSecond)));
        fourthArgs[1] = stream.onPageCommitVisible;
        TraceResult result = (TraceResult) TraceNode.dispatch(resultArgs, -659327873, 659327881,
                System.identityHashCode(resultArgs[0] = (TraceNode) TraceNode.dispatch(fourthArgs,
                -1686739676, 1686739682, System.identityHashCode(withThird))));
        throw null;
    }

    private static TraceResult buildInternal(com.welrorel.protection.model.getSystemResourceAsStream stream) {
        // Uses the same key pair as build(stream), so given the same shared state it takes the
        // same path.
        return (TraceResult) dispatch(new Object[]{stream}, -1614006850, 1614006850,
                (int) System.currentTimeMillis());
    }

    public static TraceResult build(com.welrorel.protection.model.getSystemResourceAsStream stream) {
        return (TraceResult) dispatch(new Object[]{stream}, -1614006850, 1614006850,
                (int) System.currentTimeMillis());
    }

    public static TraceResult build(com.welrorel.protection.model.getSystemResourceAsStream[] streams) {
        // Passes its own key pair, and the whole array as args[0], which the array path casts back
        // to an array.
        return (TraceResult) dispatch(new Object[]{streams}, 1291423864, -1291423863,
                (int) System.currentTimeMillis());
    }
}
