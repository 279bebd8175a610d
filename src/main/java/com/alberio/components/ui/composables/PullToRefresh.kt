/*
 * Holds pull-to-refresh loading and disabled flags with its refresh callback.
 */
package com.alberio.components.ui.composables

data class PullToRefresh(val loading: Boolean, val disabled: Boolean, val refreshHandler: () -> Unit)
