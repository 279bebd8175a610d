package com.oblera.ui.gallerypicker

import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.alberio.testing.viewsBelow
import com.oblera.ui.gallerypicker.image.exception.ImagesSelectedLimitReachedException
import com.oblera.ui.gallerypicker.image.repository.MediastoreImagesRepository
import com.oblera.ui.gallerypicker.image.usecase.DoGetImagesPage
import com.oblera.ui.gallerypicker.image.usecase.DoSelectImage
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The photo manager's gallery picker: the gallery's pictures, picked within the photo manager's limit, come back in order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryPickerTest {

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun returnsThePicturesPickedUpToTheLimit() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() } // the picker's steps in turn, not raced by the clock
        val app = RuntimeEnvironment.getApplication()
        val pictures = (1..3).map {
            app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Images.Media.SIZE, 100)
                put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera")
            })!!.also { uri -> // the provider dates each insert by the clock: the first is made the newest, shown first
                app.contentResolver.update(uri, ContentValues().apply { put(MediaStore.Images.Media.DATE_ADDED, 10 - it) }, null, null)
            }
        }
        val intent = Intent(app, GalleryPickerActivity::class.java).putExtra(GalleryPickerActivity.IMAGES_LIMIT, 2)
        val controller = Robolectric.buildActivity(GalleryPickerActivity::class.java, intent).setup()
        val grid = viewsBelow(controller.get().window.decorView).filterIsInstance<RecyclerView>().single()
        val cells = {
            shadowOf(Looper.getMainLooper()).idle()
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 1080, 4000)
            (0 until grid.childCount).map { grid.getChildAt(it) }
        }
        assertEquals(3, cells().size)
        // the third pick is past the limit
        listOf(2, 0, 1).forEach { cells()[it].performClick(); cells() }

        viewsBelow(controller.get().window.decorView).filterIsInstance<Button>().single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val result = shadowOf(controller.get())
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(listOf(pictures[2], pictures[0]).toString(), result.resultIntent.getParcelableArrayListExtra<Uri>(GalleryPickerActivity.IMAGE_URIS).toString())
    }

    @Test
    fun keepsThePicksAndTheirOrderWhenRecreated() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val app = RuntimeEnvironment.getApplication()
        val pictures = (1..2).map {
            app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Images.Media.SIZE, 100)
                put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera")
            })!!.also { uri -> app.contentResolver.update(uri, ContentValues().apply { put(MediaStore.Images.Media.DATE_ADDED, 10 - it) }, null, null) }
        }
        val controller = Robolectric.buildActivity(GalleryPickerActivity::class.java, Intent(app, GalleryPickerActivity::class.java)).setup()
        val grid = viewsBelow(controller.get().window.decorView).filterIsInstance<RecyclerView>().single()
        shadowOf(Looper.getMainLooper()).idle()
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 4000)
        listOf(1, 0).forEach { grid.getChildAt(it).performClick(); shadowOf(Looper.getMainLooper()).idle() }

        controller.recreate() // e.g. the screen turns
        shadowOf(Looper.getMainLooper()).idle()
        viewsBelow(controller.get().window.decorView).filterIsInstance<Button>().single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val result = shadowOf(controller.get()).resultIntent.getParcelableArrayListExtra<Uri>(GalleryPickerActivity.IMAGE_URIS)
        assertEquals(listOf(pictures[1], pictures[0]).toString(), result.toString())
    }

    @Test
    fun aFolderOpenedWithTheLimitUsedInOthersTakesNoPick() {
        val app = RuntimeEnvironment.getApplication()
        app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.SIZE, 100)
            put(MediaStore.Images.Media.RELATIVE_PATH, "Download/") // the provider names its folder from the path
        })
        val picked = (8..9).map { Uri.parse("content://media/external/images/media/$it") } // in the Camera folder
        val page = DoGetImagesPage(MediastoreImagesRepository(app), 2).execute("Download", picked).blockingGet()
        DoSelectImage().execute(page, page.pictures.single()).test().assertError(ImagesSelectedLimitReachedException::class.java)
    }
}
