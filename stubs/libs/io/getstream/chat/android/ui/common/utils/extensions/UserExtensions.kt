// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
package io.getstream.chat.android.ui.common.utils.extensions

import io.getstream.chat.android.models.User

/** The first letters of the first two words of the name (of the id when there is no name), upper case. */
val User.initials: String
    get() = name.ifBlank { id }.split(' ').filter { it.isNotBlank() }.take(2)
        .joinToString("") { it.first().uppercase() }
