/*
 * Pairs an ad id with a tracking screen context as one value.
 */
package com.alberio.domain.products.reserve.usecase

import com.alberio.core.screenContext.TrackingScreenContext

data class AdParams(val adId: String, val screen: TrackingScreenContext)
