/*
 * Optional plate text plus optional string-resource error; both start null.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.landingpage

import androidx.annotation.StringRes

data class C2BCarPlateInfo(
    val plate: String? = null,
    @StringRes val errorPlate: Int? = null
)
