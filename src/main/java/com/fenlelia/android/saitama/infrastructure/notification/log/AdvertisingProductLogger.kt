/*
 * Logs each product notification at debug level as one line with the position id, the
 * notification's runtime class name and the product's runtime class name, without branching on the
 * notification type.
 */
package com.fenlelia.android.saitama.infrastructure.notification.log

import android.util.Log
import com.fenlelia.android.saitama.domain.product.AdvertisingProduct
import com.fenlelia.android.saitama.domain.product.AdvertisingProduct.ProductNotification

class AdvertisingProductLogger : AdvertisingProduct.ProductListener {
    /*
    * Logger listener for products
    * */
    override suspend fun onNotification(notification: ProductNotification) {
        Log.d(
            SaitamaNotificationLogger.TAG,
            "Product [${notification.product.positionId.value}]: ${notification::class.java.simpleName}, from [${notification.product::class.java.simpleName}]"
        )
    }
}
