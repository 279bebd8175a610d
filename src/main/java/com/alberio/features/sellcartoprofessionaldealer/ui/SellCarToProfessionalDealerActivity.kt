/*
 * Hosts the sell-car-to-dealer flow as a Compose screen. getIntent writes the navigation params
 * into Intent extras under private keys. The delegated properties read those extras back when
 * onCreate builds SellCarToProfessionalDealerInputData, so both sides must use the same keys. The
 * UI is wrapped in MATheme and KoinAndroidContext, so the composable tree gets the app theme and
 * Koin injection.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.booleanExtra
import com.alberio.core.android.extensions.serializableExtra
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.android.extensions.stringExtraNullable
import com.alberio.features.sellcartoprofessionaldealer.navigation.SellCarToProfessionalDealerNavigationParams
import com.alberio.features.sellcartoprofessionaldealer.navigation.SellCarToProfessionalDealerOrigin

import org.koin.androidx.compose.KoinAndroidContext

class SellCarToProfessionalDealerActivity : AppCompatActivity() {

    /**
     * The origin is stored as a Serializable extra, so the delegate needs its class to read it
     * back with the right type.
     */
    private val origin: SellCarToProfessionalDealerOrigin by serializableExtra(
        ARG_ORIGIN,
        SellCarToProfessionalDealerOrigin::class.java
    )

    /**
     * The delegate fetches the extra when the property is read, which here happens inside
     * onCreate, after the launching Intent is attached.
     */
    private val adId: String by stringExtra(ARG_AD_ID)

    private val isAccurate: Boolean by booleanExtra(ARG_AD_IS_ACCURATE)

    /**
     * This and the two properties below are nullable, so the navigation params may leave them
     * unset.
     */
    private val appraisalPrice: String? by stringExtraNullable(ARG_AD_IS_APPRAISAL_PRICE)

    private val instantOfferId: String? by stringExtraNullable(ARG_INSTANT_OFFER_ID)

    private val dealerId: String? by stringExtraNullable(ARG_DEALER_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate must run before setContent. The extras are first read while this content
        // builds the input data.
        setContent {
            MATheme {
                KoinAndroidContext {
                    SellCarToProfessionalDealerScreenSetup(
                        SellCarToProfessionalDealerInputData(
                            origin = origin,
                            adId = adId,
                            isAccurate = isAccurate,
                            appraisalPrice = appraisalPrice,
                            instantOfferId = instantOfferId,
                            dealerId = dealerId
                        )
                    )
                }
            }
        }
    }

    companion object {
        private const val ARG_ORIGIN = "ARG_ORIGIN"
        private const val ARG_AD_ID = "ARG_AD_ID"
        private const val ARG_AD_IS_ACCURATE = "ARG_AD_IS_ACCURATE"
        private const val ARG_AD_IS_APPRAISAL_PRICE = "ARG_AD_IS_APPRAISAL_PRICE"
        private const val ARG_INSTANT_OFFER_ID = "ARG_INSTANT_OFFER_ID"
        private const val ARG_DEALER_ID = "ARG_DEALER_ID"

        /**
         * Callers should start the activity through this method, so that the extras it writes
         * match the keys the delegates read.
         */
        fun getIntent(context: Context, params: SellCarToProfessionalDealerNavigationParams) =
            Intent(
                context,
                SellCarToProfessionalDealerActivity::class.java
            ).apply {
                // params.origin goes in as a Serializable, to match the serializableExtra read
                // above.
                putExtra(ARG_ORIGIN, params.origin)
                putExtra(ARG_AD_ID, params.adId)
                putExtra(ARG_AD_IS_ACCURATE, params.isAccurate)
                putExtra(ARG_AD_IS_APPRAISAL_PRICE, params.appraisalPrice)
                putExtra(ARG_INSTANT_OFFER_ID, params.instantOfferId)
                putExtra(ARG_DEALER_ID, params.dealerId)
            }
    }
}
