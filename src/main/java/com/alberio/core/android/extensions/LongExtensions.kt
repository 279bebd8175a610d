package com.alberio.core.android.extensions

/** A zero bound counts as no bound. */
fun Long?.nullIfZero(): Long? = this?.takeIf { it != 0L }
