/*
 * Refreshes an aauid with one synchronous POST through the Retrofit client held in the HTTP
 * configuration. refreshAauid builds the request body from the domain request plus the injected
 * site, picks the referer header from the environment and site, and wraps the returned string in a
 * domain Aauid.
 */
package com.fenlelia.android.saitama.infrastructure.usersync.repository.http

import com.fenlelia.android.saitama.domain.configuration.Environment
import com.fenlelia.android.saitama.domain.site.Site
import com.fenlelia.android.saitama.domain.usersync.aauid.Aauid
import com.fenlelia.android.saitama.domain.usersync.aauid.RefreshAauidRequest
import com.fenlelia.android.saitama.domain.usersync.aauid.RefreshAauidResponse
import com.fenlelia.android.saitama.infrastructure.configuration.HttpClientConfiguration
import com.fenlelia.android.saitama.infrastructure.usersync.repository.http.resource.AauidRequestV2Resource
import com.fenlelia.android.saitama.infrastructure.usersync.repository.http.resource.AauidResource
import com.fenlelia.android.saitama.infrastructure.usersync.repository.shared.resource.ConsentsResource
import com.fenlelia.android.saitama.infrastructure.usersync.repository.shared.resource.UserIdResource

internal class HttpAauidRepository(
    private val httpConfiguration: HttpClientConfiguration,
    private val site: Site,
    private val environment: Environment
) {

    companion object {
        /**
         * Sent as the referer header in every environment other than production.
         */
        private const val DEVELOPMENT_REFERER = "http://development.com";
    }

    /**
     * Copies the three consent flags one by one and converts each user id with
     * UserIdResource.from; the site id comes from the injected site, not from the request.
     */
    private fun createAauidRequestFrom(refreshAauidRequest: RefreshAauidRequest) =
        AauidRequestV2Resource(
            site = site.id,
            device = "apa",
            consents = ConsentsResource(
                storeCookies = refreshAauidRequest.userConsent.storeCookies,
                createAdvertisingProfile = refreshAauidRequest.userConsent.createAdvertisingProfile,
                googleAdvertisingProducts = refreshAauidRequest.userConsent.googleAdvertisingProducts
            ),
            aauid = refreshAauidRequest.aauid?.value,
            userIds = refreshAauidRequest.userIds.map { UserIdResource.from(it) }
        )

    private fun mapSiteToReferer(site: Site): String =
        "http://" + when (site) {
            Site.COCHESNET -> "cars.example"
            Site.FOTOCASA -> "homes.example"
            Site.INFOJOBS -> "jobs.example"
            Site.ALBERIO -> "classifieds.example"
            Site.MOTOSNET -> "bikes.cars.example"
        }

    fun refreshAauid(refreshAauidRequest: RefreshAauidRequest): RefreshAauidResponse {
        // execute() blocks the calling thread and throws on a transport failure; a null body or a
        // null aauid field ends in IllegalStateException instead.
        val aauid = httpConfiguration.kaniranteUsersAPIClient.postAauid(
            xFenleliaReferer = if (environment == Environment.PRODUCTION) mapSiteToReferer(site) else DEVELOPMENT_REFERER,
            aauidRequestV2Resource = createAauidRequestFrom(refreshAauidRequest)
        ).execute().body()?.aauid ?: throw IllegalStateException("Aauid not found")

        return RefreshAauidResponse(
            aauid = Aauid(value = aauid)
        )
    }
}
