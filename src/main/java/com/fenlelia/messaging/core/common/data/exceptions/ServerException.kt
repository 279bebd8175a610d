/*
 * Exception carrying an integer code, which is UNDEFINED_CODE (-1) when omitted.
 */
package com.fenlelia.messaging.core.common.data.exceptions

class ServerException(val code: Int = UNDEFINED_CODE, message: String? = null) : Exception(message) {

    companion object {
        const val UNDEFINED_CODE = -1
    }

}
