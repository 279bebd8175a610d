/*
 * Abstract hook that returns a banner ad view instance for a zone, list of sizes and optional
 * params. The caller passes the factory and breakpoint transformer that an implementation can use
 * to build one. Subclasses decide how the instance is found or created.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstance
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstanceFactory
import com.jalsalin.mobile.shared.ui.banner.FuseBreakpointMapTransformer
import com.jalsalin.mobile.shared.ui.platform.GamSize

abstract class FuseAdViewInstanceSupplier<V> {
  abstract fun findViewInstance(factory: FuseAdViewInstanceFactory<V>, breakpointMapTransformer: FuseBreakpointMapTransformer, zone: FuseZone, sizes: List<GamSize>, params: FuseAdViewParamsInternal?): FuseAdViewInstance<V>
}
