package com.renvivan.adplacementmanager.domain

/**
 * The outcome of showing a product: an ad shown, no ad (no fill), or an error; with the data the
 * product adds about the request.
 */
open class AdvertisingProductShowResponse {
    private var hasAd = false
    private val errors = mutableListOf<Throwable>()
    private val data = mutableMapOf<String, Any>()

    fun success(): AdvertisingProductShowResponse = apply { hasAd = true }

    fun noAd(): AdvertisingProductShowResponse = apply { hasAd = false }

    fun error(throwable: Throwable): AdvertisingProductShowResponse = apply {
        hasAd = false
        errors.add(throwable)
    }

    fun hasAd(): Boolean = hasAd

    fun hasErrors(): Boolean = errors.isNotEmpty()

    fun addData(key: String, value: Any): AdvertisingProductShowResponse = apply { data[key] = value }

    override fun toString(): String = "AdvertisingProductShowResponse(hasAd=$hasAd, errors=$errors, data=${data.keys})"
}
