/*
 * Implements the configuration repository over HTTP by unpacking a request's id, site and
 * dataLayer into the Retrofit API call and returning that call's Single unchanged.
 */
package com.renvivan.adplacementmanager.infrastructure.repository

import com.fenlelia.msaditsaitamaconfiguration.application.service.adsense.GetAdSenseConfigurationRequest
import com.fenlelia.msaditsaitamaconfiguration.application.service.adsense.GetAdSenseConfigurationResponse
import com.renvivan.adplacementmanager.domain.repository.SaitamaConfigurationRepository
import io.reactivex.rxjava3.core.Single

class SaitamaConfigurationHttp(private val saitamaConfigurationAPI: SaitamaConfigurationAPI):
    SaitamaConfigurationRepository {

    override fun getAdSenseConfiguration(getAdSenseConfigurationRequest: GetAdSenseConfigurationRequest): Single<GetAdSenseConfigurationResponse> {
        // Arguments are passed by position, so the order id, site, dataLayer must match the API
        // signature; both path values are Strings, so swapping them would still compile.
        return saitamaConfigurationAPI.getConfigurationApi(
            getAdSenseConfigurationRequest.id,
            getAdSenseConfigurationRequest.site,
            getAdSenseConfigurationRequest.dataLayer
        )
    }

}
