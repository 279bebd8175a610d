package coil.base;

public final class R {
    public static final class id {
    /**
     * Non-final static, so reads are not inlined as compile-time constants.
     */
    public static int coil_request_manager = 2131362201;
    }
}
