package com.alberio.wallet

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import com.alberio.wallet.mywallet.MyWalletFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The wallet tab (as the account menu opens it) shows the balance and the wallet's movements (the sale that
 * brought the money in); withdrawing it, once confirmed, empties it, and the withdrawal is listed as the movement out.
 */
@RunWith(RobolectricTestRunner::class)
// a tall screen: the list composes only the movements that it shows
@Config(application = Application::class, shadows = [InstalledPackageShadow::class], qualifiers = "h1200dp")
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
        app.waitFor { "125.50€" in screen.texts() && "Auriculares inalámbricos" in screen.texts() }
        screen.tap(activity.getString(R.string.my_wallet_withdraw))
        app.waitFor { confirm in screen.texts() }
        screen.tap(confirm)
        app.waitFor { "0€" in screen.texts() && "IBAN ****5766" in screen.texts() }
        assertTrue("0€" in screen.texts())
        assertEquals(listOf("IBAN ****5766", "-125.50€"), screen.texts().run { subList(indexOf("IBAN ****5766"), indexOf("IBAN ****5766") + 2) })
    }
}
