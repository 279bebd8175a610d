package com.welrorel.protection.android;

import com.welrorel.protection.functional.Receiver;

final class ErrorTester implements ErrorHandler {
    private final Receiver errorReceiver;

    public ErrorTester(Receiver errorReceiver) {
        this.errorReceiver = errorReceiver;
    }

    @Override // com.welrorel.protection.android.ErrorHandler
    public final boolean handle(Throwable throwable) {
        return Protection.reportError(this.errorReceiver, throwable);
    }
}
