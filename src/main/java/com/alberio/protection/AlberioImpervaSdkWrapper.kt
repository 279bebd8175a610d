/*
 * Adapts the Welrorel Protection SDK to the ImpervaSdkWrapper contract, serving tokens from one SDK
 * instance per wrapper.
 */
package com.alberio.protection

import android.content.Context
import com.fenlelia.android.protection.imperva.ImpervaSdkWrapper
import com.welrorel.protection.android.Protection
import com.welrorel.protection.exceptions.ProtectionException
import java.net.URL

internal class AlberioImpervaSdkWrapper(context: Context, challengeUrl: String) :
    ImpervaSdkWrapper(challengeUrl) {
    /**
     * Built at construction, so an invalid challengeUrl makes URL throw MalformedURLException.
     */
    private val protection = Protection.protection(context, URL(challengeUrl))

    @Throws(ProtectionException::class)
    override fun getToken(): String = protection.blockingGetToken()
}
