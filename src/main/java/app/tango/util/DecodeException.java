/*
 * A subtype of CodecException that can be built with or without a detail message.
 */
package app.tango.util;

public class DecodeException extends CodecException {
    public DecodeException() {
    }

    public DecodeException(String str) {
        super(str);
    }
}
