/*
 * Models a Smack extension element that carries one optional message URI as its text. toXML writes
 * it out, and MessageUriExtensionProvider reads it back.
 */
package com.fenlelia.messaging.core.rtm.source

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.XmlEnvironment
import org.jivesoftware.smack.util.XmlStringBuilder

class MessageUriExtension(val messageUri: String? = null) : ExtensionElement {

    override fun getElementName(): String = ELEMENT
    override fun getNamespace(): String = NAMESPACE

    /**
     * This writes the messageUri element in its namespace with the text escaped. optEscape adds
     * nothing for null, so a null URI gives an empty element.
     */
    override fun toXML(xmlEnvironment: XmlEnvironment?): CharSequence =
        XmlStringBuilder(this, xmlEnvironment).rightAngleBracket().optEscape(messageUri).closeElement(this)

    companion object {
        const val NAMESPACE: String = "urn:mc:messageURI:2"
        const val ELEMENT: String = "messageUri"
    }
}
