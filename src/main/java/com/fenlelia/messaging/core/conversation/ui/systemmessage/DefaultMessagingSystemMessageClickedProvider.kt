package com.fenlelia.messaging.core.conversation.ui.systemmessage

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Default behaviour for a system message link click: the link opens as a view intent.
 */
open class DefaultMessagingSystemMessageClickedProvider : MessagingSystemMessageClickedProvider {
    override fun onSystemMessageLinkClicked(context: Context, link: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
