/*
 * Forwards advertising lifecycle events for one site and environment to the single listener given
 * at construction. Each public method wraps its arguments in a notification subtype and passes it
 * to a private channel that holds that listener.
 */
package com.fenlelia.android.saitama.domain.context

import com.fenlelia.android.saitama.domain.configuration.AdvertisingConfiguration
import com.fenlelia.android.saitama.domain.configuration.Environment
import com.fenlelia.android.saitama.domain.notification.Channel
import com.fenlelia.android.saitama.domain.notification.SaitamaNotification
import com.fenlelia.android.saitama.domain.site.Site

class AdvertisingContext(
    val site: Site,
    val environment: Environment,
    val appVersion: String? = null,
    configurationListener: AdvertisingContextNotificationListener = object : AdvertisingContextNotificationListener {
        override suspend fun onNotification(notification: AdvertisingContextNotification) {}
    }
) {


    interface ConfigurationListener : SaitamaNotification.Listener<ConfigurationNotification>

    interface AdvertisingContextNotificationListener : SaitamaNotification.Listener<AdvertisingContextNotification>

    /** What the context reports: the configuration's lifecycle and the ad libraries' start. */
    sealed class AdvertisingContextNotification : SaitamaNotification

    // The constructor's listener is subscribed once, here, and the class offers no way to add or
    // remove listeners later.
    private val configurationChannel = Channel<AdvertisingContextNotification>().apply {
        subscribe(configurationListener)
    }

    private fun notify(notification: AdvertisingContextNotification) {
        configurationChannel.notify(notification)
    }

    // There are three configuration events; Loaded and FailedToLoad carry the elapsed time
    // supplied by the caller, along with either the configuration or the error.
    sealed class ConfigurationNotification : AdvertisingContextNotification() {

        /**
         * This is a singleton object, so every Requested notification is the same instance and
         * compares equal.
         */
        object Requested : ConfigurationNotification()

        data class Loaded(
            val elapsedTime: Long,
            val advertisingConfiguration: AdvertisingConfiguration
        ) : ConfigurationNotification()

        data class FailedToLoad(
            val elapsedTime: Long,
            val error: Throwable
        ) : ConfigurationNotification()

    }


    sealed class LibraryNotification : AdvertisingContextNotification() {
        data class GoogleMobileAdsLoaded(val elapsedTime: Long) : LibraryNotification()
    }

    // Like the methods below, this only builds one notification and forwards it; nothing checks
    // the values or the order of calls.
    fun googleMobileAdsLoaded(elapsedTime: Long) {
        notify(LibraryNotification.GoogleMobileAdsLoaded(elapsedTime))
    }

    fun configurationRequested() {
        notify(ConfigurationNotification.Requested)
    }

    fun configurationFailedToLoad(elapsedTime: Long, error: Throwable) {
        notify(ConfigurationNotification.FailedToLoad(elapsedTime, error))
    }

    fun configurationLoaded(elapsedTime: Long, advertisingConfiguration: AdvertisingConfiguration) {
        notify(
            ConfigurationNotification.Loaded(
                elapsedTime,
                advertisingConfiguration
            )
        )
    }
}
