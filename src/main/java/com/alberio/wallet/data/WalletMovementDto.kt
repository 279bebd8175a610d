/*
 * Gson-mapped movement entry: JSON "title" becomes name, amount is integer hundredths, and type
 * and flow stay raw strings.
 */
package com.alberio.wallet.data

import com.google.gson.annotations.SerializedName

import org.threeten.bp.Instant

data class WalletMovementDto(
    @SerializedName("amount") val amount: Int,
    @SerializedName("date") val date: Instant,
    @SerializedName("flow") val flow: String,
    @SerializedName("image") val image: String?,
    @SerializedName("title") val name: String,
    @SerializedName("type") val type: String
)
