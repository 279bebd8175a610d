/*
 * Builds the banner ad view instance of a platform for a zone and its sizes.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.platform.GamSize

abstract class FuseAdViewInstanceFactory<V> {
    abstract fun createInstance(zone: FuseZone, sizes: List<GamSize>, params: FuseAdViewParamsInternal?): FuseAdViewInstance<V>
}
