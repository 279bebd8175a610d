// Stand-in for the ThreatMetrix SDK's run outcome (com.tortazo.threatmetrix.TMXStatusCode), which no registry
// serves.
package com.tortazo.threatmetrix;

public enum TMXStatusCode {
    THM_OK,
    THM_NotYet,
    THM_Connection_Error,
    THM_Interrupted_Error
}
