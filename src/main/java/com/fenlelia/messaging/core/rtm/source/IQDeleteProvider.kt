package com.fenlelia.messaging.core.rtm.source

import org.jivesoftware.smack.packet.XmlEnvironment
import org.jivesoftware.smack.provider.IQProvider
import org.jivesoftware.smack.xml.XmlPullParser

/**
 * Reads the server's `<data xmlns="urn:mc:delete" conversationId="..."/>` push, sent when one of the
 * user's conversations is deleted.
 */
class IQDeleteProvider : IQProvider<IQDeleteConversation>() {

    override fun parse(parser: XmlPullParser, initialDepth: Int, xmlEnvironment: XmlEnvironment?): IQDeleteConversation =
        IQDeleteConversation(parser.getAttributeValue("", "conversationId"))
}
