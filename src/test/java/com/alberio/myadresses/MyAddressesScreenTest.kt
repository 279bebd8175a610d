package com.alberio.myadresses

import android.app.Application
import com.alberio.components.ui.views.v2.MaInputText
import com.alberio.myadresses.createAddress.CreateAddressBottomSheetActivity
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An address written in the create form is listed in My addresses, and once deleted there it is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class MyAddressesScreenTest {

    private val app = AppOnLocalServer().apply { logIn("1001", "ana@example.com", "Ana") }

    @After
    fun tearDown() = app.stop()

    @Test
    fun anAddressIsCreatedListedAndDeleted() {
        val form = Robolectric.buildActivity(CreateAddressBottomSheetActivity::class.java, CreateAddressBottomSheetActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        mapOf(R.id.pdAddressName to "Ana", R.id.pdAddressSurname to "García", R.id.pdAddressStreet to "Calle Mayor 1", R.id.pdAddressDoor to "2º B",
            R.id.pdAddressCp to "28013", R.id.pdAddressCity to "Madrid", R.id.pdAddressPhone to "600100100")
            .forEach { (id, value) -> form.findViewById<MaInputText>(id).text = value }
        form.findViewById<android.view.View>(R.id.pdAddressContinueButton).performClick()
        app.waitFor { form.isFinishing }

        val controller = Robolectric.buildActivity(MyAddressesActivity::class.java).setup()
        val activity = controller.get()
        val screen = ComposeScreen(activity)
        val address = "Calle Mayor 1, 2º B, 28013, Madrid"
        app.waitFor { address in screen.texts() }
        screen.tap(activity.getString(R.string.label_delete))
        val delete = activity.getString(R.string.dialog_button_delete)
        app.waitFor { delete in screen.texts() }
        screen.tap(delete)
        val empty = activity.getString(R.string.my_addresses_empty_title)
        app.waitFor { empty in screen.texts() }
        assertTrue(address !in screen.texts())
        ComposeScreen.close(controller)
    }
}
