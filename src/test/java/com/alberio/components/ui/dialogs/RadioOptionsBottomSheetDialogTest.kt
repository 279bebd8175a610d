package com.alberio.components.ui.dialogs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alberio.components.di.UiCommonModule
import com.alberio.components.ui.R
import com.alberio.components.ui.composables.DialogOptionV3
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.base.NavigationAwareActivity
import com.alberio.environment.Backend
import com.alberio.environment.Environment
import com.alberio.environment.EnvironmentRepository
import com.alberio.invalidAuth.di.InvalidAuthUiModule
import com.alberio.navigation.common.OptionSelectionDialogResult
import com.alberio.navigation.common.RadioOption
import com.alberio.navigation.common.RadioOptionSelectionDialogParams
import com.alberio.navigation.common.UICommonNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get

@RunWith(RobolectricTestRunner::class)
class RadioOptionsBottomSheetDialogTest {

    class HostActivity : NavigationAwareActivity()

    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    private var result: OptionSelectionDialogResult? = null

    init {
        // The sheet is opened the way the app opens it: the UI kit's navigator from the modules
        // of the app's UiModules list.
        startKoin { androidContext(activity.application); modules(UiCommonModule.get(), InvalidAuthUiModule.get()) }
    }

    @After
    fun tearDown() = stopKoin()

    private fun show(options: List<RadioOption>): RadioOptionsBottomSheetDialog {
        get<UICommonNavigator>(UICommonNavigator::class.java)
            .showRadioOptionSelectionDialog(activity, RadioOptionSelectionDialogParams(options, "Sort by".toTextValue()))
            .subscribe { it -> result = it }
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<RadioOptionsBottomSheetDialog>().single()
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> if (visibility == View.VISIBLE && text.isNotEmpty()) listOf(text.toString()) else emptyList()
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun showsTitleAndOptionsAndReportsTheTappedOne() {
        val sheet = show(
            listOf(
                RadioOption("recent", "Most recent".toTextValue(), true),
                RadioOption("price", "Lowest price".toTextValue(), false)
            )
        )
        val root = sheet.requireView()
        assertEquals("Sort by", root.findViewById<TextView>(R.id.titleTextView).text.toString())
        val rows = root.findViewById<ViewGroup>(R.id.optionsContainer).let { c ->
            (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<RadioOptionItemView>()
        }
        assertEquals(listOf("Most recent"), rows[0].texts())
        assertEquals(listOf("Lowest price"), rows[1].texts())
        assertTrue(rows[0].radioButton.isChecked)
        assertFalse(rows[1].radioButton.isChecked)

        rows[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(OptionSelectionDialogResult.Some("price"), result)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun backButtonClosesWithoutAChoice() {
        val sheet = show(listOf(RadioOption("recent", "Most recent".toTextValue(), false)))

        sheet.requireView().findViewById<View>(R.id.bottomSheetBackButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(OptionSelectionDialogResult.None, result)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun anOptionsSheetRebuiltAfterRecreationCloses() {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup()
        OptionsBottomSheetDialogV3Compose.Builder().withOptions(listOf(DialogOptionV3("recent", null, "Most recent".toTextValue(), false)))
            .build().show(host.get().supportFragmentManager, "options")
        shadowOf(Looper.getMainLooper()).idle()
        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, host.get().supportFragmentManager.fragments.filterIsInstance<OptionsBottomSheetDialogV3Compose>().size)
    }

    @Test
    fun aTappedOptionsSheetReportsAndLeavesNothingOnItsActivity() {
        loadKoinModules(module { single<EnvironmentRepository> { object : EnvironmentRepository {
            override fun get(forBackend: Backend) = "https://example.com/"
            override fun getSelectedEnvironment(forBackend: Backend) = error("not asked")
            override fun <T : Environment> put(forBackend: Backend, environment: T) = Unit
        } } })
        val observers = { (activity.lifecycle as LifecycleRegistry).observerCount }
        val before = observers()
        var picked: String? = null
        val sheet = OptionsBottomSheetDialogV3.Builder().withListener { picked = it }
            .withOptions(listOf(OptionsBottomSheetDialogV3.DialogOptionV3("recent", null, "Most recent".toTextValue(), false))).build()
        sheet.show(activity.supportFragmentManager, "options")
        shadowOf(Looper.getMainLooper()).idle()
        // its row laid out, as a device lays out the sheet's list, then tapped: the sheet closes
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.bottomSheetList).apply { layoutManager = LinearLayoutManager(activity) }
        shadowOf(Looper.getMainLooper()).idle()
        list.getChildAt(0).findViewById<View>(R.id.optionListRowView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("recent" to before, picked to observers())
    }
}
