package com.alberio.adphotos

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.alberio.milanunciosandroid.adphotos.datasource.api.UploadPhotosApiService
import com.oblera.ui.gallerypicker.GalleryPickerActivity
import java.io.File
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.alberio.ad.AdMode
import com.alberio.adphotos.logic.AdPhotosManagerPresenterHelper
import com.alberio.adphotos.ui.activity.AdPhotosManagerActivity
import com.alberio.adphotos.ui.viewmodel.AdPhotoListItemViewModel
import com.alberio.adphotos.ui.viewmodel.AdPhotoVM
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

/**
 * From the photo manager: an ad's photos from the server, one picked in the gallery picker uploaded, one
 * deleted from its cell, the rest reordered.
 */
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

    /** The photo host (https://<server>.photos.example/fotos.php) reached at the local server's fotos.php. */
    private fun photoHostOnLocalServer() = loadKoinModules(module {
        factory<UploadPhotosApiService> {
            val local = app.server.baseUrl("MONOLITH").toHttpUrl()
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val url = chain.request().url.newBuilder().scheme(local.scheme).host(local.host).port(local.port)
                    .encodedPath(local.encodedPath + "fotos.php").build()
                chain.proceed(chain.request().newBuilder().url(url).build())
            }.build()
            Retrofit.Builder().baseUrl(local).client(client).addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(UploadPhotosApiService::class.java)
        }
    })

    @Test
    fun addsDeletesAndReordersTheAdsPhotos() {
        app.logIn("1002", "luis@example.com", "Luis")
        photoHostOnLocalServer()
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_MEDIA_LOCATION)
        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.SIZE, 100)
            put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera")
            put(MediaStore.Images.Media.BUCKET_ID, "1")
        })
        val intent = AdPhotosManagerActivity.getIntent(context, "5001", AdMode.EDIT, null, null)
        val screen = Robolectric.buildActivity(AdPhotosManagerActivity::class.java, intent).setup().get()
        app.waitFor { screen.shownIds() == listOf(1, 2, 3) }

        screen.recyclerImages.cells().last().performClick()
        val picker = app.waitFor({ shadowOf(screen).nextStartedActivityForResult }) { it != null }
        assertEquals(GalleryPickerActivity::class.java.name, picker.intent.component?.className)
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(GalleryPickerActivity.IMAGE_URIS, arrayListOf(Uri.fromFile(photo))))
        app.waitFor { screen.shownIds() == listOf(1, 2, 3, 4) }
        assertEquals(listOf(1, 2, 3, 4), serverPhotoIds())

        viewsBelow(screen.recyclerImages.cells().first()).filterIsInstance<ImageButton>().single().performClick()
        app.waitFor { screen.shownIds() == listOf(2, 3, 4) }
        assertEquals(listOf(2, 3, 4), serverPhotoIds())

        screen.handleOnPhotoMoved(0, 1)
        screen.presenter.onReorderPhotos(screen.adapter.photos)
        app.waitFor { serverPhotoIds() == listOf(3, 2, 4) }
        assertEquals(listOf(3, 2, 4), serverPhotoIds())
    }

    @Test
    fun uploadedPhotosNumberedFromOneLandAtTheirPositions() {
        val merged = AdPhotosManagerPresenterHelper.mergeUploadedPhotos(
            listOf(AdPhotoVM(id = 1), AdPhotoVM(id = 3)), listOf(AdPhotoVM(id = 10), AdPhotoVM(id = 11)))
        assertEquals(listOf(1, 10, 3, 11), merged.map { it.id })
    }
}
