package com.fenlelia.android.composables.banner

/** Default no-op action callback. */
private val DEFAULT_ACTION_FUN: () -> Unit = {
}
