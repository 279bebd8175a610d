/*
 * Told when the height of a loaded ad changes.
 */
package com.jalsalin.mobile.shared.ui.banner

interface FuseAdViewInstanceHeightListener {
    fun onAdHeightChanged(height: FuseAdViewDimension)
}
