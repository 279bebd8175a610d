/*
 * Turns a request model into a setLayoutAnimation wrapper. wrap sends the request through dispatch
 * to build. build encodes the request's setNavigationOnClickListener string with
 * TextEncoding.CHARSET, passes the bytes to ByteEncoder.dispatch and wraps the String it returns.
 * The static counters then decide whether build returns the wrapper or throws.
 */
package app.tango.protection;

final class PayloadWrapper

{
    private static int sIndex;
    private static int sSeed = 1;

    public PayloadWrapper() {
    }

    public static com.welrorel.protection.model.setLayoutAnimation<com.welrorel.protection.model.onPageCommitVisible> wrap(com.welrorel.protection.model.onPageCommitVisible permissionRequest)
    {
        return ((com.welrorel.protection.model.setLayoutAnimation)dispatch(new Object[]{permissionRequest}, 330565388, -330565388, (int) System.currentTimeMillis()));
    }

    public static Object dispatch(Object[] objArr,  int selector, int offset, int noise)
    {
        // selector, offset and noise are ignored, so every call goes to build.
        return build(objArr);
    }

    private static Object build(Object[] objArr)
    {
        com.welrorel.protection.model.onPageCommitVisible object;
        object = (com.welrorel.protection.model.onPageCommitVisible)objArr[0];

        com.welrorel.protection.model.setLayoutAnimation wrapped = new com.welrorel.protection.model.setLayoutAnimation<>((String) ByteEncoder.dispatch(new Object[]{object.setNavigationOnClickListener.getBytes(TextEncoding.CHARSET)}, -85880431, 85880431, (int) System.currentTimeMillis()));
        // These three lines reduce to next = sSeed + 107. sSeed starts at 1 and is never written
        // in this class, so next is 108, which is even, and the wrapper is returned. An odd value
        // would reach throw null, a NullPointerException.
        int doubled = (sSeed ^ 107 | sSeed & 107) << 1;
        int negated = -(~sSeed & 107 | sSeed & ~107);
        int next = (doubled & negated) + (negated | doubled);
        sIndex = next % 128;
        if (next % 2 == 0) {
            return wrapped;
        }
        throw null;
    }
    
}
