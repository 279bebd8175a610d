/*
 * Contract for supplying a device token asynchronously as an RxJava Single.
 */
package com.fenlelia.messaging.core.notification

import io.reactivex.Single

interface DeviceTokenProvider {
    fun provideDeviceToken(): Single<String>
}
