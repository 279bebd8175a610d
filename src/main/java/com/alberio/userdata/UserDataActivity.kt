/*
 * Hosts the user data screen: runs UserDataPresenter through the activity lifecycle and draws
 * UserDataScreen from the presenter's state, sending its interactions back to the presenter.
 */
package com.alberio.userdata

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.userdata.ui.UserDataScreen
import com.alberio.userdata.ui.UserDataUi
import org.koin.android.ext.android.inject

class UserDataActivity : PresenterDrivenActivity<UserDataUi>(), UserDataUi {

    private val presenter: UserDataPresenter by inject()
    private val errorDispatcher: ErrorDispatcher by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MATheme {
                val state by presenter.stateFlow.collectAsState()
                UserDataScreen(
                    state = state,
                    interactions = presenter,
                    errorDispatcher = { errorDispatcher.dispatchError(it, this) },
                    onCloseListener = { finish() },
                )
            }
        }
    }

    override fun providePresenter(): BasePresenter<UserDataUi> = presenter

    override fun provideUi(): UserDataUi = this

    override fun showLoading() = Unit

    override fun hideLoading() = Unit
}
