/*
 * Helpers that turn a ServerError's error list into message strings.
 */
@file:JvmName("ApiClientErrorKt")

package com.alberio.apiClient.data

/**
 * Throws IndexOutOfBoundsException when apiErrors is empty.
 */
internal fun ApiClientError.ServerError.getFirstErrorMessage(): String = apiErrors[0].message

internal fun List<ApiErrorDTO>.toErrorMessage(): String = joinToString {
  "Error code = ${it.code}, message = ${it.message}, exception = ${it.exception}, field = ${it.field}"
}
