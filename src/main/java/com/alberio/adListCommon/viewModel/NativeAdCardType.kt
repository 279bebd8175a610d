/*
 * The two card sizes that native ad rows can take.
 */
package com.alberio.adListCommon.viewModel

internal enum class NativeAdCardType {
    BIG,
    SMALL
}
