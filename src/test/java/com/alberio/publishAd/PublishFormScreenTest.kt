package com.alberio.publishAd

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.domain.products.ads.MyAdsRepository
import com.alberio.formbuilder.fields.v2.NumericTextFieldView
import com.alberio.formbuilder.fields.v2.PickerFieldView
import com.alberio.formbuilder.fields.v2.TextFieldView
import com.alberio.location.LocationRepository
import com.alberio.location.entities.Coordinates
import com.alberio.publishAd.ui.NewPublishActivity
import com.alberio.publishAd.ui.PublishCheckoutActivity
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import com.google.android.material.textfield.TextInputLayout
import com.fenlelia.android.common.lib.frombuilder.formui.R_2
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 18 from the publish screen: the server's publish form shows its rows; publishing with the
 * title empty shows the title's message and publishes nothing; filled in, it publishes the ad and
 * the checkout screen follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class PublishFormScreenTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is TextInputLayout -> listOf(hint.toString(), error.toString()) + (0 until childCount).flatMap { getChildAt(it).texts() }
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun RecyclerView.rows(): List<View> {
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        measure(exactly(1080), exactly(20000))
        layout(0, 0, 1080, 20000)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun View.type(text: String) = viewsOf(EditText::class.java).first().setText(text)

    private fun <T : View> View.viewsOf(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this))
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).viewsOf(type) }
        else -> emptyList()
    }

    @Test
    fun anEmptyTitleShowsItsMessageAndAFilledFormPublishes() {
        app.logIn("1002", "luis@example.com", "Luis")
        val device = app.get<LocationRepository>()
        loadKoinModules(module {
            single<LocationRepository> { object : LocationRepository by device {
                override fun getLastKnownCoordinates() = Single.just(Coordinates(longitude = -3.70, latitude = 40.42))
            } }
        })
        val activeAds = { runBlocking { app.get<MyAdsRepository>().getMyAdsCount().active } }
        val before = activeAds()

        val intent = NewPublishActivity.with("33", RuntimeEnvironment.getApplication(), PublishAdScreenContext.HOME)
        val screen = Robolectric.buildActivity(NewPublishActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R_2.id.RecView)
        app.waitFor { list.adapter?.itemCount ?: 0 > 0 }
        assertTrue(list.rows().flatMap { it.texts() }.toString(), list.rows().flatMap { it.texts() }.containsAll(listOf("Título", "Descripción", "Precio", "Localidad")))

        val action = screen.findViewById<View>(R_2.id.actionButton)
        action.performClick()
        app.waitFor { list.rows().flatMap { it.texts() }.contains("Escribe un título") }
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals(before, activeAds())

        val (title, description) = list.rows().filterIsInstance<TextFieldView>()
        title.type("Bicicleta de montaña")
        description.type("Ruedas de 29, poco uso")
        list.rows().filterIsInstance<NumericTextFieldView>().single().type("320")
        list.rows().filterIsInstance<PickerFieldView>().single().viewsOf(TextInputLayout::class.java).single().performClick()
        val picker = shadowOf(screen).nextStartedActivity
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("FIELD", "location").putExtra("RESULT", "28,28079"))
        action.performClick()

        val checkout = app.waitFor({ shadowOf(screen).nextStartedActivity }) { it != null }
        assertEquals(PublishCheckoutActivity::class.java.name, checkout.component?.className)
        assertEquals(before + 1, activeAds())
    }
}
