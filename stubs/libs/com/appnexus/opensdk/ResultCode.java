// Stand-in for the AppNexus/Xandr SDK (com.appnexus.opensdk), which no registry serves.
// The outcome code of an ad request.
package com.appnexus.opensdk;

public final class ResultCode {
    public static final int UNABLE_TO_FILL = 3;

    private final int code;
    private final String message;

    private ResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static ResultCode getNewInstance(int code, String message) { return new ResultCode(code, message); }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    @Override
    public String toString() { return code + ": " + message; }

    static ResultCode noFill() { return new ResultCode(UNABLE_TO_FILL, "No ad: this build requests no ads"); }
}
