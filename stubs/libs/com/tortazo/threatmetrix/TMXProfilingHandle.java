// Stand-in for the ThreatMetrix SDK's run handle (com.tortazo.threatmetrix.TMXProfilingHandle), which no registry
// serves; called members only.
package com.tortazo.threatmetrix;

import java.util.concurrent.Future;

public class TMXProfilingHandle {
    private final Future<?> run;

    TMXProfilingHandle(Future<?> run) {
        this.run = run;
    }

    /** Stops the run; its notifier is then not called. */
    public void cancel() {
        run.cancel(true);
    }

    public static class Result {
        private final String sessionID;
        private final TMXStatusCode status;

        Result(String sessionID, TMXStatusCode status) {
            this.sessionID = sessionID;
            this.status = status;
        }

        public String getSessionID() {
            return sessionID;
        }

        public TMXStatusCode getStatus() {
            return status;
        }
    }
}
