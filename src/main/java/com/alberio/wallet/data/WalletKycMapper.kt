/*
 * Turns a raw KYC status string and an error message into a Wallet.Kyc by comparing the status
 * with five fixed string constants. The error message passes through unchanged, whatever the
 * status.
 */
package com.alberio.wallet.data

internal object WalletKycMapper {
    fun map(status: String?, errorMessage: String?): Wallet.Kyc {
        val kycStatus = when (status) {
            KYC_NOT_INITIATED -> Wallet.Kyc.Status.NotInitiated
            KYC_IN_PROGRESS -> Wallet.Kyc.Status.InProgress
            KYC_VALIDATED -> Wallet.Kyc.Status.Validated
            KYC_VALIDATION_ERROR -> Wallet.Kyc.Status.ValidationError
            KYC_OUT_OF_DATE_DOCUMENT -> Wallet.Kyc.Status.OutOfDateDocument

            // A missing status is read as KYC not yet started.
            null -> Wallet.Kyc.Status.NotInitiated
            else -> Wallet.Kyc.Status.ValidationError
        }

        return Wallet.Kyc(
            status = kycStatus,
            errorMessage = errorMessage,
        )
    }

    private const val KYC_NOT_INITIATED = "NOT_INITIATED"
    private const val KYC_IN_PROGRESS = "IN_PROGRESS"
    private const val KYC_VALIDATED = "VALIDATED"
    private const val KYC_VALIDATION_ERROR = "VALIDATION_ERROR"
    private const val KYC_OUT_OF_DATE_DOCUMENT = "OUT_OF_DATE_DOCUMENT"
}
