/*
 * Builds the version header text once, at construction, from app, SDK, platform and device
 * details.
 */
package com.fenlelia.messaging.core.common.data.repositories.source.headers

import android.os.Build

class McVersionHeader(
    appVersion: String?
) : VersionHeader {

    /**
     * Key/value pairs are separated by spaces, so whitespace in the model becomes underscores; a
     * null appVersion or model prints as null.
     */
    override val versionHeaderValue: String =
        "$PLATFORM_TYPE/$PLATFORM_TYPE_ANDROID " +
            "$APP_VERSION/$appVersion " +
            "$SDK_VERSION/14.2.2 " +
            "$PLATFORM_NAME/$PLATFORM_NAME_ANDROID " +
            "$PLATFORM_VERSION/${Build.VERSION.SDK_INT} " +
            "$DEVICE_NAME/${Build.MODEL?.replace("\\s".toRegex(), "_")}"
}
