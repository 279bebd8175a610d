/*
 * Smack stanza filter whose accept result comes wholly from XmppConnection.acceptAll for the given
 * stanza.
 */
package com.fenlelia.messaging.core.rtm.source;

import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Stanza;

public final class XmppStanzaFilter implements StanzaFilter {
    @Override // org.jivesoftware.smack.filter.StanzaFilter
    public final boolean accept(Stanza stanza) {
        return XmppConnection.acceptAll(stanza);
    }
}
