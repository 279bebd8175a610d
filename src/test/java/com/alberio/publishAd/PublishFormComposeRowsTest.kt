package com.alberio.publishAd

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.alberio.adList.AdListMsRepository
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.experiments.featureFlags.EnablePTAViewsComposeMigrationFeatureFlag
import com.alberio.formbuilder.BaseFormField
import com.alberio.formbuilder.fields.compose.PhotoPickerFieldView
import com.alberio.formbuilder.fields.compose.TextFieldView
import com.alberio.location.LocationRepository
import com.alberio.location.entities.Coordinates
import com.alberio.publishAd.ui.NewPublishActivity
import com.alberio.publishAd.ui.PublishCheckoutActivity
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import com.fenlelia.android.abtesting.debug.StubFeatureFlagRunner
import com.fenlelia.android.common.lib.frombuilder.formui.R_2
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.ImageContainer
import com.oblera.formbuilder.entities.ImageField
import com.oblera.formbuilder.entities.TextField
import com.oblera.formbuilder.presenters.FieldActions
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
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * Publishing with the compose migration flag on: the publish form's rows are the compose ones, and what is typed into its
 * title and price rows is the published ad's (the listing shows titles in capitals).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class PublishFormComposeRowsTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    private fun RecyclerView.rows(): List<View> {
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        measure(exactly(1080), exactly(20000))
        layout(0, 0, 1080, 20000)
        return (0 until childCount).map { getChildAt(it) }
    }

    @Test
    fun theComposeTextRowsTakeWhatIsTypedIntoThePublishedAd() {
        app.logIn("1002", "luis@example.com", "Luis")
        val device = app.get<LocationRepository>()
        loadKoinModules(module {
            factory { EnablePTAViewsComposeMigrationFeatureFlag(StubFeatureFlagRunner().apply { isEnabled = true }) }
            single<LocationRepository> { object : LocationRepository by device {
                override fun getLastKnownCoordinates() = Single.just(Coordinates(longitude = -3.70, latitude = 40.42))
            } }
        })
        val intent = NewPublishActivity.with("33", RuntimeEnvironment.getApplication(), PublishAdScreenContext.HOME)
        val screen = Robolectric.buildActivity(NewPublishActivity::class.java, intent).setup().get()
        val list = app.waitFor({ screen.findViewById<RecyclerView>(R_2.id.RecView) }) { it != null }
        val compose = ComposeScreen(screen)
        app.waitFor { list.rows().filterIsInstance<TextFieldView>().size == 2 && "Título" in compose.texts() }

        compose.type(0, "Bicicleta de carretera")
        compose.type(1, "Cuadro de carbono")
        compose.type(2, "450")
        screen.findViewById<View>(R_2.id.actionButton).performClick()

        val checkout = app.waitFor({ shadowOf(screen).nextStartedActivity }) { it != null }
        assertEquals(PublishCheckoutActivity::class.java.name, checkout.component?.className)
        val ad = app.get<AdListMsRepository>().getUserAds("1002", 0, 50).blockingGet().ads.first()
        assertEquals(listOf("BICICLETA DE CARRETERA", 450f), listOf(ad.title, ad.priceValue))
    }

    /** Form actions that do nothing, for a row bound outside a form. */
    private val noActions = Proxy.newProxyInstance(FieldActions::class.java.classLoader, arrayOf(FieldActions::class.java)) { _, _, _ -> null } as FieldActions

    @Test
    fun theComposeTextRowShowsItsErrorWhileItHoldsText() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val field = TextField("title", "Título", "", "", "Bici", emptyList(), null, false, false, false)
        field.errorMessages = listOf("Título demasiado corto")
        screen.setContentView(TextFieldView(screen).apply { bindField(field, noActions) })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("Título demasiado corto" in ComposeScreen(screen).texts())
    }

    @Test
    fun aFormRowBoundToAFieldWithErrorsShowsThemAll() {
        val shown = mutableListOf<String>()
        val row = object : BaseFormField(RuntimeEnvironment.getApplication()) {
            override fun setLabel(label: String?) {}
            override fun setHint(hint: String?) {}
            override fun setErrorMessage(errorText: String) { shown += errorText }
            override fun hideErrorMessage() {}
            override fun onBindValue(value: String, valueOptions: MutableList<DataItem>) {}
            override fun setViewLoading() {}
            override fun setViewNotLoaded() {}
        }
        val field = TextField("title", "Título", "", "", "", emptyList(), null, false, false, false).apply { errorMessages = listOf("a", "b") }
        row.bindField(field, noActions)
        assertEquals(listOf("a\nb"), shown)
    }

    @Test
    fun thePhotoDraggedRightOverTheAddCardStaysTheLastPhoto() {
        // the compose photo row of a form with one photo, the form's actions recording the moves asked for
        val moves = mutableListOf<Int>()
        val actions = Proxy.newProxyInstance(FieldActions::class.java.classLoader, arrayOf(FieldActions::class.java)) { _, method, args ->
            if (method.name == "onImageMove") moves += args[2] as Int
            null
        } as FieldActions
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val row = PhotoPickerFieldView(screen).apply { bindField(ImageField("images", "", "Fotos", "", linkedSetOf(ImageContainer("1", "", "")), 9, null, false, false, false), actions) }
        screen.setContentView(row)
        shadowOf(Looper.getMainLooper()).idle()
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        val photo = (row.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode.all()
            .first { it.config.getOrNull(SemanticsProperties.CollectionItemInfo)?.rowIndex == 0 }.boundsInWindow.center
        // the user drags the photo to the right, over the add card, and lets go
        val time = SystemClock.uptimeMillis()
        (0..20).forEach { step ->
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 20 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            MotionEvent.obtain(time, time + step * 20L, action, photo.x + step * 10f, photo.y, 0).apply { screen.window.decorView.dispatchTouchEvent(this) }.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertEquals(emptyList<Int>(), moves)
    }
}
