/*
 * A non-null wrapper for a string that may be null, so an absent value can travel where null is
 * not allowed, such as RxJava streams.
 */
package com.alberio.core.rx

data class NullableString(val value: String?)
