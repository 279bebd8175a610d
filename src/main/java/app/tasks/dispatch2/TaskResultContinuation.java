/*
 * Adapts a TaskCompletionSource into a Play services Continuation: when the preceding Task
 * finishes, then passes the stored source and that task to one of three Crashlytics Utils helpers
 * chosen by kind and returns whatever that helper returns.
 */
package app.tasks.dispatch2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

public final class TaskResultContinuation implements Continuation {

    // Selects which completion handler this instance forwards to.
    public final int kind;
    public final TaskCompletionSource source;

    public TaskResultContinuation(int kind, TaskCompletionSource taskCompletionSource) {
        this.kind = kind;
        this.source = taskCompletionSource;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Kind 0 uses Utils.c and kind 1 Utils.d; kind 2 and every other value use Utils.a.
        switch (this.kind) {
            case 0:
                return Utils.c(this.source, task);
            case 1:
                return Utils.d(this.source, task);
            default:
                return Utils.a(this.source, task);
        }
    }
}
