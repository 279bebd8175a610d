/*
 * Shows one alert action as a styled, clickable text and sends taps to its own presenter. The
 * presenter is created once per holder through the object locator, with the holder itself as its
 * Ui, so an error from a tap appears as a snackbar on this holder's item view.
 */
package com.oblera.domain.messaging.ui.conversation.conversationalert

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.oblera.domain.messaging.model.ConversationAlertAction
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.utils.context

class ConversationAlertActionViewHolder(inflater: LayoutInflater, parent: ViewGroup, conversationAlertActionClickUi: ConversationAlertActionClickUi) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.mc_conversation_alert_action, parent, false)),
        ConversationAlertActionPresenter.Ui {

    private var actionText: TextView = itemView.findViewById(R.id.mc_conversation_alert_action_text)
    private val presenter =
            MessagingUI.objectLocator.provideConversationAlertActionPresenter(this, conversationAlertActionClickUi, context())

    fun bind(alertId: String, alertType: String, alertTitle: String, action: ConversationAlertAction) {
        val alertConfig = MessagingUI.conversationAlertResourceProvider
        actionText.text = action.text
        // The text style is looked up from the alert type, so every action of one alert shares a
        // style.
        TextViewCompat.setTextAppearance(actionText, alertConfig.getActionTextStyle(alertType))
        // The listener is replaced on each bind and captures the currently bound action and alert
        // fields, so a recycled holder reports its latest item.
        actionText.setOnClickListener {
            presenter.onActionClicked(alertId, alertType, alertTitle, action)
        }
    }

    override fun showError() {
        Snackbar.make(itemView, R.string.conversation_alert_url_not_valid_error, Snackbar.LENGTH_LONG).show()
    }
}
