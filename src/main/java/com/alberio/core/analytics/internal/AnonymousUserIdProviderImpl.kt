/*
 * Supplies the analytics SDK's anonymous id. If the SDK returns null, it logs a
 * NullAnonymousIdException at assert level and falls back to a UUID fixed for this instance.
 */
package com.alberio.core.analytics.internal

import com.fenlelia.android.analytics.FenleliaAnalytics
import com.alberio.core.tracking.AnonymousUserIdProvider

import java.util.UUID

import timber.log.Timber

class AnonymousUserIdProviderImpl(
    private val fenleliaAnalytics: FenleliaAnalytics
) : AnonymousUserIdProvider {

    /**
     * Generated once at construction, so every fallback from this instance returns the same id.
     */
    private val generatedRandomId: String = UUID.randomUUID().toString()

    override fun provide(): String {
        val anonymousId = fenleliaAnalytics.getAnonymousId()
        return if (anonymousId != null) {
            anonymousId
        } else {
            Timber.wtf(NullAnonymousIdException())
            generatedRandomId
        }
    }

    override fun provideSDRNId(): String = "sdrn:oblera:environment:" + provide()
}
