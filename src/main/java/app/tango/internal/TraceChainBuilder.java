package app.tango.internal;

import com.welrorel.protection.model.setLayoutDirection;

/**
 * Builds a Payload from a setLayoutDirection through a chain of PayloadBuilder calls.
 * Returns an empty Payload when a BuildException is thrown.
 */
final class TraceChainBuilder {
    private static int stateSeed;
    private static int counter = 1;

    public TraceChainBuilder() {
    }

    public static Payload buildChainFor(final setLayoutDirection source) {
        return (Payload) invoke(new Object[] {source}, 2096693089, -2096693089,
                (int) System.currentTimeMillis());
    }

    public static Object invoke(Object[] args, int offset, int methodId, int timeout) {
        return buildChain(args);
    }

    private static Object buildChain(Object[] args) {
        Object[] outerBuildArgs = new Object[1];
        Object[] lastAppendArgs = new Object[2];
        Object[] nestedAppendArgs = new Object[2];
        Object[] innerBuildArgs = new Object[1];
        Object[] innerAppendArgs = new Object[2];
        Object[] firstAppendArgs = new Object[2];
        setLayoutDirection source = (setLayoutDirection) args[0];
        int seed = stateSeed;
        counter = ((seed ^ 5) + ((seed & 5) << 1)) % 128;
        Payload payload;
        try {
            PayloadBuilder trace1 = (PayloadBuilder) PayloadBuilder.dispatch(new Object[0],
                    852469724, -852469715, (int) System.currentTimeMillis());
            firstAppendArgs[0] = trace1;
            firstAppendArgs[1] = (String) source.setX.onPageCommitVisible();
            PayloadBuilder trace2 = (PayloadBuilder) PayloadBuilder.dispatch(firstAppendArgs, -1686739676,
                    1686739682, System.identityHashCode(trace1));
            PayloadBuilder trace3 = (PayloadBuilder) (innerAppendArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(new Object[0],
                    852469724, -852469715, (int) System.currentTimeMillis()));
            innerAppendArgs[1] = source.onPageCommitVisible;
            PayloadBuilder trace4 = (PayloadBuilder) (innerBuildArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(innerAppendArgs,
                    -526233111, 526233118, System.identityHashCode(trace3)));
            nestedAppendArgs[0] = trace1;
            nestedAppendArgs[1] = (Payload) PayloadBuilder.dispatch(innerBuildArgs, -659327873, 659327881,
                    System.identityHashCode(trace4));
            PayloadBuilder trace5 = (PayloadBuilder) (lastAppendArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(nestedAppendArgs,
                    1833144955, -1833144954, System.identityHashCode(trace1)));
            lastAppendArgs[1] = source.setNavigationOnClickListener;
            payload = (Payload) PayloadBuilder.dispatch(outerBuildArgs, -659327873, 659327881,
                    System.identityHashCode(outerBuildArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(lastAppendArgs,
                    -916416657, 916416662, System.identityHashCode(trace5))));
        } catch (BuildException ignored) {
            return new Payload();
        }
        int seed1 = stateSeed;
        int doubled = (seed1 ^ 0x3d | seed1 & 0x3d) << 1;
        int negated = -(~seed1 & 0x3d | seed1 & ~0x3d);
        counter = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        return payload;
    }
}
