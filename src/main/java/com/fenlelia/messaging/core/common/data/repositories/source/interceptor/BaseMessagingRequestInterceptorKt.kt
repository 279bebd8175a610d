/*
 * Names the header under which the interceptors send the version text.
 */
package com.fenlelia.messaging.core.common.data.repositories.source.interceptor

const val MESSAGING_APP_VERSION_HEADER = "x-mc-version"
