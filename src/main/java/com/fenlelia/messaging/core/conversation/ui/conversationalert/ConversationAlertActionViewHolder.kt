/*
 * Inflates one action row, shows the action label styled by the alert type, and forwards taps to
 * its own presenter. The holder also acts as that presenter's Ui for the invalid-URL snackbar. The
 * presenter is obtained once when the holder is built, so a recycled holder keeps it across binds,
 * and bind only replaces the text, the style and the click listener.
 */
package com.fenlelia.messaging.core.conversation.ui.conversationalert

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.messaging.core.MessagingResources
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.ui.utils.context
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlertAction
import com.google.android.material.snackbar.Snackbar

internal class ConversationAlertActionViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    conversationAlertActionClickUi: ConversationAlertActionClickUi
) : RecyclerView.ViewHolder(
    inflater.inflate(
        MessagingResources.layout.mc_conversation_alert_action,
        parent,
        false
    )
),
    ConversationAlertActionPresenter.Ui {

    private var actionText: TextView =
        itemView.findViewById(
            MessagingResources.id.mc_conversation_alert_action_text
        )

    /**
     * The holder passes itself as the Ui, so showError appears on this row's itemView.
     */
    private val presenter = MessagingUI.objectLocator
        .provideConversationAlertActionPresenter(
            this,
            conversationAlertActionClickUi,
            context()
        )

    fun bind(alertId: String, alertType: String, alertTitle: String, action: ConversationAlertAction) {
        val conversationAlertResourceProvider = MessagingUI.conversationAlertResourceProvider
        actionText.text = action.text
        // The style is looked up from the alert type, so all actions of one alert share the same
        // text appearance.
        TextViewCompat.setTextAppearance(actionText, conversationAlertResourceProvider.getActionTextStyle(alertType))
        // The listener captures this bind's values, and rebinding replaces it, so a recycled row
        // reports only its current action.
        actionText.setOnClickListener {
            presenter.onActionClicked(
                alertId = alertId,
                alertType = alertType,
                alertTitle = alertTitle,
                action = action
            )
        }
    }

    override fun showError() {
        Snackbar.make(
            itemView,
            MessagingResources.string.conversation_alert_url_not_valid_error,
            Snackbar.LENGTH_SHORT
        )
            .show()
    }
}
