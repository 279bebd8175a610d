/*
 * Turns a price into a Google Pay payment request and suspends until the PaymentsClient task ends.
 * The configuration's JSON is turned into a string and parsed as a PaymentDataRequest. The
 * finished Task itself is returned, so callers must check its success or exception.
 */
package com.alberio.googlepay.usecases

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.alberio.googlepay.GooglePayConfiguration
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/*
`PaymentsClient#loadPaymentData` returns a `Task`; it is awaited through `DirectExecutor`, as done below.
*/
class LoadPaymentDataUseCase(
    private val paymentsClient: PaymentsClient,
    private val googlePayConfiguration: GooglePayConfiguration
) {
    suspend operator fun invoke(price: Float): Task<PaymentData> {
        // The Float goes through unchanged as priceCents, with no scaling here.
        val paymentDataRequest = PaymentDataRequest.fromJson(
            googlePayConfiguration.getPaymentDataRequest(price = price).toString()
        )
        return paymentsClient.loadPaymentData(paymentDataRequest).awaitTask()
    }
}

private suspend fun <T> Task<T>.awaitTask(
    cancellationTokenSource: CancellationTokenSource? = null
): Task<T> {
    // fast path
    if (isComplete) return this

    // Resumes with the Task and not its result, so a failed or cancelled Task never throws here
    // and reaches the caller only as the Task's state.
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(DirectExecutor) {
            cont.resume(it)
        }

        // The token is cancelled only if one was passed in. invoke passes none, so its Task keeps
        // running after the coroutine is cancelled.
        if (cancellationTokenSource != null) cont.invokeOnCancellation {
            cancellationTokenSource.cancel()
        }
    }
}
