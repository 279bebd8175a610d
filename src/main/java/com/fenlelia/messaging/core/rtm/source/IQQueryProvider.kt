package com.fenlelia.messaging.core.rtm.source

import org.jivesoftware.smack.packet.EmptyResultIQ
import org.jivesoftware.smack.packet.IQ
import org.jivesoftware.smack.packet.XmlEnvironment
import org.jivesoftware.smack.provider.IQProvider
import org.jivesoftware.smack.xml.XmlPullParser

/**
 * Reads a `jabber:x:data` query IQ, which carries nothing the library acts on: the stanza reaches
 * the listener as a plain IQ.
 */
class IQQueryProvider : IQProvider<IQ>() {

    override fun parse(parser: XmlPullParser, initialDepth: Int, xmlEnvironment: XmlEnvironment?): IQ {
        while (!(parser.next() == XmlPullParser.Event.END_ELEMENT && parser.depth == initialDepth)) {
            // the query's fields are skipped
        }
        return EmptyResultIQ()
    }
}
