/*
 * Error for an ad resource that the logged user may not reach (HTTP 401), such as another user's ad.
 */
package com.alberio.domain.common.error

object ResourceNotAccessible : Throwable("resource not accessible")
