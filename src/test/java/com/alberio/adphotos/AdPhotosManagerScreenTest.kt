package com.alberio.adphotos

import android.app.Application
import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.alberio.ad.AdMode
import com.alberio.adphotos.ui.activity.AdPhotosManagerActivity
import com.alberio.adphotos.ui.viewmodel.AdPhotoListItemViewModel
import com.alberio.milanunciosandroid.adphotos.datasource.PhotosApiDatasourceFactory
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import com.alberio.testing.viewsBelow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 19 from the photo manager: an ad's photos from the server, one deleted from its cell, the rest reordered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class AdPhotosManagerScreenTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    private fun RecyclerView.cells(): List<View> {
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        measure(exactly(1080), exactly(20000))
        layout(0, 0, 1080, 20000)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun serverPhotoIds() = app.get<PhotosApiDatasourceFactory>().getPhotosApiDatasource()
        .getAdPhotos(5001).blockingFirst().photos.map { it.id }

    private fun AdPhotosManagerActivity.shownIds() =
        adapter.photos.filterIsInstance<AdPhotoListItemViewModel.Photo>().map { it.id }

    @Test
    fun deletesAPhotoFromItsCellAndKeepsTheOrderTheUserDragsTo() {
        app.logIn("1002", "luis@example.com", "Luis")
        val intent = AdPhotosManagerActivity.getIntent(RuntimeEnvironment.getApplication(), "5001", AdMode.EDIT, null, null)
        val screen = Robolectric.buildActivity(AdPhotosManagerActivity::class.java, intent).setup().get()
        app.waitFor { screen.shownIds() == listOf(1, 2, 3) }

        viewsBelow(screen.recyclerImages.cells().first()).filterIsInstance<ImageButton>().single().performClick()
        app.waitFor { screen.shownIds() == listOf(2, 3) }
        assertEquals(listOf(2, 3), serverPhotoIds())

        screen.handleOnPhotoMoved(0, 1)
        screen.presenter.onReorderPhotos(screen.adapter.photos)
        app.waitFor { serverPhotoIds() == listOf(3, 2) }
        assertEquals(listOf(3, 2), serverPhotoIds())
    }
}
