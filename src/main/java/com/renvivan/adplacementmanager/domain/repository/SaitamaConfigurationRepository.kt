package com.renvivan.adplacementmanager.domain.repository

import com.fenlelia.msaditsaitamaconfiguration.application.service.adsense.GetAdSenseConfigurationRequest
import com.fenlelia.msaditsaitamaconfiguration.application.service.adsense.GetAdSenseConfigurationResponse
import io.reactivex.rxjava3.core.Single

/**
 * Reads the AdSense configuration of a position from Saitama.
 */
interface SaitamaConfigurationRepository {
    fun getAdSenseConfiguration(getAdSenseConfigurationRequest: GetAdSenseConfigurationRequest): Single<GetAdSenseConfigurationResponse>
}
