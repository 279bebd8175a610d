/*
 * An IQ with a data child in the urn:mc:delete namespace; conversationId is only held on the
 * object, as the null builder writes no child XML.
 */
package com.fenlelia.messaging.core.rtm.source

import org.jivesoftware.smack.packet.IQ

class IQDeleteConversation(val conversationId: String? = null) : IQ(ELEMENT, NAMESPACE) {

    companion object {
        const val NAMESPACE = "urn:mc:delete"
        const val ELEMENT = "data"
    }

    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder? {
        return null
    }
}
