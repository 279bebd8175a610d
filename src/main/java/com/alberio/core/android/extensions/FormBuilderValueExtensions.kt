package com.alberio.core.android.extensions

/**
 * A form builder value counts as set when it is neither null nor empty (an empty string is how a
 * form field holds "no value").
 */
fun String?.isNotNullFormBuilderValue(): Boolean = !isNullOrEmpty()
