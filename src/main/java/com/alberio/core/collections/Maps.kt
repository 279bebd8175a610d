/*
 * Drops map entries whose value is empty, keeping the key type unchanged.
 */
package com.alberio.core.collections

fun <R> Map<R, String>.filterEmptyValues(): Map<R, String> = filter { it.value?.isNotEmpty() == true }
