/*
 * Shows a CODE_128 barcode for a code passed through Intent extras, with the toolbar title picked
 * by the shipping code type. getIntent writes both extras under the same keys the property
 * delegates read back. onCreate sets the layout, then the toolbar and barcode helpers run. If
 * encoding fails, the error is logged and a message containing the raw code is shown instead of
 * the image.
 */
package com.alberio.paymentDelivery.barcode

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.fenlelia.android.extensions.activity.bindView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.alberio.core.android.extensions.serializableExtra
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.stringExtra
import com.alberio.navigation.paymentAndDelivery.BarCodeNavigationParams
import com.alberio.paymentDelivery.R
import timber.log.Timber

class PaymentDeliveryBarcodeActivity : AppCompatActivity() {

    private val barcodeImageView: ImageView by bindView(R.id.barcodeImageView)

    private val barcodeText: TextView by bindView(R.id.barcodeText)

    private val barcodeErrorMessage: TextView by bindView(R.id.barcodeErrorMessage)

    private val toolbar: Toolbar by bindView(R.id.toolbar)

    private val code: String by stringExtra(CODE_KEY)

    private val shippingCodeType: BarCodeNavigationParams.ShippingCodeType by serializableExtra(
        CODE_TYPE_KEY,
        BarCodeNavigationParams.ShippingCodeType::class.java
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before both helpers so the views they touch belong to this layout.
        setContentView(R.layout.activity_payment_delivery_barcode)

        setupToolbar()
        showBarcode(code)
    }

    private fun setupToolbar() {
        // The when covers both enum values without else, so adding a new ShippingCodeType stops
        // this from compiling until a title is chosen.
        val titleRes = when (shippingCodeType) {
            BarCodeNavigationParams.ShippingCodeType.PICKUP -> R.string.barcode_title_pickup
            BarCodeNavigationParams.ShippingCodeType.DELIVERY -> R.string.barcode_title_delivery
        }
        toolbar.setNavigationOnClickListener { finish() }
        toolbar.setTitle(titleRes)
    }

    private fun showBarcode(code: String) {
        val writer = MultiFormatWriter()
        try {
            // This encodes the string as CODE_128 at the requested size, and throws
            // WriterException or IllegalArgumentException when the code can't be encoded.
            val matrix = writer.encode(code, BarcodeFormat.CODE_128, WIDTH, HEIGHT)
            // ZXing may return a matrix wider than WIDTH when the code needs more modules, so the
            // loops use the matrix's own size.
            val width = matrix.width
            val height = matrix.height
            // The bitmap is transposed so the barcode is drawn rotated by 90 degrees
            val bmp = Bitmap.createBitmap(height, width, Bitmap.Config.RGB_565)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    // Coordinates are swapped: matrix column x becomes bitmap row x.
                    bmp.setPixel(y, x, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }
            barcodeImageView.setImageBitmap(bmp)
            barcodeText.text = code
        } catch (ex: WriterException) {
            Timber.wtf(BarcodeGenerationException(ex))
            barcodeErrorMessage.show()
            barcodeErrorMessage.text = getString(R.string.payment_delivery_barcode_error_message, code)
        } catch (ex: IllegalArgumentException) {
            Timber.wtf(BarcodeGenerationException(ex))
            barcodeErrorMessage.show()
            barcodeErrorMessage.text = getString(R.string.payment_delivery_barcode_error_message, code)
        }
    }

    companion object {
        /**
         * A one-dimensional barcode has identical rows, so one row of height is enough to draw it.
         */
        private const val WIDTH = 1024
        private const val HEIGHT = 1
        private const val CODE_KEY = "CODE_KEY"
        private const val CODE_TYPE_KEY = "CODE_TYPE_KEY"

        fun getIntent(context: Context, navigationParams: BarCodeNavigationParams): Intent {
            return Intent(context, PaymentDeliveryBarcodeActivity::class.java).apply {
                putExtra(CODE_KEY, navigationParams.code)
                putExtra(CODE_TYPE_KEY, navigationParams.shippingCodeType)
            }
        }
    }
}
