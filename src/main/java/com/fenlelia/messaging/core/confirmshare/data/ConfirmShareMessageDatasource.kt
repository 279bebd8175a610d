/*
 * Keeps track, in SharedPreferences, of which conversation requests were marked shown, as one
 * string set of keys built from each request's identifiers.
 */
package com.fenlelia.messaging.core.confirmshare.data

import android.content.SharedPreferences
import androidx.core.content.edit
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

class ConfirmShareMessageDatasource(private val sharedPreferences: SharedPreferences) {

    companion object {
        private const val CONFIRM_SHARE_KEY = "CONFIRM_MESSAGE_SHARE_KEY"
    }

    /**
     * Partner 7, item 3 and type ad give the key "7;3;ad".
     */
    private fun buildKey(request: ConversationRequest) =
        request.partnerId + ";" + request.itemId + ";" + request.itemType

    fun clear() {
        sharedPreferences.edit {
            remove(CONFIRM_SHARE_KEY)
        }
    }

    fun isShown(request: ConversationRequest): Boolean {
        // Requests with this flag set are never reported as shown, and setShown skips them.
        if (request.hasNoItemTypeItemIdAndPartnerId) return false
        val shown = sharedPreferences.getStringSet(CONFIRM_SHARE_KEY, null)
            ?: emptySet()
        return shown.contains(buildKey(request))
    }

    fun setShown(request: ConversationRequest) {
        if (request.hasNoItemTypeItemIdAndPartnerId) return
        val shown = sharedPreferences.getStringSet(CONFIRM_SHARE_KEY, null)
            ?: emptySet()
        // The copy matters because the set returned by getStringSet must not be changed in place.
        val newShown = shown.toMutableSet().apply {
            add(buildKey(request))
        }
        sharedPreferences.edit {
            putStringSet(CONFIRM_SHARE_KEY, newShown)
        }
    }
}
