/*
 * Models an outcome as either a successful value or a failure message.
 */
package com.fenlelia.messaging.core.common.data.base

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    /**
     * Being a Result<Nothing>, Error fits any Result<T> through covariance.
     */
    data class Error(val failure: String) : Result<Nothing>()
}
