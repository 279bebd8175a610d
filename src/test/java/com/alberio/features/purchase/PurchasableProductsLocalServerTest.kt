package com.alberio.features.purchase

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.alberio.features.purchase.products.ui.PurchasableProductsActivity
import com.alberio.domain.products.credits.CreditRepository
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 24, buying credits: on a device with no Play store (here, as under any test) the products screen says
 * the store's services are missing, and the user's credits stay as they were.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class PurchasableProductsLocalServerTest {

    private val app = AppOnLocalServer().apply { logIn("1002", "luis@example.com", "Luis") }

    @After
    fun tearDown() = app.stop()

    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.rootSemanticsNode.let(::texts)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    @Test
    fun withNoStoreTheScreenSaysSoAndNoCreditIsAdded() {
        val screen = Robolectric.buildActivity(PurchasableProductsActivity::class.java).setup().get()
        app.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }

        assertTrue(screen.getString(R.string.new_error_title_invalid_play_services) in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        assertEquals(40, app.get<CreditRepository>().getUserCreditBalance().blockingGet().available)
    }
}
