/*
 * Wraps an AppStartTrace as a Runnable so one of its static methods e, c, d or b can run later on
 * another thread, selected by the index given at construction.
 */
package perf.startup;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class AppStartTraceRunnable implements Runnable {
    public final int index;
    public final AppStartTrace trace;

    public AppStartTraceRunnable(AppStartTrace trace, int i) {
        this.index = i;
        this.trace = trace;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Index 0 runs e, 1 runs c, 2 runs d, and any other value runs b.
        switch (this.index) {
            case 0:
                AppStartTrace.e(this.trace);
                return;
            case 1:
                AppStartTrace.c(this.trace);
                return;
            case 2:
                AppStartTrace.d(this.trace);
                return;
            default:
                AppStartTrace.b(this.trace);
                return;
        }
    }
}
