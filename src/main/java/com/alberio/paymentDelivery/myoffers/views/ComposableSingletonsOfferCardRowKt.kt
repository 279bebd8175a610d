/*
 * Holds fixed composable blocks shared by the offer card row: empty content, a full-size
 * rectangular skeleton for an image slot, and a column of skeleton bars standing in for text while
 * loading. Two private previews render OfferCardSkeleton and an OfferCardRow built from a sample
 * DetailedOffer. Keeping them as vals means each block is created once and reused.
 */
package com.alberio.paymentDelivery.myoffers.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.Skeleton
import com.alberio.paymentDelivery.offer.model.DetailedOffer
import com.alberio.paymentDelivery.offer.model.TransactionStatusId
import java.util.Date

// Shared composable content used by the offer card row and its previews.
object ComposableSingletonsOfferCardRowKt {

    // Empty content.
    internal val emptyContent: @Composable () -> Unit = {}

    // Full-size rectangular skeleton used as image placeholder.
    internal val imageSkeleton: @Composable () -> Unit = {
        Skeleton(Modifier.fillMaxSize(), RectangleShape)
    }

    // Skeleton placeholders for the offer texts.
    internal val textSkeletons: @Composable () -> Unit = {
        Column {
            // The four bars and the 4 or 8 dp spacers between them stack to 15+4+23+8+20+8+10 = 88
            // dp tall. The widths (150, 50, 90, 120 dp) differ so the placeholders look like text
            // lines of uneven length.
            Skeleton(Modifier.size(150.dp, 15.dp))
            Spacer(Modifier.height(4.dp))
            Skeleton(Modifier.size(50.dp, 23.dp))
            Spacer(Modifier.height(8.dp))
            Skeleton(Modifier.size(90.dp, 20.dp))
            Spacer(Modifier.height(8.dp))
            Skeleton(Modifier.size(120.dp, 10.dp))
        }
    }

    /**
     * Preview of the loading state, which needs no offer data.
     */
    private val offerCardSkeletonPreview: @Composable () -> Unit = {
        OfferCardSkeleton()
    }

    /**
     * Sample offer in the OFFER_COMPLETED status with a 20.0 amount and the current date. The
     * boolean is true and the nullable fields are null. The row's callback is a no-op.
     */
    private val offerCardRowPreview: @Composable () -> Unit = {
        OfferCardRow(
            DetailedOffer(
                DetailedOffer.Offer("", 20.0f, TransactionStatusId.OFFER_COMPLETED, "H793GSY57J44FS4FH43545", Date()),
                true,
                DetailedOffer.AdInfo("", "NINTENDO SWITCH COMO NUEVA", null, null),
                null
            ),
            {}
        )
    }
}
