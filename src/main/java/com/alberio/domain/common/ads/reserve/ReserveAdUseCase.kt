/*
 * Holds a Navigator for reserving ads and declares no methods.
 */
package com.alberio.domain.common.ads.reserve

import com.alberio.navigation.Navigator

class ReserveAdUseCase(
    private val navigator: Navigator,
)
