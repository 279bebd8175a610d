package com.alberio.wallet

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import com.alberio.wallet.mywallet.MyWalletFragment
import org.junit.After
import com.alberio.wallet.data.MovementFilterValue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 37: the wallet tab (as the account menu opens it) shows the balance; withdrawing it, once confirmed, empties it,
 * and the withdrawal is the wallet's outgoing movement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class MyWalletScreenTest {

    private val app = AppOnLocalServer().apply { logIn("1002", "luis@example.com", "Luis") }

    @After
    fun tearDown() = app.stop()

    @Test
    fun theBalanceIsShownAndWithdrawn() {
        // the bottom bar's wallet tab (AppBottomBarNavigator's fragment for TabNavigationTarget.MyWallet)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MyWalletFragment()).commitNow()
        val screen = ComposeScreen(activity)
        val confirm = activity.getString(R.string.my_wallet_withdraw_confirmation_confirm)
        app.waitFor { "125.50€" in screen.texts() }
        screen.tap(activity.getString(R.string.my_wallet_withdraw))
        app.waitFor { confirm in screen.texts() }
        screen.tap(confirm)
        app.waitFor { "0€" in screen.texts() }
        assertTrue("0€" in screen.texts())
        // the wallet's movements (which this version of the screen does not list): the sale in, the withdrawal out
        val movements = GetWalletMovementsUseCase(app.get(), app.get(), app.get())
        val out = runBlocking { movements(MovementFilterValue.OUT) }.single()
        assertEquals(listOf<Any>("IBAN ****5766", -125.5f), listOf(out.name, out.amount))
        assertEquals(listOf(125.5f, -125.5f), runBlocking { movements(MovementFilterValue.NONE) }.map { it.amount }.sortedDescending())
    }
}
