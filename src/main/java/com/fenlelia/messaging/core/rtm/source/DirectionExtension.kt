/*
 * Carries a direction string as a Smack stanza extension in the urn:mc:direction:2 namespace.
 * toXML writes it out as a direction element. The nested Provider reads the element's text back
 * and builds a new DirectionExtension from it.
 */
package com.fenlelia.messaging.core.rtm.source

import java.io.IOException

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.jivesoftware.smack.packet.XmlEnvironment
import org.jivesoftware.smack.xml.XmlPullParser

data class DirectionExtension(val direction: String) : ExtensionElement {

    companion object {
        const val NAMESPACE = "urn:mc:direction:2"
        const val NAME = "direction"
    }

    override fun getElementName(): String {
        return NAME
    }

    override fun getNamespace(): String {
        return NAMESPACE
    }

    override fun toXML(xmlEnvironment: XmlEnvironment?): CharSequence {
        // The namespace is written literally here and has to match NAMESPACE.
        return "<direction xmlns=\"urn:mc:direction:2\">$direction</direction>"
    }

    class Provider : ExtensionElementProvider<DirectionExtension>() {

        override fun parse(xmlparser: XmlPullParser, initialDepth: Int, xmlEnvironment: XmlEnvironment?): DirectionExtension {
            // Falls back to "out" when reading the element text throws IOException; other
            // exceptions still propagate.
            var result = "out"
            try {
                // nextText reads the element's text content, which is passed through
                // toMessageDirection before wrapping.
                result = toMessageDirection(xmlparser.nextText())
            } catch (e: IOException) {
            }

            return DirectionExtension(result)
        }
    }
}
