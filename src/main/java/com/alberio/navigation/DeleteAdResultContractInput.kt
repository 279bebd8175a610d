/*
 * Bundles the ad id with its action screen context for deletion.
 */
package com.alberio.navigation

import com.alberio.core.screenContext.AdActionScreenContext

data class DeleteAdResultContractInput(val adId: String, val screenContext: AdActionScreenContext)
