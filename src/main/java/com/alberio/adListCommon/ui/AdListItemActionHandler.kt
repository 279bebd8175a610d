/*
 * Callback contract for a component that reacts to an action on an ad list item.
 */
package com.alberio.adListCommon.ui

import com.alberio.adListCommon.AdListItemAction

interface AdListItemActionHandler {
    fun onItemAction(action: AdListItemAction)
}
