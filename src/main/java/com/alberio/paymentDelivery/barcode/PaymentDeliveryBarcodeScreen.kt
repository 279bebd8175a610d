/*
 * Shows a shipping code as a vertical Code 128 barcode with the code text turned to run beside it,
 * or a warning row when the code cannot be encoded. The scaffold picks its title from the code
 * type. The body encodes the string into a bitmap once per code, then picks the error layout or
 * the barcode layout by whether that bitmap is null. readBarcode transposes the ZXing bit matrix
 * so the bars run across the screen, and the text is rotated 90 degrees to match.
 */
package com.alberio.paymentDelivery.barcode

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.alberio.components.ui.composables.MACloseTopBar
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_6XL
import com.alberio.components.ui.theme.textStyle_XL
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.steps.PaymentAndDeliveryRoute
import timber.log.Timber

@Composable
fun PaymentDeliveryBarcodeScreen(
    shippingCodeType: PaymentAndDeliveryRoute.ShippingCodeType,
    code: String,
    onClose: () -> Unit,
) {
    MAScaffold(
        backgroundColor = MaterialTheme.colors.background,
        topBar = {
            val title = when (shippingCodeType) {
                PaymentAndDeliveryRoute.ShippingCodeType.PICKUP -> R.string.barcode_title_pickup
                PaymentAndDeliveryRoute.ShippingCodeType.DELIVERY -> R.string.barcode_title_delivery
            }
            MACloseTopBar(
                title = string(title),
                onClose = onClose
            )
        }
    ) {
        // Keyed on code, so the pixel-by-pixel encoding runs again only when the code changes, not
        // on every recomposition.
        val imageBitmap by remember(code) {
            derivedStateOf { readBarcode(code) }
        }

        if (imageBitmap == null) {
            PaymentDeliveryBarcodeError(code)
        } else {
            // A delegated property cannot be smart cast, so the non-null value is asserted after
            // the null check above.
            PaymentDeliveryBarcode(code, imageBitmap!!.asImageBitmap())
        }
    }
}

@Composable
private fun PaymentDeliveryBarcode(
    code: String,
    bitmap: ImageBitmap
) {
    Row(
        Modifier.background(MaterialTheme.MAColors.background).fillMaxSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Row measures the half-width Box first, then splits the remaining width equally
        // between the two 0.25 weights, which centres the Box; in a 400px row each spacer gets
        // 100px.
        Spacer(Modifier.weight(0.25f))
        Box(
            Modifier.fillMaxHeight().fillMaxWidth(0.5f),
            contentAlignment = Alignment.CenterStart,
        ) {
            // FillBounds stretches the narrow encoded bitmap to whatever size the modifiers give,
            // ignoring its own aspect ratio.
            Image(
                bitmap = bitmap,
                contentDescription = string(R.string.accessibility_barcode),
                modifier = Modifier.fillMaxSize().aspectRatio(0.3f),
                contentScale = ContentScale.FillBounds,
            )
            // SubcomposeLayout lets the text be composed inside the measure pass, once the Box's
            // maxHeight is known, so that height can cap the text's width.
            SubcomposeLayout { constraints ->
                val maxWidth = constraints.maxWidth
                val maxHeight = constraints.maxHeight
                layout(maxWidth, maxHeight) {
                    // The text is rotated alongside the vertical barcode, so its width is bounded by the height
                    val text = subcompose("barcodeText") {
                        Text(
                            text = code,
                            modifier = Modifier
                                .rotate(90f)
                                .background(MaterialTheme.MAColors.surface)
                                .requiredWidthIn(min = 0.dp, max = maxHeight.toDp()),
                            color = MaterialTheme.MAColors.onSurface,
                            textAlign = TextAlign.Center,
                            style = textStyle_6XL,
                        )
                    }
                        .first()
                        .measure(constraints)

                    // rotate applies only when drawing, around the centre, so these are the
                    // unrotated sizes used for placement.
                    val width = text.width.toDp()
                    val height = text.height.toDp()
                    // x = -width/2 puts the text's centre on the Box's left edge, and y centres it
                    // vertically; with maxHeight 600dp and a text height of 80dp, y = 300 - 40 =
                    // 260dp.
                    text.place(
                        x = (-width / 2f).roundToPx(),
                        y = (maxHeight.toDp() / 2f + (0.dp - height / 2f)).roundToPx(),
                    )
                }
            }
        }
        Spacer(Modifier.weight(0.25f))
    }
}

@Composable
private fun PaymentDeliveryBarcodeError(code: String) {
    Row(
        Modifier.background(MaterialTheme.MAColors.background).fillMaxSize().padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_warning_triangle),
            contentDescription = null,
            modifier = Modifier.padding(8.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.MAColors.onSurface),
        )
        // The raw code is formatted into the message, so the user can still read it when no
        // barcode can be drawn.
        Text(
            text = string(R.string.payment_delivery_barcode_error_message, code),
            color = MaterialTheme.MAColors.onSurface,
            style = medium(textStyle_XL),
        )
    }
}

/**
 * Returns null when ZXing throws WriterException or IllegalArgumentException; the screen then
 * shows the error row.
 */
private fun readBarcode(code: String): Bitmap? {
    val writer = MultiFormatWriter()
    return try {
        // A height of 1 asks for a single row, since every row of a linear barcode is the same.
        // The Image later stretches it to size.
        val bitmapMatrix = writer.encode(code, BarcodeFormat.CODE_128, 1024, 1)
        val bitmapWidth = bitmapMatrix.width
        val bitmapHeight = bitmapMatrix.height
        // The barcode is drawn vertically: matrix columns become bitmap rows
        val bitmap = Bitmap.createBitmap(bitmapHeight, bitmapWidth, Bitmap.Config.RGB_565)
        for (x in 0 until bitmapWidth) {
            for (y in 0 until bitmapHeight) {
                // Matrix cell (x, y) goes to bitmap column y, row x; with a one-row matrix the
                // bitmap is one pixel wide, and each matrix column becomes one bitmap row.
                bitmap.setPixel(y, x, if (bitmapMatrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        bitmap
    } catch (e: WriterException) {
        // The exception is wrapped and logged at the highest Timber level before falling back to
        // null.
        Timber.wtf(BarcodeGenerationException(e))
        null
    } catch (e: IllegalArgumentException) {
        Timber.wtf(BarcodeGenerationException(e))
        null
    }
}
