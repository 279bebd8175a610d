/*
 * Response wrapper holding the movement list under JSON key "movements".
 */
package com.alberio.wallet.data

import com.google.gson.annotations.SerializedName

data class WalletMovementsHttpResponse(
    @SerializedName("movements") val movements: List<WalletMovementDto>
)
