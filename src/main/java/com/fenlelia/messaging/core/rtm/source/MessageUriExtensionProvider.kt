/*
 * Parses the messageUri extension of incoming stanzas into a MessageUriExtension. XmppConnection
 * registers it under that element's name and namespace.
 */
package com.fenlelia.messaging.core.rtm.source

import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.jivesoftware.smack.packet.XmlEnvironment
import org.jivesoftware.smack.xml.XmlPullParser

class MessageUriExtensionProvider : ExtensionElementProvider<MessageUriExtension>() {

    /**
     * nextText returns the element's text and leaves the parser on its end tag, which is where
     * Smack expects it.
     */
    override fun parse(xmlparser: XmlPullParser, initialDepth: Int, xmlEnvironment: XmlEnvironment?): MessageUriExtension =
        MessageUriExtension(xmlparser.nextText())
}
