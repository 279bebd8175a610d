/*
 * Shows the actions of one conversation alert as rows in a RecyclerView.
 * syncConversationAlertActions diffs the stored action list against the new alert's actions,
 * replaces the stored alert and list, and then dispatches the diff so that only changed rows are
 * notified. Each bound row receives the alert's id, type and title along with its own action, and
 * every holder shares the one click callback given to the adapter.
 */
package com.fenlelia.messaging.core.conversation.ui.conversationalert

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlert
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlertAction
import com.fenlelia.messaging.core.conversation.ui.AdapterDiffCallback
import timber.log.Timber

internal class ConversationAlertActionAdapter(
    private val conversationAlertActionClickUi: ConversationAlertActionClickUi
) : RecyclerView.Adapter<ConversationAlertActionViewHolder>() {

    /**
     * Set in the same call that fills actions, so any bind with a nonzero item count finds it
     * initialised.
     */
    private lateinit var alert: ConversationAlert

    private val actions = arrayListOf<ConversationAlertAction>()

    override fun onBindViewHolder(holder: ConversationAlertActionViewHolder, position: Int) {
        val action = actions[position]
        holder.bind(alert.id, alert.type, alert.title, action)
    }

    override fun getItemCount(): Int {
        return actions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationAlertActionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ConversationAlertActionViewHolder(layoutInflater, parent, conversationAlertActionClickUi)
    }

    fun syncConversationAlertActions(newAlert: ConversationAlert) {
        try {
            // The diff is computed before the list is cleared and refilled, because the callback
            // reads the old list while calculateDiff runs.
            val alertDiffCallback = AdapterDiffCallback(actions, newAlert.actions)
            val diffResult = DiffUtil.calculateDiff(alertDiffCallback)

            this.alert = newAlert
            this.actions.clear()
            this.actions.addAll(newAlert.actions)
            // Dispatching after the contents change keeps RecyclerView's notifications consistent
            // with the new getItemCount.
            diffResult.dispatchUpdatesTo(this)

        } catch (e: NullPointerException) {
            // A NullPointerException anywhere in the sync is logged at wtf level with the new
            // alert and is not rethrown.
            Timber.tag("MESSAGING_TAG").wtf(e, "syncConversationAlertActions(..) NullPointerException $newAlert")
        }
    }
}
