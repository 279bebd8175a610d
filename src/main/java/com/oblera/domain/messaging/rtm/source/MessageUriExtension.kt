package com.oblera.domain.messaging.rtm.source

import org.jivesoftware.smack.packet.ExtensionElement

/**
 * messageUri is optional and is escaped before being written into the XML text.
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
     * The written tag is built here from ELEMENT and NAMESPACE.
     */
    override fun toXML(): CharSequence {
        val value = messageUri ?: return "<$ELEMENT xmlns='$NAMESPACE'/>"
        return "<$ELEMENT xmlns='$NAMESPACE'>${escapeXml(value)}</$ELEMENT>"
    }

    private fun escapeXml(text: String): String =
        text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace("\"", "&quot;").replace("'", "&apos;")
}
