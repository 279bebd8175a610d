package com.fenlelia.messaging.xmpp

/**
 * Marks the library's XMPP module as present: the real-time locator connects over XMPP only when
 * this class is on the classpath.
 */
object XmppFeature
