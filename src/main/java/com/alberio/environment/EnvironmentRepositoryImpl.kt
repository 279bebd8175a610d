/*
 * get and getSelectedEnvironment resolve the URL that put wrote to reactive storage under a
 * per-backend key, or the backend's default environment where none is stored.
 */
package com.alberio.environment

import com.alberio.core.storage.ReactiveStorageComponent

open class EnvironmentRepositoryImpl(private val storage: ReactiveStorageComponent) : EnvironmentRepository {

    override fun get(forBackend: Backend): String =
        storage.getString(getEnvironmentStorageKey(forBackend), getDefaultEnvironment(forBackend).url).blockingGet()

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
