package com.oblera.domain.messaging.rtm.source

import org.jivesoftware.smack.packet.ExtensionElement

/**
 * messageUri is optional and is interpolated directly into the XML text.
 */
class MessageUriExtension(val messageUri: String? = null) : ExtensionElement {

    companion object {
        const val NAMESPACE = "urn:mc:messageURI:2"
        const val ELEMENT = "messageUri"
    }

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun getNamespace(): String {
        return NAMESPACE
    }

    /**
     * The written tag is built here independently of ELEMENT and NAMESPACE.
     */
    override fun toXML(): CharSequence {
        return "<messageuri>$messageUri</messageuri>"
    }
}
