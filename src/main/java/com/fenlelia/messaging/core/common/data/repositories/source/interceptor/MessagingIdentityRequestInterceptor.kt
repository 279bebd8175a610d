/*
 * Adds only the version and content-type headers, with no session token, by passing its arguments
 * to the base interceptor unchanged.
 */
package com.fenlelia.messaging.core.common.data.repositories.source.interceptor

import com.fenlelia.messaging.core.common.data.repositories.source.headers.VersionHeader

class MessagingIdentityRequestInterceptor(
    versionHeader: VersionHeader,
    contentTypeHeaderName: String,
    contentTypeHeaderValue: String
) : BaseMessagingRequestInterceptor(
    versionHeader = versionHeader,
    contentTypeHeaderName = contentTypeHeaderName,
    contentTypeHeaderValue = contentTypeHeaderValue
)
