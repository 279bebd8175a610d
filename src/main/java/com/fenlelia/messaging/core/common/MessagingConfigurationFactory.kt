/*
 * Singleton factory that builds a fresh MessagingConfiguration holding only default values on each
 * call.
 */
package com.fenlelia.messaging.core.common

internal object MessagingConfigurationFactory : () -> MessagingConfiguration {
    override fun invoke(): MessagingConfiguration {
        return MessagingConfiguration()
    }
}
