/*
 * get and getSelectedEnvironment resolve from each backend's default environment, while put writes
 * a chosen URL to reactive storage under a per-backend key.
 */
package com.alberio.environment

import com.alberio.core.storage.ReactiveStorageComponent

open class EnvironmentRepositoryImpl(private val storage: ReactiveStorageComponent) : EnvironmentRepository {

    override fun get(forBackend: Backend): String = forBackend.getDefaultEnvironment().url

    override fun getSelectedEnvironment(forBackend: Backend): Environment {
        val url = get(forBackend)
        // Scans the backend's sealed environment objects for one whose url equals get's result; no
        // match, or a subclass that is not an object, throws NullPointerException.
        return getEnvironmentClassForBackend(forBackend)
            .sealedSubclasses
            .firstOrNull { it.objectInstance!!.url == url }!!.objectInstance!!
    }

    override fun <T : Environment> put(forBackend: Backend, environment: T) {
        // blockingAwait holds the caller until the storage write completes or rethrows its error.
        storage.put(getEnvironmentStorageKey(forBackend), environment.url).blockingAwait()
    }
}
