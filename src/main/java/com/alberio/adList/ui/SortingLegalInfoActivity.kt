/*
 * Shows the sorting legal info screen with Compose, drawn edge to edge. Dismissing the screen
 * finishes the activity. The jump-out action goes to the presenter, which asks the navigator to
 * open the sorting legal info web page. The PresenterDrivenActivity base gets the presenter and UI
 * through providePresenter and provideUi.
 */
package com.alberio.adList.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import com.alberio.adList.ui.compose.SortingLegalInfoScreen
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterDrivenActivity
import org.koin.android.ext.android.inject

class SortingLegalInfoActivity : PresenterDrivenActivity<SortingLegalInfoUI>(), SortingLegalInfoUI {

    private val presenter: SortingLegalInfoPresenter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw behind the system bars, so the screen has to handle the insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            MATheme {
                SortingLegalInfoScreen(
                    onDismiss = ::finish,
                    onJumpOut = ::onOpenSortingLegalInfo
                )
            }
        }
    }

    fun onOpenSortingLegalInfo() {
        presenter.onOpenSortingLegalInfo()
    }

    override fun providePresenter(): BasePresenter<SortingLegalInfoUI> {
        return presenter
    }

    override fun provideUi(): SortingLegalInfoUI {
        return this
    }

    companion object {
        /**
         * Builds an explicit intent with no extras to start this screen.
         */
        fun getIntent(context: Context): Intent {
            return Intent(
                context,
                SortingLegalInfoActivity::class.java
            )
        }
    }
}
