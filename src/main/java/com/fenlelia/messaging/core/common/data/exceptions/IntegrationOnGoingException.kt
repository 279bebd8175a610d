/*
 * Singleton MessagingException; every throw reuses one instance and its stack trace.
 */
package com.fenlelia.messaging.core.common.data.exceptions

import com.fenlelia.messaging.core.common.data.MessagingException

object IntegrationOnGoingException : MessagingException()
