/*
 * An IQ with a query child in the jabber:x:data namespace; conversationId is only held on the
 * object, since the null builder writes no child XML.
 */
package com.oblera.domain.messaging.rtm.source

import org.jivesoftware.smack.packet.IQ

class IQQueryData(val conversationId: String? = null) : IQ(ELEMENT, NAMESPACE) {

    companion object {
        const val NAMESPACE = "jabber:x:data"
        const val ELEMENT = "query"
    }

    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder? {
        return null
    }
}
