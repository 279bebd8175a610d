/*
 * Provides the current configuration by sharing one session-backed observable through a
 * subscription pool keyed by the Configuration class name, so repeated callers reuse the pooled
 * observable instead of building new ones. The suspend variant resumes its coroutine from that
 * same pooled observable. The Single variant bypasses the pool and fetches afresh. Integration
 * provider lists are derived from the configuration's integrations through the update action.
 */
package com.oblera.domain.messaging.agent

import com.oblera.domain.messaging.action.UpdateIntegrationProviderList
import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.model.Configuration
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.repositories.repository.ConfigurationRepository
import com.oblera.domain.messaging.utils.SubscriptionPool
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class ConfigurationAgent(
    private val repository: ConfigurationRepository,
    private val authenticatedAgent: AuthenticatedAgent,
    private val subscriptionPool: SubscriptionPool<Configuration>,
    private val update: UpdateIntegrationProviderList
) {

    fun configuration(): Observable<Configuration> {
        val name = Configuration::class.java.name
        // A null result means nothing is pooled under this key yet. The new observable is then
        // added under the same key so that later calls reuse it.
        var obs = subscriptionPool.getObservable(name)
        if (obs == null) {
            obs = authenticatedAgent.executeWithSession { session ->
                repository.getConfiguration(session.id)
            }
            subscriptionPool.add(Configuration::class.java.name, obs)
        }
        return obs
    }

    suspend fun configurationSuspend(): Configuration = suspendCoroutine {
        val name = Configuration::class.java.name
        val observable = subscriptionPool.getObservable(name)
        if (observable == null) {
            val obs =  authenticatedAgent.executeWithSession { session ->
                repository.getConfiguration(session.id)
            }
            subscriptionPool.add(Configuration::class.java.name, obs)
            // An error from the observable resumes the coroutine with that exception, so it is
            // thrown to the suspended caller.
            obs.subscribe({ value -> it.resume(value) }, { err -> it.resumeWithException(err) })
        } else {
            observable.subscribe({ value -> it.resume(value) }, { err -> it.resumeWithException(err) })
        }
    }

    /**
     * This path is not pooled, so each call builds a new request through the repository's
     * fresh-configuration path.
     */
    fun freshConfigurationSingle(): Single<Configuration> = authenticatedAgent.executeSingleWithSession { session ->
        repository.getFreshConfigurationSingle(session.id)
    }

    fun integrationProviderList(): Observable<List<IntegrationProvider>> =
        configuration().map { cnf -> update.execute(cnf.integrations) }

    fun integrationProviderListMaybe(): Maybe<List<IntegrationProvider>> =
        configuration().map { cnf -> update.execute(cnf.integrations) }.singleElement()
}
