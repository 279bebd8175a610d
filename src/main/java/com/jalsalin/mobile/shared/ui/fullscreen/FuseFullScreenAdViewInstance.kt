/*
 * Base for full-screen ad instances built from GamFullScreenRequestParams. The base class receives
 * the targeted ad unit id and view params from them. Dismiss and display-timeout callbacks become
 * events, and inspector info adds the params' sections. The nested Matcher lets the preload cache
 * reuse an instance whose request params equal the requested ones.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.FuseAdViewIdGenerator
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.preload.FuseAdViewInstanceCache

abstract class FuseFullScreenAdViewInstance<Ad>(
    zone: FuseZone,
    val requestParams: GamFullScreenRequestParams,
    idGenerator: FuseAdViewIdGenerator,
    dispatchers: CoroutineDispatchers,
) : FuseBaseAdViewInstance<Ad>(
    zone,
    requestParams.realAdUnitId,
    requestParams.params,
    idGenerator,
    dispatchers,
) {

    fun onAdDismissed() {
        emitEvent { FuseEvent.AdDismiss(it) }
    }

    fun onAdDisplayTimeout() {
        emitEvent { FuseEvent.DisplayTimeout(it) }
    }

    /**
     * The params' sections follow the base sections; null params add nothing.
     */
    override fun provideInfo(): List<FuseAdViewInspector.InfoProvider.Section> =
        super.provideInfo() + listOfNotNull(requestParams.params?.provideInfo())

    class Matcher<Ad>(private val params: GamFullScreenRequestParams) :
        FuseAdViewInstanceCache.Matcher<Ad, FuseFullScreenAdViewInstance<Ad>> {

        // Relies on GamFullScreenRequestParams.equals, which compares the raw ad unit id, type,
        // Prebid id, Amazon uuid and params.
        override fun matchInstance(instance: FuseFullScreenAdViewInstance<Ad>): Boolean =
            instance.requestParams == params
    }
}
