/*
 * Supplies the version text that the request interceptors attach to outgoing requests.
 */
package com.fenlelia.messaging.core.common.data.repositories.source.headers

interface VersionHeader {

    val versionHeaderValue: String
}
