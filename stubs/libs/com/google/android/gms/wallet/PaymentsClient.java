// Stand-in for Google Pay (com.google.android.gms.wallet), which no registry serves.
// Google Pay is unavailable: isReadyToPay answers false and loadPaymentData fails with an API_NOT_CONNECTED status.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class PaymentsClient {
    static final Status UNAVAILABLE = new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available in this build");

    PaymentsClient() {}

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(false);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new ApiException(UNAVAILABLE));
    }
}
