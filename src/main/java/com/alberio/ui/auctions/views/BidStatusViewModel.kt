/*
 * Models the bid states an auction view can display as a closed set of cases, each carrying an
 * optional text label for that state.
 */
package com.alberio.ui.auctions.views

import com.alberio.core.android.extensions.TextValue

sealed class BidStatusViewModel(open val labelResId: TextValue?) {
    data class Open(override val labelResId: TextValue) : BidStatusViewModel(labelResId)
    data class Losing(override val labelResId: TextValue) : BidStatusViewModel(labelResId)
    data class Wining(override val labelResId: TextValue) : BidStatusViewModel(labelResId)
    data class Lost(override val labelResId: TextValue) : BidStatusViewModel(labelResId)
    /**
     * Finished is the one case that passes null as its label; every other case overrides
     * labelResId with a non-null TextValue.
     */
    object Finished : BidStatusViewModel(null)
    data class Won(override val labelResId: TextValue) : BidStatusViewModel(labelResId)
}
