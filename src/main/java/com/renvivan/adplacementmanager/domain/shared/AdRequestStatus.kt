/*
 * Enumerates the request states an ad unit can report.
 */
package com.renvivan.adplacementmanager.domain.shared

enum class AdRequestStatus {
    NOT_REQUESTED,
    REQUESTED,
    DISPLAYED,
    ERROR,
}
