/*
 * An IQ with a block child in the urn:xmpp:blocking namespace; partnerId is only held, since the
 * null builder writes no child XML.
 */
package com.fenlelia.messaging.core.rtm.source

import org.jivesoftware.smack.packet.IQ

class IQBlockUser(val partnerId: String? = null) : IQ(ELEMENT, NAMESPACE) {

    companion object {
        const val NAMESPACE = "urn:xmpp:blocking"
        const val ELEMENT = "block"
    }

    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder? {
        return null
    }
}
