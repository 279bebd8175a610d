/*
 * Registers the logged-in user for KYC from the submitted personal-data form. It first reads the
 * session status, then runs two sibling async jobs inside a coroutineScope. One job records
 * consent, upgrades the wallet role to Payer, stores the KYC document and tracks an event. The
 * other job creates or edits the bank account with the IBAN. Callers use only invoke, which
 * returns once both jobs finish; if either job fails, the scope cancels the other and rethrows.
 */
package com.alberio.wallet.kyc.form.personalData

import com.alberio.bankAccount.CreateBankAccountUseCase
import com.alberio.bankAccount.EditBankAccountUseCase
import com.alberio.bankAccount.GetBankAccountsUseCase
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.wallet.MyWalletEvent
import com.alberio.wallet.UpgradeWalletRoleUseCase
import com.alberio.wallet.data.Wallet
import com.alberio.wallet.data.WalletRepository
import com.alberio.wallet.kyc.form.document.DocumentType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class KycRegisterUseCase(
    private val locale: Locale,
    private val repository: WalletRepository,
    private val sessionRepository: SessionRepository,
    private val createBankAccountsUseCase: CreateBankAccountUseCase,
    private val editBankAccountUseCase: EditBankAccountUseCase,
    private val getBankAccountsUseCase: GetBankAccountsUseCase,
    private val upgradeWalletRoleUseCase: UpgradeWalletRoleUseCase,
    private val trackingDispatcher: TrackingDispatcher
) {
    private suspend fun registerKycUser(
        userId: String,
        name: String,
        lastName: String,
        addressLine1: String,
        addressLine2: String?,
        city: String,
        postalCode: String,
        birthday: Date,
        nationality: String,
        countryOfResidence: String,
        document: String,
        documentType: DocumentType,
        termsAndConditionsAccepted: Boolean,
        iban: String
    ) {
        // The birthday is formatted with the injected locale; for example, 5 March 1990 becomes
        // "1990-03-05". The role upgrade and the stored document both receive this same string.
        val formattedBirthday = SimpleDateFormat("yyyy-MM-dd", locale).format(birthday)
        // A false flag throws IllegalStateException before any repository call in this job. The
        // bank-account job runs alongside this one and is cancelled only if it is still running.
        check(termsAndConditionsAccepted) { "Terms and conditions must be accepted" }
        // Consent, role upgrade and document creation run in sequence, each suspending until done.
        // An exception in one step skips the steps after it.
        repository.consentKycCondition(userId)
        upgradeWalletRoleUseCase(userId, Wallet.Role.Payer, name, lastName, formattedBirthday, nationality)
        repository.createKycDocument(
            userId = userId,
            name = name,
            lastName = lastName,
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            city = city,
            postalCode = postalCode,
            birthday = formattedBirthday,
            nationality = nationality,
            countryOfResidence = countryOfResidence,
            document = document,
            documentType = documentType.value,
            termsAndConditionsAccepted = termsAndConditionsAccepted,
            iban = iban
        )
        // This event is sent only after all three calls above have returned without throwing.
        trackingDispatcher.trackEvent(MyWalletEvent.KycForm.FormStarted)
    }

    private suspend fun updateBankAccount(iban: String, name: String, lastName: String) {
        // For example, "Ana" and "García" give the holder name "Ana García".
        val fullName = "$name $lastName"
        // Only the first account returned is considered. With no accounts, a new one is created;
        // otherwise that first account is overwritten with the new holder name and IBAN.
        when (val id = getBankAccountsUseCase().firstOrNull()?.id) {
            null -> createBankAccountsUseCase(fullName, iban)
            else -> editBankAccountUseCase(id, fullName, iban)
        }
    }

    /**
     * UserNotLoggedException is thrown only when the session is NotLogged.
     */
    @Throws(UserNotLoggedException::class)
    suspend operator fun invoke(
        name: String,
        lastName: String,
        addressLine1: String,
        addressLine2: String?,
        city: String,
        postalCode: String,
        birthday: Date,
        nationality: String,
        countryOfResidence: String,
        document: String,
        documentType: DocumentType,
        termsAndConditionsAccepted: Boolean,
        iban: String
    ) {
        when (val session = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> {
                // coroutineScope suspends until both children complete. awaitAll rethrows the
                // first failure.
                coroutineScope {
                    awaitAll(
                        async {
                            registerKycUser(
                                userId = session.userId,
                                name = name,
                                lastName = lastName,
                                addressLine1 = addressLine1,
                                addressLine2 = addressLine2,
                                city = city,
                                postalCode = postalCode,
                                birthday = birthday,
                                nationality = nationality,
                                countryOfResidence = countryOfResidence,
                                document = document,
                                documentType = documentType,
                                termsAndConditionsAccepted = termsAndConditionsAccepted,
                                iban = iban
                            )
                        },
                        async {
                            updateBankAccount(
                                iban = iban,
                                name = name,
                                lastName = lastName
                            )
                        }
                    )
                }
            }

            // This branch throws before any KYC or bank-account call is made.
            SessionStatus.NotLogged -> throw UserNotLoggedException
        }
    }
}
