/*
 * Body for submitting an appraisal: a required license plate plus a version id and name that may
 * be null; Gson reads the fields even though they are private.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.models.requests

import com.google.gson.annotations.SerializedName

data class SubmitAppraisalRequestBody(
    @SerializedName("versionId")
    private val versionId: String?,
    @SerializedName("versionName")
    private val versionName: String?,
    @SerializedName("licensePlate")
    private val licensePlate: String
)
