package com.welrorel.protection.android;

import android.content.pm.PackageInfo;

final class lambdacreateDefaultErrorHandlerMap6 implements com.welrorel.protection.functional.Transformer {
    public static final lambdacreateDefaultErrorHandlerMap6 INSTANCE = new lambdacreateDefaultErrorHandlerMap6();

    public lambdacreateDefaultErrorHandlerMap6() {
    }

    @Override
    public final java.lang.Object transform(final java.lang.Object value) {
        return EnvironmentCollector.fromPackageInfo((PackageInfo) value);
    }
}
