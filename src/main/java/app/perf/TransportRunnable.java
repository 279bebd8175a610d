/*
 * Runs one of two static TransportManager methods on the stored manager so the call can be queued
 * as a Runnable; kind 0 selects e and any other kind selects a.
 */
package app.perf;

import com.google.firebase.perf.transport.TransportManager;

public final class TransportRunnable implements Runnable {
    public final int kind;
    public final TransportManager manager;

    public TransportRunnable(TransportManager transportManager, int kind) {
        this.kind = kind;
        this.manager = transportManager;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                TransportManager.e(manager);
                return;
            default:
                TransportManager.a(manager);
                return;
        }
    }
}
