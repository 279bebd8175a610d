package com.alberio.core.android.extensions

/** The part before the first [delimiter], e.g. "a.jpg?VersionId=3".takeBefore("?VersionId") gives "a.jpg"; the whole string when it has none. */
fun String.takeBefore(delimiter: String): String = substringBefore(delimiter)
