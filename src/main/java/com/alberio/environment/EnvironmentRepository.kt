/*
 * Resolves a base URL or Environment object per Backend and stores a chosen environment;
 * monolithBaseUrl derives from the MONOLITH URL.
 */
package com.alberio.environment

interface EnvironmentRepository {

    operator fun get(forBackend: Backend): String

    val monolithBaseUrl: String get() = get(Backend.MONOLITH).removeSuffix("api/")

    fun getSelectedEnvironment(forBackend: Backend): Environment

    fun <T : Environment> put(forBackend: Backend, environment: T)
}
