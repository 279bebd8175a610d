/*
 * Sealed root for every action deferred until after login; it is Serializable so instances can be
 * stored in bundles and intents.
 */
package com.alberio.navigation

import java.io.Serializable

sealed class AfterLoginAction : Serializable
