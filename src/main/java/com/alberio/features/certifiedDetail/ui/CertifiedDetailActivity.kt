/*
 * Shows one ad's certified detail as a Compose modal bottom sheet that starts half expanded over
 * empty content. The ad id travels as an intent extra written by getIntent and is passed to Koin
 * as the presenter's parameter. The activity acts as its own CertifiedDetailUi and hands the
 * presenter to both the base activity and CertifiedDetailScreen. It finishes when the sheet stops
 * being visible or when close is called.
 */
package com.alberio.features.certifiedDetail.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.SideEffect
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.features.certifiedDetail.logic.CertifiedDetailPresenter
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CertifiedDetailActivity : PresenterDrivenActivity<CertifiedDetailUi>(), CertifiedDetailUi {

    companion object {

        /**
         * getIntent writes this key and the adId delegate reads it, so both must use the same
         * value.
         */
        private const val AD_ID_KEY = "AD_ID_KEY"

        fun getIntent(context: Context, adId: String): Intent {
            return Intent(context, CertifiedDetailActivity::class.java).putExtra(AD_ID_KEY, adId)
        }

    }

    private val adId by stringExtra(AD_ID_KEY)

    override fun provideUi(): CertifiedDetailUi = this

    /**
     * Koin's inject resolves lazily, so adId is first read from the intent on first access.
     */
    internal val presenter: CertifiedDetailPresenter by inject { parametersOf(adId) }

    override fun providePresenter(): BasePresenter<CertifiedDetailUi> = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            MaterialTheme {
                val state = rememberModalBottomSheetState(ModalBottomSheetValue.HalfExpanded)

                // Dismissing the sheet to Hidden makes it invisible; finish runs in a SideEffect
                // after composition rather than during it.
                if (!state.isVisible) {
                    SideEffect {
                        finish()
                    }
                } else {
                    ModalBottomSheetLayout(
                        sheetContent = {
                            CertifiedDetailScreen(presenter)
                        },
                        sheetState = state,
                        content = {}
                    )
                }

            }
        }
    }

    override fun close() {
        finish()
    }

}
