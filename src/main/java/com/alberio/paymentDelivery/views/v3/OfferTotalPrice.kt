/*
 * Computes a total from a base price, a discount amount, a coupon amount and an optional Discount,
 * then shows it as bold formatted text.
 */
package com.alberio.paymentDelivery.views.v3

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.bold
import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.paymentDelivery.promotions.model.Discount

@Composable
public fun OfferTotalPrice(
    applyingCoupon: Boolean,
    basePrice: Float,
    discountAmount: Float?,
    couponAmount: Float,
    discount: Discount?,
    color: Color = MaterialTheme.MAColors.primary,
) {
    // The discount amount is subtracted when no coupon is being applied and added as given while
    // one is.
    val discountPrice = if (applyingCoupon) discountAmount else discountAmount?.let { -it }
    // The coupon amount counts only while applyingCoupon is true.
    val couponPrice = if (applyingCoupon) couponAmount else 0f
    // Null values count as zero, e.g. not applying, base 50, discountAmount 5, discount value 2
    // gives -5 + 50 + 0 + 2 = 47.
    val totalPrice = discountPrice.zeroIfNull() + basePrice + couponPrice + discount?.value.zeroIfNull()
    Text(
        text = totalPrice.toFormattedPrice(),
        modifier = Modifier.testTag("Total price"),
        color = color,
        style = TextStyle_XL.bold()
    )
}

private fun Float?.zeroIfNull(): Float = this ?: 0f
