package com.alberio.paymentDelivery.steps.bankData

import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.paymentDelivery.model.BankData

import io.reactivex.rxjava3.core.Completable

class SaveBankDataUseCase(private val storageComponent: ReactiveStorageComponent) {

    /**
     * Overwrites any earlier entry under this key, so only the most recent bank data is kept.
     */
    operator fun invoke(bankData: BankData): Completable = storageComponent.put("KEY_LAST_BANK_DATA", bankData)
}
