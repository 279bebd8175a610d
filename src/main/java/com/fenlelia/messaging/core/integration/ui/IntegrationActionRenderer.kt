/*
 * Binds an integration item to a single clickable text view. The label is shown as the text, and
 * the text appearance, background and height all come from the resource provider for the action's
 * style. Taps go to a presenter that the object locator creates for this holder.
 */
package com.fenlelia.messaging.core.integration.ui

import android.view.View
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.ui.base.renderers.RendererViewHolder
import com.fenlelia.messaging.core.common.ui.utils.context
import com.fenlelia.messaging.core.conversation.ui.IntegrationItem
import com.fenlelia.messaging.core.integration.data.model.IntegrationAction

class IntegrationActionRenderer(
    container: View,
    integrationUi: IntegrationClickUi,
    private val integrationActionResourceProvider: MessagingIntegrationActionResourceProvider
) : RendererViewHolder<IntegrationItem>(container) {

    private val mcTextViewIntegrationAction: TextView = container.findViewById(R.id.mc_text_view_integration_action)
    private var integrationAction: IntegrationAction? = null

    /**
     * Each view holder has its own presenter, so the click throttle applies per row.
     */
    val presenter = MessagingUI.objectLocator.provideIntegrationItemActionPresenter(integrationUi)

    init {
        // Clicks before initialise, or after binding an item whose action is null, do nothing.
        mcTextViewIntegrationAction.setOnClickListener(::onTextViewClick)
    }

    private fun onTextViewClick(view: View) {
        integrationAction?.let {
            presenter.onIntegrationActionClicked(context(), it)
        }
    }

    override fun initialise(item: IntegrationItem) {
        integrationAction = item.integrationAction
        // Every bind initializes the presenter again with the new action, which starts another
        // attach and shown tracking.
        presenter.initialize(integrationAction)
        mcTextViewIntegrationAction.text = integrationAction?.label
        // One extracted style selects all three resources, so the text appearance, background and
        // height stay consistent; extractStyle is called on the possibly null action.
        val style = integrationAction.extractStyle()
        TextViewCompat.setTextAppearance(mcTextViewIntegrationAction, integrationActionResourceProvider.getStyle(style))
        mcTextViewIntegrationAction.setBackgroundResource(integrationActionResourceProvider.getBackgroundDrawable(style))
        mcTextViewIntegrationAction.layoutParams.height = integrationActionResourceProvider.getHeight(style)
    }
}
