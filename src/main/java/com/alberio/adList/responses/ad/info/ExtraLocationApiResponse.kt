/*
 * Gson model whose only content is the nested province object.
 */
package com.alberio.adList.responses.ad.info

import com.google.gson.annotations.SerializedName

data class ExtraLocationApiResponse(
    @SerializedName("province") val province: ExtraLocationProvinceApiResponse,
)
