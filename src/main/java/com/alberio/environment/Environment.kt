/*
 * Sealed root for all environments; url is each environment's base endpoint.
 */
package com.alberio.environment

sealed class Environment(val url: String)
