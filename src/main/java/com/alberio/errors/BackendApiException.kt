/*
 * A backend answer that carried an error body: error holds the backend's error code, or is null
 * when the answer had no body. The ad list error handler picks its message from the code.
 */
package com.alberio.errors

class BackendApiException(val error: Error?) : RuntimeException("Backend error ${error?.code}") {

    data class Error(val code: Int)
}
