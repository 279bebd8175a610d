/*
 * Opens a screen for abandoned-cart ads: the launching Intent carries a list of ad ids and an
 * origin, which the activity reads back through property delegates and hands to
 * AbandonedCartScreen inside MATheme. Callers build that Intent with newInstance, which writes the
 * extras under the same keys the delegates read.
 */
package com.alberio.abandoned_cart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.alberio.abandoned_cart.composable.AbandonedCartScreen
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.serializableExtra
import com.alberio.core.android.extensions.stringListExtra
import com.alberio.navigation.abandonedCart.AbandonedCartNavigator

class AbandonedCartActivity : AppCompatActivity() {
    private val adIdList: List<String> by stringListExtra(AD_ID_LIST)
    private val origin: AbandonedCartNavigator.Origin by serializableExtra(ORIGIN, AbandonedCartNavigator.Origin::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            MATheme {
                AbandonedCartScreen(
                    adIdList,
                    origin,
                )
            }
        }
    }

    companion object {
        /**
         * These keys are shared by the writes in newInstance and the reads in the property
         * delegates, so renaming one side alone breaks the lookup.
         */
        private const val AD_ID_LIST = "AD_ID_LIST"
        private const val ORIGIN = "ORIGIN"

        fun newInstance(
            context: Context,
            adIdList: List<String>,
            origin: AbandonedCartNavigator.Origin,
        ): Intent =
            Intent(context, AbandonedCartActivity::class.java)
                .apply {
                    // putStringArrayListExtra takes an ArrayList, so the incoming List is copied
                    // into one before it is stored.
                    putStringArrayListExtra(AD_ID_LIST, ArrayList(adIdList))
                    putExtra(ORIGIN, origin)
                }
    }
}
