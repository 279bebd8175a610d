package com.fenlelia.messaging.core.rtm.source

import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser

class MessageUriExtensionProvider : ExtensionElementProvider<MessageUriExtension>() {

    /**
     * Takes the element's whole text content as the URI. No attributes or child elements are read.
     */
    override fun parse(xmlparser: XmlPullParser, initialDepth: Int): MessageUriExtension =
        MessageUriExtension(xmlparser.nextText())
}
