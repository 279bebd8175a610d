/*
 * Pairs an identifier type with a device and an actor, either of which may be null.
 */
package com.fenlelia.houston.event.data.shared

data class UserIdentifier(
    val userIdentiferType: IdentifierTypeUsed,
    val device: Device?,
    val actor: Actor?
)
