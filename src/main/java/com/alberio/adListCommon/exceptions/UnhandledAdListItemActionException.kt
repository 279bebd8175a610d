/*
 * Unchecked exception for an AdListItemAction that nothing handled, with the message built from
 * that action.
 */
package com.alberio.adListCommon.exceptions

import com.alberio.adListCommon.AdListItemAction

class UnhandledAdListItemActionException(adListItemAction: AdListItemAction) :
    RuntimeException(adListItemAction.toUnhandledExceptionMessage())
