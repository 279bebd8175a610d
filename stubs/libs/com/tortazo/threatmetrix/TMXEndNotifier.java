// Stand-in for the ThreatMetrix SDK's callback (com.tortazo.threatmetrix.TMXEndNotifier), which no registry
// serves: called once when a profiling run ends.
package com.tortazo.threatmetrix;

public interface TMXEndNotifier {
    void complete(TMXProfilingHandle.Result result);
}
