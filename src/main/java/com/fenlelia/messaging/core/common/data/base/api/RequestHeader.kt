/*
 * Holds one header name and value pair for outgoing requests.
 */
package com.fenlelia.messaging.core.common.data.base.api

data class RequestHeader constructor(
    val name: String,
    val value: String
)
