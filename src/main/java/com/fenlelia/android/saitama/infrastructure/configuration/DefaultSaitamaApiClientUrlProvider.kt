/*
 * Picks the ads gateway base URL for the configured Site and logs the choice before returning it.
 * Each site maps to one of three fixed URLs, and several sites share the motor one.
 */
package com.fenlelia.android.saitama.infrastructure.configuration

import android.util.Log

import com.fenlelia.android.saitama.domain.site.Site

internal class DefaultSaitamaApiClientUrlProvider constructor(private val site: Site) :
    SaitamaApiClientUrlProvider {

    override fun provide(): String {
        // With no else branch, adding a Site value without its own branch here stops this from
        // compiling.
        return when (site) {
            Site.FOTOCASA -> SAITAMA_API_URL_REALESTATE_PRO
            Site.COCHESNET, Site.ALBERIO, Site.MOTOSNET -> SAITAMA_API_URL_MOTOR_PRO
            Site.INFOJOBS -> SAITAMA_API_URL_JOBS_PRO
        }.also {
            Log.d("Saitama", "Saitama API Client URL for $site: $it")
        }
    }

    private companion object {
        private const val SAITAMA_API_URL_REALESTATE_PRO = "https://ads-gateway.realestate.example"
        private const val SAITAMA_API_URL_MOTOR_PRO = "https://ads-gateway.motor.example"
        private const val SAITAMA_API_URL_JOBS_PRO = "https://ads-gateway.jobs.example"
    }
}
