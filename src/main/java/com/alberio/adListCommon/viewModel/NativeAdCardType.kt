/*
 * The two card sizes that native ad rows can take.
 */
package com.alberio.adListCommon.viewModel

import com.alberio.adList.AdsCellType

enum class NativeAdCardType {
    BIG,
    SMALL
}

fun AdsCellType.toNativeAdType(): NativeAdCardType = when (this) {
    AdsCellType.BIG -> NativeAdCardType.BIG
    AdsCellType.SMALL -> NativeAdCardType.SMALL
}
