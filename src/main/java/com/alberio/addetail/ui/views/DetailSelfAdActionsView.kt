/*
 * Shows the owner's action buttons for their own ad. Edit is always shown, and either reserve or
 * highlight is shown depending on the reserve status. Button taps are forwarded to
 * adDetailItemEventHandler as events, and while that handler is null the taps do nothing.
 */
package com.alberio.addetail.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.fenlelia.android.extensions.view.bindView
import com.alberio.addetail.ui.AdDetailItemEventHandler
import com.alberio.addetail.ui.EditButtonClick
import com.alberio.addetail.ui.HighlightButtonClick
import com.alberio.addetail.ui.ReserveButtonClick
import com.alberio.addetail.viewmodel.DetailSelfAdActionsViewModel
import com.alberio.addetail.viewmodel.ReserveStatus
import com.alberio.ads.R
import com.alberio.components.ui.MainButton
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.onClick
import com.alberio.core.android.extensions.show
import org.koin.core.KoinComponent

class DetailSelfAdActionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), KoinComponent {

    private val editButton: MainButton by bindView(R.id.editButton)
    private val reserveButton: MainButton by bindView(R.id.reserveButton)
    private val highlightButton: MainButton by bindView(R.id.highlightButton)

    /**
     * The owner sets this after construction. The click lambdas read it at tap time, so a handler
     * assigned later still receives events.
     */
    var adDetailItemEventHandler: AdDetailItemEventHandler? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_detail_self_ad_actions, this, true)

        editButton.onClick { adDetailItemEventHandler?.handleDetailItemEvent(EditButtonClick) }
        highlightButton.onClick { adDetailItemEventHandler?.handleDetailItemEvent(HighlightButtonClick) }
        reserveButton.onClick { adDetailItemEventHandler?.handleDetailItemEvent(ReserveButtonClick) }
    }

    /**
     * Highlight and reserve share one slot, so showing one always hides the other.
     */
    fun showHighlightButton() {
        highlightButton.show()
        reserveButton.hide()
    }

    fun showReserveButton() {
        reserveButton.show()
        highlightButton.hide()
    }

    fun update(viewModel: DetailSelfAdActionsViewModel) {
        // For example, Reserved relabels the reserve button as release, gives it the full icon and
        // hides highlight. NotAvailable shows only highlight and leaves the reserve button's text
        // untouched.
        when (viewModel.reserveStatus) {
            // The same button means reserve or release, so its text and icon are reset on every
            // update to undo an earlier Reserved state.
            ReserveStatus.Available -> {
                reserveButton.setText(R.string.label_reserve)
                reserveButton.setDrawableLeft(R.drawable.ic_reserve_v2)
                showReserveButton()
            }
            ReserveStatus.NotAvailable -> showHighlightButton()
            ReserveStatus.Reserved -> {
                reserveButton.setText(R.string.label_release)
                reserveButton.setDrawableLeft(R.drawable.ic_reserve_full)
                showReserveButton()
            }
        }
    }
}
