/*
 * ConfigurationDataSource backed by REST: it fetches a user's configuration and turns each
 * response into the domain Configuration.
 */
package com.oblera.domain.messaging.repositories.source.configuration

import com.oblera.domain.messaging.base.time.SystemTimeProvider
import com.oblera.domain.messaging.model.Configuration
import com.oblera.domain.messaging.model.ConfigurationMapper
import com.oblera.domain.messaging.repositories.mapper.IntegrationMapper
import io.reactivex.Observable

/**
 * When no mapper is injected, the default is built from IntegrationMapper and SystemTimeProvider.
 */
class ConfigurationApiClient(
    private val configurationApiRest: ConfigurationApiRest,
    private val mapper: ConfigurationMapper = ConfigurationMapper(
        IntegrationMapper(),
        SystemTimeProvider()
    )
) : ConfigurationDataSource {

    override fun getConfiguration(userId: String): Observable<Configuration> {
        // The mapper serves as the RxJava map function for each emission, and errors from the
        // request pass downstream unmapped.
        return configurationApiRest.getConfiguration(userId).map(mapper)
    }
}
