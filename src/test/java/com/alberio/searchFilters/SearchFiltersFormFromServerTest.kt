package com.alberio.searchFilters

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.PickerSearchValue
import com.alberio.currentSearch.SearchBuilder
import com.alberio.formbuilder.fields.v3.MANumericRangeFieldView
import com.alberio.formbuilder.fields.v3.BarGraphView
import com.alberio.formbuilder.fields.v3.HistogramItem
import com.alberio.formbuilder.models.VehicleModelDTO
import com.alberio.formbuilder.models.VehicleModelsResponse
import com.alberio.formbuilder.fields.v3.MASearchLocationFieldView
import com.alberio.navigation.search.AfterSearchNavigationParams
import com.alberio.searchFilters.repositories.BrandAndModelRepository
import com.alberio.searchFilters.ui.SearchFiltersActivity
import com.alberio.searchFilters.ui.SearchFiltersFragment
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import com.fenlelia.android.common.lib.frombuilder.formui.R_2
import com.oblera.formui.tagview.Tag
import com.oblera.formui.tagview.TagsView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException

/** The search filters screen, opened as the results screen opens it, shows the search form and applies a price. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class SearchFiltersFormFromServerTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun theFormsFieldsShowAndAnAppliedPriceBecomesTheCurrentSearch() {
        val intent = SearchFiltersActivity.getIntent(RuntimeEnvironment.getApplication(), AfterSearchNavigationParams.FINISH)
        val activity = Robolectric.buildActivity(SearchFiltersActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_form) as SearchFiltersFragment
        // the server's search form: every row laid out (a tall list), the location as its own row; the rows come
        // after the form, from the page that the presenter builds on its own thread
        val list = fragment.requireView().findViewById<RecyclerView>(R_2.id.RecView)
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // the keywords' and the price's labels, the order picker's chosen value
        val labels = listOf("¿Qué buscas?", "Precio", "Relevancia")
        val texts = app.waitFor({ list.measure(exactly(1080), exactly(20000)); list.layout(0, 0, 1080, 20000); list.texts() }) { it.containsAll(labels) }
        assertTrue(texts.toString(), texts.containsAll(labels))

        assertEquals(1, (0 until list.childCount).count { list.getChildAt(it) is MASearchLocationFieldView })

        // the user types a price range and applies: the form's values become the current search
        val price = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<MANumericRangeFieldView>().single()
        price.setFromText("100")
        price.setToText("500")
        fragment.requireView().findViewById<View>(R_2.id.actionButton).performClick()
        val currentSearch = get<CurrentSearchRepository>(CurrentSearchRepository::class.java)
        app.waitFor { currentSearch.blockingGet().getRangeField("price") != null }
        val applied = currentSearch.blockingGet().getRangeField("price")!!
        assertEquals(100L to 500L, applied.from() to applied.to())
    }

    @Test
    fun aBoatsCategorysSearchIsOrderedByDateByDefault() {
        // a search built for a boats category ("695") takes that category's default order
        val order = app.get<SearchBuilder>().buildSearchWithCategory("695").blockingGet().values.filterIsInstance<PickerSearchValue>().single { it.id == "orden" }
        assertEquals("" to RuntimeEnvironment.getApplication().getString(com.alberio.shared.R.string.label_sorted_by_date), order.value to order.fieldText)
    }

    @Test
    fun aCarModelsNameIsLookedUpAsItsValue() {
        // the Seat models kept on disk from an earlier load
        app.get<ReactiveStorageComponent>().put("seat_CAR_MODELS_STORE_KEY", VehicleModelsResponse(listOf(VehicleModelDTO("ibiza-5p", "Ibiza")))).blockingAwait()
        val found = app.get<BrandAndModelRepository>().getCarModelValueForCarModelDisplayName("Seat", "ibiza").blockingGet()
        assertEquals("ibiza-5p", found.value)
    }

    @Test
    fun aTapOnTheErrorPanelLoadsTheFormAgain() {
        val intent = SearchFiltersActivity.getIntent(RuntimeEnvironment.getApplication(), AfterSearchNavigationParams.FINISH)
        val activity = Robolectric.buildActivity(SearchFiltersActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_form) as SearchFiltersFragment
        val form = fragment.requireView().findViewById<View>(R_2.id.formPanel)
        val list = fragment.requireView().findViewById<RecyclerView>(R_2.id.RecView)
        app.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // a load that failed (as offline) shows the error panel; the user taps it to try again
        fragment.onFormNotLoaded(IOException())
        fragment.requireView().findViewById<View>(R_2.id.errorPanel).performClick()
        app.waitFor { form.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, form.visibility)
    }

    @Test
    fun tagsAddedBeforeTheFirstMeasureWrapToTheWidthTheyGet() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tags = TagsView(activity) // tags are added before it is measured
        tags.addTag(Tag(1, "Rojo", 14f, false, 14f, 12f, "×", 1.5f))
        tags.addTag(Tag(2, "Azul", 14f, false, 14f, 12f, "×", 1.5f))
        activity.setContentView(tags)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(tags.getChildAt(0).top, tags.getChildAt(1).top) // two short tags share the first line
    }

    @Test
    fun aPriceGraphWithASingleBarDraws() {
        val graph = BarGraphView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        graph.setGraphValues(listOf(HistogramItem(100, 5))) // a single price bucket
        graph.layout(0, 0, 100, 50)
        graph.draw(Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)))
    }
}
