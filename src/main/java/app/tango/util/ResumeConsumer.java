package app.tango.util;

import java.util.function.Consumer;

final class ResumeConsumer implements Consumer {
    private final Task task;
    private final Callback continuation;

    public ResumeConsumer(Task task, Callback continuation) {
        this.task = task;
        this.continuation = continuation;
    }

    @Override
    public final void accept(Object t) {
        Task.handleResume(this.task, this.continuation, (ResumeEvent) t);
    }
}
