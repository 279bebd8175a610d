// Stand-in for Google Pay (com.google.android.gms.wallet), which no registry serves.
// Launching the payment sheet opens nothing: the task's outcome is returned at once (a failed task gives its status).
package com.google.android.gms.wallet.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.PaymentData;

public final class TaskResultContracts {
    private TaskResultContracts() {}

    public static final class GetPaymentDataResult extends ActivityResultContract<Task<PaymentData>, ApiTaskResult<PaymentData>> {
        @Override
        public Intent createIntent(Context context, Task<PaymentData> input) {
            return new Intent();
        }

        @Override
        public SynchronousResult<ApiTaskResult<PaymentData>> getSynchronousResult(Context context, Task<PaymentData> input) {
            return new SynchronousResult<>(toResult(input));
        }

        @Override
        public ApiTaskResult<PaymentData> parseResult(int resultCode, Intent intent) {
            return new ApiTaskResult<>(null, new Status(CommonStatusCodes.CANCELED));
        }

        private static ApiTaskResult<PaymentData> toResult(Task<PaymentData> task) {
            if (!task.isComplete()) {
                return new ApiTaskResult<>(null, new Status(CommonStatusCodes.CANCELED));
            }
            if (task.isSuccessful()) {
                return new ApiTaskResult<>(task.getResult(), Status.RESULT_SUCCESS);
            }
            Exception exception = task.getException();
            Status status = exception instanceof ApiException
                    ? ((ApiException) exception).getStatus()
                    : new Status(CommonStatusCodes.ERROR, String.valueOf(exception));
            return new ApiTaskResult<>(null, status);
        }
    }
}
