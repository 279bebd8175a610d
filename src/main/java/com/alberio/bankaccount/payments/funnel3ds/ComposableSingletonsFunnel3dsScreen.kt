/*
 * Keeps singleton composable lambdas for the 3DS funnel: a back top bar with the funnel title,
 * exposed by getTopBar, and a private preview of Funnel3DS.
 */
package com.alberio.bankaccount.payments.funnel3ds

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.alberio.bankaccount.R
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.string

@Suppress("unused")
internal object ComposableSingletonsFunnel3dsScreenKt {
    private val topBar: @Composable () -> Unit = {
        MABackTopBar(title = string(R.string.funnel_3ds_title))
    }

    fun getTopBar() = topBar

    /**
     * The preview creates its own NavController because Funnel3DS requires one.
     */
    private val funnel3dsScreenPreview: @Composable () -> Unit = {
        Funnel3DS(rememberNavController(), "www.google.com", "123")
    }
}
