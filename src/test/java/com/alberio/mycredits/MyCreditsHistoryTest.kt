package com.alberio.mycredits

import android.app.Application
import com.alberio.components.ui.composables.credits.MAMyCreditsAvailableCredits
import com.alberio.domain.products.credits.response.CreditMovementType
import com.alberio.mycredits.ui.CreditTransactionsUiState
import com.alberio.mycredits.ui.MyCreditsUiState
import com.alberio.mycredits.ui.MyCreditsViewModel
import com.alberio.mycredits.ui.PurchaseTransactionsUiState
import com.alberio.testing.AppOnLocalServer
import com.alberio.mycredits.ui.MyCreditsActivity
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * My credits, its view model as the app's container builds it, shows the balance that the products
 * backend holds and, in the history, the credits an ad's highlight took as a spending, which its screen lists; with
 * no paid store order there is no purchase.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class], qualifiers = "w411dp-h891dp")
class MyCreditsHistoryTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    @Test
    fun aHighlightIsShownAsSpentCreditsInTheHistoryAndTheBalance() {
        app.logIn("1002", "luis@example.com", "Luis")
        // Luis (40 credits) highlights his ad 5001, which costs 10.
        val highlight = Request.Builder().url(app.server.baseUrl("MONOLITH") + "v3/highlighted/5001")
            .header("Authorization", "Bearer access-1002")
            .put("""{"frequency":"1","night":false}""".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(highlight).execute().close()

        val myCredits = app.get<MyCreditsViewModel>()
        val state = app.waitFor({ myCredits.state.value }) { it is MyCreditsUiState.Success } as MyCreditsUiState.Success

        assertNull(state.throwable)
        assertEquals(MAMyCreditsAvailableCredits.Success(30), state.creditBalance.availableCredits)
        val history = (state.creditTransactions as CreditTransactionsUiState.Success).data
        assertEquals(
            listOf(Triple(CreditMovementType.HIGHLIGHTED_AD, -10L, "Destacado de Seat Ibiza 1.0 TSI")),
            history.map { Triple(it.type, it.amount, it.concept) },
        )
        assertEquals(PurchaseTransactionsUiState.Empty, state.purchaseTransactions)

        // the screen, as the account menu's navigator opens it, lists the spending
        val host = Robolectric.buildActivity(MyCreditsActivity::class.java).setup()
        val screen = ComposeScreen(host.get())
        val listed = { screen.texts().any { "Destacado de Seat Ibiza 1.0 TSI" in it } }
        app.waitFor { listed() }
        assertTrue(screen.texts().toString(), listed())
        ComposeScreen.close(host)
    }
}
