/*
 * Error for an ad that the server does not know (HTTP 404 on an ad resource).
 */
package com.alberio.domain.common.error

object AdNotFound : Throwable("ad not found")
