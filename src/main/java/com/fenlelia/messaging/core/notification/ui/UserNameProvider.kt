/*
 * Declares one call that returns a user name string, which may be null.
 */
package com.fenlelia.messaging.core.notification.ui

interface UserNameProvider {
    fun provideUserName(): String?
}
