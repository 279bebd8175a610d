/*
 * Empty holder; the private constructor stops it from being instantiated.
 */
package com.fenlelia.messaging.xmpp;

public final class R_2 {
    private R_2() {
    }
}
