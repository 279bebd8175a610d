/*
 * Contract for anything that exposes a single ad definition.
 */
package com.alberio.adListCommon.viewModel

import com.alberio.ad.dto.AdDefinition

interface AdHolder {
    val ad: AdDefinition
}
