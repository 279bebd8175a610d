/*
 * Gson payload whose datalist array holds the vehicle model entries.
 */
package com.alberio.formbuilder.models

import com.google.gson.annotations.SerializedName

data class VehicleModelsResponse(
    @SerializedName("datalist") val dataList: List<VehicleModelDTO> = emptyList(),
)
