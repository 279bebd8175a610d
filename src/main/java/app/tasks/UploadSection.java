/*
 * A critical section that runs one of two static Uploader calls on the stored uploader and
 * transport context, chosen by kind, and returns that call's result.
 */
package app.tasks;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadSection implements SynchronizationGuard.CriticalSection {

    public final int kind;
    public final Uploader uploader;
    public final TransportContext context;

    public UploadSection(Uploader u, TransportContext ctx, int en) {
        this.kind = en;
        this.uploader = u;
        this.context = ctx;
    }

    @Override
    public final Object execute() {
        // kind 0 selects d; every other value selects a.
        switch (kind) {
            case 0:
                return Uploader.d(uploader, context);
            default:
                return Uploader.a(uploader, context);
        }
    }
}
