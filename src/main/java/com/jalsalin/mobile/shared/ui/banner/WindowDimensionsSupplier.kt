/*
 * The current size of the window that shows the ads.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.ui.WindowDimensions

interface WindowDimensionsSupplier {
    val dimensions: WindowDimensions
}
