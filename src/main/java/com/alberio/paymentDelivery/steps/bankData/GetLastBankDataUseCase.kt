/*
 * Reads the bank data stored under the key that SaveBankDataUseCase writes, and emits it as a
 * Single from reactive storage.
 */
package com.alberio.paymentDelivery.steps.bankData

import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.paymentDelivery.model.BankData

import io.reactivex.rxjava3.core.Single

class GetLastBankDataUseCase(private val storageComponent: ReactiveStorageComponent) {

    operator fun invoke(): Single<BankData> = storageComponent.get("KEY_LAST_BANK_DATA", BankData::class.java)
}
