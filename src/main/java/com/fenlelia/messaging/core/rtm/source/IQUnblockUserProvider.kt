/*
 * Parses an incoming unblock IQ into an IQUnblockUser by moving the parser one event forward and
 * reading the jid attribute, with no namespace, from the element reached there.
 */
package com.fenlelia.messaging.core.rtm.source

import org.jivesoftware.smack.provider.IQProvider
import org.jivesoftware.smack.packet.XmlEnvironment
import org.jivesoftware.smack.xml.XmlPullParser

class IQUnblockUserProvider : IQProvider<IQUnblockUser>() {

    companion object {
        const val NAMESPACE = ""
        const val NAME = "jid"
    }

    override fun parse(parser: XmlPullParser, initialDepth: Int, xmlEnvironment: XmlEnvironment?): IQUnblockUser {
        parser.next()
        // A missing attribute gives null, so the result carries no partnerId.
        val partnerId = parser.getAttributeValue(NAMESPACE, NAME)
        return IQUnblockUser(partnerId)
    }
}
