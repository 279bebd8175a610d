/*
 * Shows a fixed list of title and message string-resource pairs in a RecyclerView. Each row
 * inflates view_login_launcher_message and renders the LoginMessage at its position. The list is
 * given once at construction, so the item count never changes.
 */
package com.alberio.login.launcher.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.android.extensions.recycler.bindView
import com.alberio.login.R

class LoginMessagesAdapter(private val loginMessages: List<LoginMessage>) :
    RecyclerView.Adapter<LoginMessagesAdapter.LoginMessagesViewHolder>() {

    override fun getItemCount(): Int = loginMessages.size

    override fun onBindViewHolder(holder: LoginMessagesViewHolder, position: Int) =
        holder.render(loginMessages[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoginMessagesViewHolder =
        LoginMessagesViewHolder(parent)

    /**
     * Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
     */
    class LoginMessagesViewHolder(group: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(group.context)
            .inflate(R.layout.view_login_launcher_message, group, false)
    ) {
        val title: TextView by bindView(R.id.loginMessageTitle)
        val message: TextView by bindView(R.id.loginMessage)

        fun render(loginMessage: LoginMessage) {
            // setText with an Int loads the string resource, so both fields must be valid resource
            // ids.
            title.setText(loginMessage.title)
            message.setText(loginMessage.message)
        }
    }

    data class LoginMessage(@StringRes val title: Int, @StringRes val message: Int)
}
