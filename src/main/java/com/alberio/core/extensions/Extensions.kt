/*
 * Null checks as extensions that can be called even on null receivers.
 */
package com.alberio.core.extensions

fun Any?.isNull(): Boolean = this == null

fun Any?.isNotNull(): Boolean = !isNull()
