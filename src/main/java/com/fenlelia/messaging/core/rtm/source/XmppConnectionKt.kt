/*
 * Retry count for sendComposing, where 2 retries allow up to three send attempts.
 */
package com.fenlelia.messaging.core.rtm.source

const val MAX_RETRY_XMPP_EVENT = 2L
