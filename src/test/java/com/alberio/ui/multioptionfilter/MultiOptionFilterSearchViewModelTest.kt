package com.alberio.ui.multioptionfilter

import android.app.Application
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.alberio.application.di.UiModules
import com.alberio.core.dates.SystemTime
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepository
import com.alberio.environment.EnvironmentRepositoryImpl
import com.alberio.features.multioptionfilter.R
import com.alberio.navigation.multiOptionFilter.ItemData
import com.alberio.navigation.multiOptionFilter.MultiOptionPickerNavigationData
import com.alberio.storage.CustomGsonConverter
import com.alberio.storage.ReactiveStorageComponentImpl
import com.alberio.storage.internal.ValueExpirationStore
import com.alberio.ui.multioptionfilter.actions.ApplyFilter
import com.alberio.ui.multioptionfilter.actions.ClearFilter
import com.alberio.ui.multioptionfilter.actions.OptionSelected
import com.alberio.ui.multioptionfilter.viewmodels.MultiOptionFilterSearchViewModel
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The filter's view model as the screen gets it from the app's UiModules list (MultiOptionFilterModule, UiCommonModule). */
@RunWith(RobolectricTestRunner::class)
class MultiOptionFilterSearchViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    init {
        val prefser = Prefser(PreferenceManager.getDefaultSharedPreferences(app), CustomGsonConverter(GsonWithMATypeAdapter(Gson())))
        val storage = ReactiveStorageComponentImpl(ValueExpirationStore(SystemTime(), prefser), prefser)
        startKoin {
            androidContext(app)
            modules(UiModules.get().toList() + module { single<EnvironmentRepository> { EnvironmentRepositoryImpl(storage) } })
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun checkedOptionsAreReturnedOnApplyAndClearGoesBackToAll() {
        val items = listOf(ItemData("", "All", "", ""), ItemData("red", "Red", "", ""), ItemData("blue", "Blue", "Dark", "/blue.png"))
        val koin = GlobalContext.get()
        val model = koin.get<MultiOptionFilterSearchViewModel> { parametersOf(MultiOptionPickerNavigationData(" ", "", items)) }

        val start = model.state.value
        assertEquals(app.getString(R.string.multi_option_filter_default_title), start.title)
        assertTrue(start.headerItem.isChecked)
        assertEquals(listOf("red", "blue"), start.multiOptionDataItems.map { it.value })
        assertEquals(koin.get<EnvironmentRepository>()[Backend.FRONTEND] + "/blue.png", start.multiOptionDataItems[1].image)
        assertFalse(start.buttonState.isCleanButtonVisible)

        model.onAction(OptionSelected(start.multiOptionDataItems[1].copy(isChecked = true)))
        assertFalse(model.state.value.headerItem.isChecked)
        assertTrue(model.state.value.buttonState.isCleanButtonVisible)
        assertNull(model.state.value.buttonState.submit)

        model.onAction(ApplyFilter)
        assertEquals(listOf(items[2]), model.state.value.buttonState.submit?.items)

        model.onAction(ClearFilter)
        assertTrue(model.state.value.headerItem.isChecked)
        assertTrue(model.state.value.multiOptionDataItems.none { it.isChecked })
        assertFalse(model.state.value.buttonState.isCleanButtonVisible)
    }
}
