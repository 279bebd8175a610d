/*
 * Optional participant identifiers carried in EaastConfig; both default to null.
 */
package com.fenlelia.eaast

data class EaastParticipant(
    val sessionEnvironmentId: String? = null,
    val userId: String? = null
)
