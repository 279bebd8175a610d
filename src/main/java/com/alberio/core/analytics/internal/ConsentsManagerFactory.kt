/*
 * Creates a Didomi-backed ConsentsManager for the application, using the key given here and a
 * TimberLogger; each create() returns a new instance.
 */
package com.alberio.core.analytics.internal

import android.app.Application

import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.fenlelia.spain.captaincrunch.debug.TimberLogger
import com.fenlelia.spain.captaincrunch.didomi.DidomiConsentsManager

class ConsentsManagerFactory(private val application: Application) {
    fun create(): ConsentsManager =
        DidomiConsentsManager(application, "YOUR_DIDOMI_API_KEY", TimberLogger())
}
