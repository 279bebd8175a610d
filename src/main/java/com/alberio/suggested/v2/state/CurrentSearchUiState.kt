/*
 * Display state of the current search; every field defaults to null.
 */
package com.alberio.suggested.v2.state

import com.alberio.core.android.extensions.TextValue

data class CurrentSearchUiState(
    val query: String? = null,
    val hint: TextValue? = null,
    val title: TextValue? = null,
)
