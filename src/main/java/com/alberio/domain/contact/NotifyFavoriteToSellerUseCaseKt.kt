/*
 * Maps each ad-action screen context to the contact screen context used in favorite tracking. The
 * when has no else branch, so adding a new context forces a mapping here.
 */
package com.alberio.domain.contact

import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.screenContext.ContactScreenContext

internal fun AdActionScreenContext.toContactScreenContext(): ContactScreenContext =
    when (this) {
        AdActionScreenContext.Home -> ContactScreenContext.AD_HOME
        AdActionScreenContext.AdDetail -> ContactScreenContext.AD_DETAIL
        AdActionScreenContext.AdList -> ContactScreenContext.AD_LIST
    }
