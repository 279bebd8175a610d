/*
 * Wraps a ServerMaintenanceCodeToExceptionConverter as a no-argument Kotlin function, so one of
 * two static lambda methods on the converter can be passed where a Function0 is expected and run
 * later.
 */
package app.maintenance.callbacks;

import com.alberio.maintenance.ServerMaintenanceCodeToExceptionConverter;

import kotlin.jvm.functions.Function0;

public final class MaintenanceCodeSupplier implements Function0 {
    // Selects which converter callback this instance forwards to.
    public final int kind;
    /**
     * Passed as the only argument to whichever lambda kind selects; held for the life of this
     * object.
     */
    public final ServerMaintenanceCodeToExceptionConverter converter;

    public MaintenanceCodeSupplier(ServerMaintenanceCodeToExceptionConverter serverMaintenanceCodeToExceptionConverter, int kind) {
        this.kind = kind;
        this.converter = serverMaintenanceCodeToExceptionConverter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls _init_$lambda$0; any other value, including negatives, calls
        // _init_$lambda$1.
        switch (this.kind) {
            case 0:
                return ServerMaintenanceCodeToExceptionConverter._init_$lambda$0(this.converter);
            default:
                return ServerMaintenanceCodeToExceptionConverter._init_$lambda$1(this.converter);
        }
    }
}
