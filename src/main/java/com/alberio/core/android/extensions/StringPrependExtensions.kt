package com.alberio.core.android.extensions

/** The string with [prefix] put before it, e.g. "example.org".prepend("https://") gives "https://example.org". */
fun String.prepend(prefix: String): String = prefix + this
