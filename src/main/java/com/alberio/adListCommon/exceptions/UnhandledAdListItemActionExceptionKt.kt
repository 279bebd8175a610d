/*
 * Builds the exception message from the action's toString plus a fixed suffix.
 */
package com.alberio.adListCommon.exceptions

import com.alberio.adListCommon.AdListItemAction

internal fun AdListItemAction.toUnhandledExceptionMessage() = "$this was not handled"
