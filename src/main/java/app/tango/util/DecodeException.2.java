package app.tango.util;

public final class DecodeException extends BaseException {
    public DecodeException() {
    }

    public DecodeException(String str) {
        super(str);
    }
}
