/*
 * Opens a system message link in a web view; the presenter passes the callback URL generated for
 * that click as callbackUrlToClose.
 */
package com.fenlelia.messaging.core.conversation.ui.systemmessage

interface SystemMessageClickUi {
    fun showSystemMessageWebView(
        linkLabel: String?,
        linkUrl: String?,
        subtype: String,
        callbackUrlToClose: String
    )
}
