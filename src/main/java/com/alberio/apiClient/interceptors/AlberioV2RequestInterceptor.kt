/*
 * Adds device, locale and app-version headers to every request before it proceeds. Language,
 * device id and version name are read once at construction, so a later locale change is not
 * reflected. Brand, model and SDK level are read on each request.
 */
package com.alberio.apiClient.interceptors

import android.os.Build

import com.alberio.core.android.AppInfoRepository
import com.alberio.core.android.UniqueDeviceIdRepository

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

class AlberioV2RequestInterceptor(
    appInfoRepository: AppInfoRepository,
    uniqueDeviceIdRepository: UniqueDeviceIdRepository
) : Interceptor {

    private val language = Locale.getDefault().language
    private val uniqueDeviceId = uniqueDeviceIdRepository.id
    private val versionName = appInfoRepository.getVersionName()

    private companion object {
        // Filled with brand, model, SDK level and version name. For example, brand "B", model "M",
        // SDK 34 and version "1.0" give "B M SDK: Android 34 MAV: 1.0". Here the MAV label carries
        // the app version, while the mav header sends the constant "3".
        const val USER_AGENT = "%s %s SDK: Android %s MAV: %s"
        const val ACCEPT_LANGUAGE = "Accept-Language"
        const val USER_AGENT_HEADER = "User-Agent"
        const val MAV_HEADER = "mav"
        const val PLATFORM_HEADER = "platform"
        const val OS_VERSION_HEADER = "os_version"
        const val APP_VERSION_HEADER = "app_version"
        const val LOCALE_HEADER = "locale"
        const val DEVICE_HEADER = "device"
        const val UUID_HEADER = "uuid"
        const val MAV = "3"
        const val PLATFORM = "android"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val sdkVersion = Build.VERSION.SDK_INT.toString()
        val brand: String = Build.BRAND
        val model: String = Build.MODEL

        val userAgent = String.format(USER_AGENT, brand, model, sdkVersion, versionName)

        // addHeader appends, so a header already on the request gets a second value instead of
        // being replaced.
        return request.newBuilder()
            .addHeader(ACCEPT_LANGUAGE, language)
            .addHeader(USER_AGENT_HEADER, userAgent)
            .addHeader(MAV_HEADER, MAV)
            .addHeader(PLATFORM_HEADER, PLATFORM)
            .addHeader(OS_VERSION_HEADER, sdkVersion)
            .addHeader(APP_VERSION_HEADER, versionName)
            .addHeader(LOCALE_HEADER, language)
            .addHeader(DEVICE_HEADER, "$brand $model")
            .addHeader(UUID_HEADER, uniqueDeviceId)
            .build()
            .let {
                chain.proceed(it)
            }
    }
}
