/*
 * Settings handed to EaastView.init; env defaults to PRO, additionalInfo to empty.
 */
package com.fenlelia.eaast

data class EaastConfig(
    val env: EaastEnv = EaastEnv.PRO,
    val tenantId: String,
    val areaId: String,
    val participant: EaastParticipant,
    val additionalInfo: Map<String, String> = mapOf()
)
