// Stand-in for the ThreatMetrix SDK's per-run options (com.tortazo.threatmetrix.TMXProfilingOptions), which no
// registry serves; the app sets none.
package com.tortazo.threatmetrix;

public class TMXProfilingOptions {
}
