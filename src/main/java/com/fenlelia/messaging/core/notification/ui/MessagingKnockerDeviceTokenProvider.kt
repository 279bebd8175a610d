/*
 * Supplies the device token from Knocker, and returns a failing Single when the token is empty.
 */
package com.fenlelia.messaging.core.notification.ui

import com.fenlelia.messaging.core.notification.DeviceTokenProvider
import com.oblera.knocker.android.Knocker
import io.reactivex.Single

class MessagingKnockerDeviceTokenProvider : DeviceTokenProvider {
    /**
     * The token is read when this method is called, not on subscribe, and an empty token yields an
     * IllegalStateException error.
     */
    override fun provideDeviceToken(): Single<String> = Knocker.getToken()
            .takeIf { it.isNotEmpty() }
            ?.let {
                Single.just(Knocker.getToken())
            } ?: Single.error(IllegalStateException(EMPTY_TOKEN_MESSAGE_ERROR))
}
