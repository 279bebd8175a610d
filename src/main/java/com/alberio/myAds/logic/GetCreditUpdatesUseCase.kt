/*
 * Holds a CreditRepository dependency, and the class declares no body or members.
 */
package com.alberio.myAds.logic

import com.alberio.domain.products.credits.CreditRepository

class GetCreditUpdatesUseCase(private val creditRepository: CreditRepository)
