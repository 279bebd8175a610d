/*
 * Reports whether Google Pay can be offered. It returns false while the feature flag is off, and
 * otherwise returns the PaymentsClient readiness answer for the configuration's readiness JSON,
 * parsed into an IsReadyToPayRequest.
 */
package com.alberio.googlepay.usecases

import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import com.alberio.experiments.featureFlags.GooglePayFeatureFlag
import com.alberio.googlepay.GooglePayConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.ExecutionException

/*
`PaymentsClient#isReadyToPay` returns a `Task`; it is awaited with the blocking `Tasks#await`
on Dispatchers.IO.
 */
class VerifyGooglePayReadinessUseCase(
    private val paymentsClient: PaymentsClient,
    private val googlePayConfiguration: GooglePayConfiguration,
    private val googlePayFeatureFlag: GooglePayFeatureFlag
) {
    suspend operator fun invoke(): Boolean {
        // Checked first, so a disabled flag never reaches the client.
        if (!googlePayFeatureFlag.isEnabled) return false

        val isReadyToPayRequest = IsReadyToPayRequest.fromJson(
            googlePayConfiguration.isReadyToPayRequest().toString()
        )
        // Task failures arrive wrapped in ExecutionException, and thread interruption arrives as
        // InterruptedException; both are logged and treated as not ready. Coroutine cancellation
        // from withContext is not caught here and still reaches the caller.
        return try {
            withContext(Dispatchers.IO) {
                Tasks.await(paymentsClient.isReadyToPay(isReadyToPayRequest))
            }
        } catch (executionException: ExecutionException) {
            Timber.e(executionException)
            return false
        } catch (interruptedException: InterruptedException) {
            Timber.e(interruptedException)
            return false
        }
    }
}
