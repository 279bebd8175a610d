package com.alberio.paymentDelivery.steps.offer

import com.alberio.paymentDelivery.model.BankData

/**
 * Wrapper so absent bank data can travel through Single, which cannot emit null.
 */
internal data class LastBankData(
    val bankData: BankData? // Optional data, might not be present
)
