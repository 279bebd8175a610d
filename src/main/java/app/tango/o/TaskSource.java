package app.tango.o;

import java.util.concurrent.Future;

public interface TaskSource {

    com.welrorel.protection.functional.setLayoutAnimation<Future<TaskResult>> getTask();

    void reset();
}
