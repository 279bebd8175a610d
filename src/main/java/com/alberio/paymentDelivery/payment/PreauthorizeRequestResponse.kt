/*
 * Reply to preauthorize: a nullable validationLink plus a three-state status, fewer states than
 * the direct-payment statuses.
 */
package com.alberio.paymentDelivery.payment

import com.google.gson.annotations.SerializedName

public data class PreauthorizeRequestResponse(
    @SerializedName("validationLink") var validationLink: String?,
    @SerializedName("status") var status: Status
) {

    public enum class Status {
        @SerializedName("CREATED") CREATED,
        @SerializedName("SUCCEEDED") SUCCEEDED,
        @SerializedName("FAILED") FAILED,
    }

}
