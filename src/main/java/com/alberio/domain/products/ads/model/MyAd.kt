/*
 * One of the user's own ads as its list shows it, by state: Active (published), Paused, Pending
 * (waiting for an email or phone check, or to be published) and Sold. Each state carries the
 * status actions it offers (MyAdMapper builds them).
 */
package com.alberio.domain.products.ads.model

import com.alberio.domain.common.ads.reserve.ReserveStatus
import com.alberio.domain.products.ads.response.TransactionType
import com.alberio.domain.products.sellCarToProfessionalDealer.SellCarToProfessionalDealerData
import org.threeten.bp.ZonedDateTime

sealed class MyAd {
    abstract val title: String
    abstract val description: String
    abstract val category: Int
    abstract val images: List<String>
    abstract val status: TransactionType
    abstract val isHighlighted: Boolean
    abstract val sellCarToProfessionalDealerData: SellCarToProfessionalDealerData?
    abstract val statusActions: List<MyAdStatusAction>

    data class Active(
        val id: String,
        override val title: String,
        override val description: String,
        override val category: Int,
        val locality: String?,
        override val images: List<String>,
        val price: Double?,
        override val status: TransactionType,
        override val isHighlighted: Boolean,
        override val sellCarToProfessionalDealerData: SellCarToProfessionalDealerData?,
        override val statusActions: List<MyAdStatusAction>,
        val expireDate: ZonedDateTime?,
        val reserveStatus: ReserveStatus,
        val isEditable: Boolean,
        val nonEditableReason: String?,
        val hasRenewalAutomatic: Boolean,
        val geolocated: Boolean,
        val isPaidAd: Boolean,
        val isNew: Boolean
    ) : MyAd()

    data class Paused(
        val id: String?,
        override val title: String,
        override val description: String,
        override val category: Int,
        val category3Text: String,
        val category3Id: Int,
        val locality: String?,
        override val images: List<String>,
        val price: Double?,
        override val status: TransactionType,
        override val isHighlighted: Boolean,
        override val sellCarToProfessionalDealerData: SellCarToProfessionalDealerData?,
        override val statusActions: List<MyAdStatusAction>,
        val expireDate: ZonedDateTime,
        val isPaidAd: Boolean,
        val isPendingToPay: Boolean
    ) : MyAd()

    data class Pending(
        val id: String,
        override val title: String,
        override val description: String,
        override val category: Int,
        val locality: String,
        override val images: List<String>,
        val price: Float,
        override val status: TransactionType,
        override val isHighlighted: Boolean,
        override val sellCarToProfessionalDealerData: SellCarToProfessionalDealerData?,
        override val statusActions: List<MyAdStatusAction>,
        val pendingStatus: MyAdPendingStatus
    ) : MyAd() {
        enum class MyAdPendingStatus { Email, Phone, Publish }
    }

    data class Sold(
        val id: String?,
        override val title: String,
        override val description: String,
        override val category: Int,
        val locality: String?,
        override val images: List<String>,
        val price: Double?,
        override val status: TransactionType,
        override val isHighlighted: Boolean,
        override val sellCarToProfessionalDealerData: SellCarToProfessionalDealerData?,
        override val statusActions: List<MyAdStatusAction>,
        val soldDate: ZonedDateTime
    ) : MyAd()
}
