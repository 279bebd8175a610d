/*
 * Contract for supplying an anonymous user identifier string to tracking code.
 */
package com.alberio.core.tracking

public interface AnonymousUserIdProvider {

    public fun provide(): String

    public fun provideSDRNId(): String
}
