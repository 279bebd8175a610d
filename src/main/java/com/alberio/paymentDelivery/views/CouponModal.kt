/*
 * Renders a coupon-entry sheet with a closable top bar, explanatory text, a text field for the
 * code and an accept button. The typed code lives in local remembered state and reaches the event
 * listener only when the button is pressed, while closing goes through onCloseClicked. The caller
 * controls whether the button is enabled and passes the last coupon failure, which is mapped to a
 * message shown under the field.
 */
package com.alberio.paymentDelivery.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.statusBarsPadding
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MATextField
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.core.android.extensions.toTextValue
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.promotions.CouponException
import com.alberio.paymentDelivery.views.v3.OfferFormFieldsEvents

@Composable
fun CouponModal(
    canAcceptCoupon: Boolean,
    couponError: CouponException?,
    eventListener: OfferFormFieldsEvents,
    onCloseClicked: () -> Unit,
) {
    // The field and the button share this MutableState: MATextField writes typed text into it, and
    // the click lambda reads coupon.value when pressed, so the latest text is sent. remember keeps
    // it across recompositions but not once the modal leaves composition.
    var coupon = remember { mutableStateOf("") }

    // Only the top corners are rounded: the large theme shape is copied with both bottom corner
    // sizes set to zero.
    Column(
        modifier = Modifier
            .clip(MaterialTheme.shapes.large.copy(bottomEnd = CornerSize(0.dp), bottomStart = CornerSize(0.dp)))
            .background(MaterialTheme.MAColors.surface),
        verticalArrangement = Arrangement.Top,
    ) {
        MAAppBar(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding(),
            title = R.string.coupon_modal_title.toTextValue(),
            onNavigationClick = { onCloseClicked() },
            navigationIcon = {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Cerrar",
                )
            },
        )
        Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)) {
            Text(text = string(id = R.string.coupon_modal_text), style = TextStyle_M)
            Spacer(modifier = Modifier.height(12.dp))
            MATextField(
                modifier = Modifier.fillMaxWidth(),
                valueMutableState = coupon,
                label = string(id = R.string.coupon_modal_placeholder),
                supportingText = if (couponError == null) null else getCouponErrorMessage(couponError),
            )
            Spacer(modifier = Modifier.height(24.dp))
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                value = R.string.coupon_modal_accept_button.toTextValue(),
                enabled = canAcceptCoupon,
                onClick = { eventListener.onCouponAdded(coupon.value) },
            )
        }
    }
}

/**
 * The when is used as an expression with no else branch, so it compiles only if these four cases
 * cover every CouponException. Each case is matched by equality against a single object.
 */
@Composable
private fun getCouponErrorMessage(e: CouponException) = when (e) {
    CouponException.ConsumedException -> "Lo sentimos, ya has gastado este cupón. Prueba con otro."
    CouponException.DoesNotExistException -> "Lo sentimos, el cupón no es válido. Prueba con otro."
    CouponException.ExpiredException -> "Lo sentimos, el cupón ha caducado. Prueba con otro."
    CouponException.InvalidException -> "No puedes optar a esta promoción. Prueba con otro."
}
