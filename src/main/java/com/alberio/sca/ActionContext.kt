/*
 * Kotlinx-serializable actions, each encoded by its constant name.
 */
package com.alberio.sca

import kotlinx.serialization.Serializable

@Serializable
enum class ActionContext {
    ACCEPT_OFFER,
    ACCESS_TO_WALLET,
}
