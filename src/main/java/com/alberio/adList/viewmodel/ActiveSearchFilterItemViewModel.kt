/*
 * Sealed base of the active-filter chips; each carries an id used for lookups.
 */
package com.alberio.adList.viewmodel

sealed class ActiveSearchFilterItemViewModel(open val id: String)
