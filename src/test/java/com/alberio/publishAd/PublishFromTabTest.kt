package com.alberio.publishAd

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alberio.bottombar.R
import com.alberio.bottombar.ui.BottomBarActivity
import com.alberio.formbuilder.fields.PTAFormBuilderFields
import com.alberio.formbuilder.fields.v2.MASwitchFieldView
import com.alberio.formbuilder.fields.v2.PhotoPickerFieldView
import com.alberio.formbuilder.fields.v2.PickerFieldView
import com.alberio.formbuilder.fields.v2.TextFieldView
import com.alberio.location.LocationRepository
import com.alberio.location.entities.Coordinates
import com.alberio.navigation.NavigationMode
import com.alberio.navigation.TabNavigation
import com.alberio.navigation.TabNavigationTarget
import com.alberio.publishAd.ui.PublishCheckoutActivity
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import com.alberio.testing.viewsBelow
import com.fenlelia.android.common.lib.frombuilder.formui.R_2
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formbuilder.entities.TextField
import com.oblera.formbuilder.presenters.FieldActions
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.io.File
import java.lang.reflect.Proxy
import java.net.URL

/**
 * Publishing from the start: the bottom bar's publish tab opens the category picker, a category and its subcategory open
 * the publish form, and the filled form with a photo publishes the ad on the local server, the checkout screen following.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class], qualifiers = "w411dp-h891dp-xxhdpi")
class PublishFromTabTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    /** Opens the next activity started whose class name ends with [name], as the system does (others are passed by). */
    private fun open(name: String): Activity {
        val intent = app.waitFor({ shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }) { it?.component?.className?.endsWith(name) == true }
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    private fun Activity.views() = viewsBelow(window.decorView)

    @Test
    fun theTabsCategoryOpensTheFormThatPublishesTheAd() {
        publishFromTheTab("1002", "luis@example.com", "Luis")
        open(PublishCheckoutActivity::class.java.simpleName)
        // the local server lists the new ad with its photo
        assertTrue(URL(app.server.baseUrl("MS_SEARCH") + "v3/classifieds?text=Bicicleta").readText().contains("-1.png"))
    }

    @Test
    fun aUserWithoutAPhoneIsSentToThePhoneVerificationAfterTheCheckout() {
        publishFromTheTab("1003", "motor@example.com", "Motor Norte")
        val started = shadowOf(RuntimeEnvironment.getApplication())
        app.waitFor { started.peekNextStartedActivity() != null }
        // the last started activity comes first: the phone verification, then the checkout started before it
        assertEquals(listOf("PhoneVerificationActivity", PublishCheckoutActivity::class.java.simpleName),
            List(2) { started.nextStartedActivity?.component?.className?.substringAfterLast('.') })
    }

    @Test
    fun aTextRowBoundAgainToAnotherFieldWritesWhatIsTypedIntoThatFieldOnly() {
        // the form's list binds a recycled text row to the next field, then the user types into it
        val written = mutableListOf<Pair<String, String>>()
        val actions = Proxy.newProxyInstance(FieldActions::class.java.classLoader, arrayOf(FieldActions::class.java)) { _, method, args ->
            if (method.name == "setValueField" && args[0] is Field) written += (args[0] as Field).id to args[1] as String
            null
        } as FieldActions
        val row = TextFieldView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.alberio.formbuilder.R.style.MATheme))
        row.bindField(TextField("title", "", "Título", "", "Bicicleta", emptyList(), null, false, false, false), actions)
        row.bindField(TextField("description", "", "Descripción", "", "Ruedas", emptyList(), null, false, false, false), actions)
        row.views().filterIsInstance<EditText>().single().setText("Ruedas de 29")
        assertEquals(listOf("description" to "Ruedas de 29"), written)
    }

    @Test
    fun aSwitchOfTheDefaultDisplayIsAPlainSwitchRow() {
        // the publish form's rows as the publish screen gets them, the compose migration flag off
        val layout = app.get<PTAFormBuilderFields>().get("33")[FieldType.SWITCH]!![""]!!
        val row = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.alberio.formbuilder.R.style.MATheme)).inflate(layout, null)
        assertEquals(MASwitchFieldView::class.java, row.javaClass)
    }

    /** Logs the user in, then publishes an ad with a photo from the bottom bar's publish tab. */
    private fun publishFromTheTab(userId: String, email: String, name: String) {
        app.logIn(userId, email, name)
        // the device's last position (Madrid), which Robolectric's Play services cannot give
        val device = app.get<LocationRepository>()
        loadKoinModules(module {
            single<LocationRepository> { object : LocationRepository by device {
                override fun getLastKnownCoordinates() = Single.just(Coordinates(longitude = -3.70, latitude = 40.42))
            } }
        })
        val home = Robolectric.buildActivity(BottomBarActivity::class.java, BottomBarActivity.buildIntent(RuntimeEnvironment.getApplication(),
            TabNavigation(TabNavigationTarget.Home, NavigationMode.Replace))).setup().get()
        home.findViewById<View>(R.id.ptaButton).performClick()

        val picker = open("IconCategoryPickerActivity")
        var category = picker.views().first { it is TextView && it.text == "Category name computers" }
        while (!category.hasOnClickListeners()) category = category.parent as View
        category.performClick()
        app.waitFor { "Portátiles" in ComposeScreen(picker).texts() }
        ComposeScreen(picker).tap("Portátiles")

        val form = open("NewPublishActivity")
        val row = app.waitFor({ form.views().filterIsInstance<PhotoPickerFieldView>().singleOrNull() }) { it != null }!!
        form.views().filterIsInstance<EditText>().zip(listOf("Bicicleta de montaña", "Ruedas de 29, poco uso", "320")).forEach { (field, text) -> field.setText(text) }
        form.views().filterIsInstance<PickerFieldView>().single().views().filterIsInstance<TextInputLayout>().single().performClick()
        val location = shadowOf(form).nextStartedActivity
        shadowOf(form).receiveResult(location, Activity.RESULT_OK, Intent().putExtra("FIELD", "location").putExtra("RESULT", "28,28079"))
        // a photo, as the system's document picker answers
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "bici.png").apply { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, outputStream()) }
        // the row's add tile, where it shows the field's label
        var tile = row.views().first { it is TextView && it.text == "Fotos" }
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        tile.performClick()
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // the photo shows in the row
        assertTrue(app.waitFor({ row.views().any { it is ImageView && it.isShown && it.drawable != null } }) { it })
        form.findViewById<View>(R_2.id.actionButton).performClick()
    }

    private fun View.views() = viewsBelow(this)
}
