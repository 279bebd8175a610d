package com.oblera.domain.messaging.ui.conversation.systemmessage

/**
 * Implementations of this interface should show a WebView that support the messaging scheme
 * in order to be able to handle some system messages.
 */
interface SystemMessageClickUi {

    /**
     * Shows a new WebView that support the marketplace schema.
     *
     * @param linkLabel LinkLabel to be used as title.
     * @param linkUrl Url to be fetched.
     * @param subtype Optional subtype
     * @param callbackUrlToClose PostMessage callback url to trigger which url to be closed.
     */
    fun showSystemMessageWebView(
        linkLabel: String,
        linkUrl: String,
        subtype: String,
        callbackUrlToClose: String?
    )
}
