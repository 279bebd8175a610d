/*
 * Marker error logged when the analytics SDK returns no anonymous id.
 */
package com.alberio.core.analytics.internal

class NullAnonymousIdException : IllegalStateException() {
}
