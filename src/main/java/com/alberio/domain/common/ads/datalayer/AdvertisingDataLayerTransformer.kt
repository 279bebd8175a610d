/*
 * Turns an advertising data layer into a map of strings and adds a "pb_adv_opt" entry for
 * targeted-advertising consent. transform first converts every value to a string, then fetches the
 * user's consents from UserAgent on the IO dispatcher. The consent code is "1" when accepted, "0"
 * when refused, and "2" when no such consent exists or the lookup fails.
 */
package com.alberio.domain.common.ads.datalayer

import com.alberio.core.android.extensions.isWhole
import com.alberio.core.android.extensions.removeNullValues
import com.alberio.core.collections.filterEmptyValues
import com.alberio.coroutines.DispatchersProvider
import com.alberio.user.UserAgent
import com.alberio.user.data.UserConsent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx3.rxSingle

class AdvertisingDataLayerTransformer(
    private val userAgent: UserAgent
) {

    fun transform(originalDataLayer: Map<String, Any>): Single<Map<String, String>> {
        return Single.just(originalDataLayer)
            .map(::mapValuesToString)
            .flatMap(::checkSegmentedPromotionUserConsent)
    }

    private fun addUserConsent(dataLayer: Map<String, String>, value: String): Map<String, String> {
        return dataLayer + Pair("pb_adv_opt", value)
    }

    private fun checkSegmentedPromotionUserConsent(dataLayer: Map<String, String>): Single<Map<String, String>> {
        // The consent fetch is bounded to two seconds; a timeout or any error is caught by
        // onErrorReturn, so the Single still emits the converted data layer, with consent value
        // "2".
        return rxSingle(DispatchersProvider.io) {
            userAgent.getUserConsents(true)
        }
            .timeout(2, TimeUnit.SECONDS, Schedulers.io())
            .map { list -> addUserConsent(dataLayer, getTargetedAdvertisingConsent(list)) }
            .onErrorReturn {
                addUserConsent(dataLayer, "2")
            }
    }

    private fun getTargetedAdvertisingConsent(userConsents: List<UserConsent>): String {
        // Only the first consent whose type is "targeted-advertising" counts, and an empty list
        // gives "2".
        return userConsents.find { (type, _) -> type == "targeted-advertising" }?.let { (_, accepted) ->
            if (accepted) "1" else "0"
        } ?: "2"
    }

    private fun mapValuesToString(originalDataLayer: Map<String, Any?>): Map<String, String> {
        return originalDataLayer
            .removeNullValues()
            .mapValues { dataLayer -> mapValueToString(dataLayer.value) }
            .filterEmptyValues()
    }

    private fun mapValueToString(value: Any?): String {
        // A Double for which isWhole() is true prints without decimals, so 3.0 becomes "3" rather
        // than "3.0", while 2.5 stays "2.5".
        return if (value is Double) {
            if (value.isWhole()) {
                value.toInt().toString()
            } else {
                value.toString()
            }
        } else {
            value.toString()
        }
    }
}
