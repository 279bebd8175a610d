/*
 * Supplies a RecyclerView with the actions of one conversation alert, creating a view holder per
 * action and sharing the click callback given at construction with all of them. A call to
 * syncConversationAlertActions diffs the old action list against the new alert's list, stores the
 * alert and its actions, then dispatches the diff. Binding reads the stored alert's id, type and
 * title alongside each action. Until the first sync the list is empty, so nothing is bound.
 */
package com.oblera.domain.messaging.ui.conversation.conversationalert

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.oblera.domain.messaging.model.ConversationAlert
import com.oblera.domain.messaging.model.ConversationAlertAction
import com.oblera.domain.messaging.ui.conversation.AdapterDiffCallback

import timber.log.Timber

class ConversationAlertActionAdapter(private val conversationAlertActionClickUi: ConversationAlertActionClickUi) : RecyclerView.Adapter<ConversationAlertActionViewHolder>() {

    private val actions = mutableListOf<ConversationAlertAction>()
    private lateinit var alert: ConversationAlert

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationAlertActionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ConversationAlertActionViewHolder(inflater, parent, conversationAlertActionClickUi)
    }

    override fun getItemCount(): Int = actions.size

    override fun onBindViewHolder(holder: ConversationAlertActionViewHolder, position: Int) {
        holder.bind(alert.id, alert.type, alert.title, actions[position])
    }

    fun syncConversationAlertActions(newAlert: ConversationAlert) {
        try {
            // The diff must be computed here, before the list is cleared, while actions still
            // holds the old entries to compare against.
            val actionDiffs = DiffUtil.calculateDiff(AdapterDiffCallback(actions, newAlert.actions))
            alert = newAlert
            actions.clear()
            actions.addAll(newAlert.actions)
            actionDiffs.dispatchUpdatesTo(this)
        } catch (e: NullPointerException) {
            Timber.tag("MESSAGING_TAG").wtf(e, "syncConversationAlertActions(..) NullPointerException $newAlert")
        }
    }
}
