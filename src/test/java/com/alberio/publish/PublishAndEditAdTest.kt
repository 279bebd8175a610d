package com.alberio.publish

import android.app.Application
import com.alberio.adphotos.ui.activity.AdPhotosManagerActivity
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.domain.pta.entities.PublishFormIdentifier
import com.alberio.location.LocationRepository
import com.alberio.location.entities.Coordinates
import com.alberio.publish.repository.NewEditFieldsValueRepository
import com.alberio.publish.repository.NewEditSubmitRepository
import com.alberio.publish.responses.PublishAdResponse
import com.alberio.publish.service.NewPublishService
import com.alberio.publishAd.ui.NewPublishActivity
import com.alberio.submit.repository.SubmitAdResponse
import com.alberio.submit.repository.publish.PublishSubmitRepository
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.repository.FormRepository
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The publish form of a category, filled in, is published through the submit repository that the
 * publish-ad module builds (draft, then publication on the ads backend), and the photos of the new ad follow
 * (NavigateAfterPublishUseCase); the edit form then reads the new
 * ad's values back and its submit changes the price.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class PublishAndEditAdTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    private fun <T : Any> koin(type: Class<T>, vararg parameters: Any): T = get(type, null) { parametersOf(*parameters) }

    private fun Form.fill(values: Map<String, Any>) = apply { values.forEach { (id, v) -> fieldsMap[id]?.setValue(v.toString()) } }

    @Test
    fun aFilledFormPublishesAnAdWhoseEditFormThenChangesItsPrice() {
        app.logIn("1002", "luis@example.com", "Luis")
        // The device's last position (Madrid), which Robolectric's Play services cannot give.
        val device = koin(LocationRepository::class.java)
        loadKoinModules(module {
            single<LocationRepository> { object : LocationRepository by device {
                override fun getLastKnownCoordinates() = Single.just(Coordinates(longitude = -3.70, latitude = 40.42))
            } }
        })
        val forms = koin(FormRepository::class.java)
        fun form() = forms.getForm(PublishFormIdentifier("33")).blockingGet()

        val newAd = form().fill(mapOf("title" to "Portátil Dell XPS 13", "description" to "Poco uso, con cargador",
            "price" to "650", "location" to "28,28079", "category" to "33"))
        val published = koin(PublishSubmitRepository::class.java, "33").submitForm(newAd).blockingGet()
        val adId = (published as SubmitAdResponse.PublishAdResponse).id

        val service = koin(NewPublishService::class.java)
        val saved = service.getAd(adId).blockingGet()
        assertEquals(listOf("Portátil Dell XPS 13", "650"), listOf(saved["title"], saved["price"]))

        // From the publish screen, the after-publish navigation of a published ad opens its photos.
        val screen = Robolectric.buildActivity(NewPublishActivity::class.java,
            NewPublishActivity.with("33", RuntimeEnvironment.getApplication(), PublishAdScreenContext.HOME)).setup().get()
        val response = PublishAdResponse(adId.toInt(), null, PublishAdResponse.AdPublicationStates.PUBLISHED)
        koin(NavigateAfterPublishUseCase::class.java).executeBlocking(response, "33", screen, false)
        val next = shadowOf(screen).nextStartedActivity
        val photosAdId = next.getStringExtra("com.alberio.milanunciosandroid.adphotos.ui.activity.adIdStarterKey")
        assertEquals(listOf(AdPhotosManagerActivity::class.java.name, adId), listOf(next.component?.className, photosAdId))

        val editValues = koin(NewEditFieldsValueRepository::class.java, "33", adId).getFieldsValue(form()).blockingGet()
        assertEquals(listOf("Portátil Dell XPS 13", "28,28079"), listOf(editValues["title"], editValues["location"]))
        val edited = form().fill(editValues + ("price" to "600"))
        koin(NewEditSubmitRepository::class.java, adId, "33").submitForm(edited).blockingGet()

        val changed = service.getAd(adId).blockingGet()
        assertEquals(listOf("Portátil Dell XPS 13", "600"), listOf(changed["title"], changed["price"]))
    }

    @Test
    fun theEditFormKeepsTheDotsOfAnAdsTitle() {
        app.logIn("1002", "luis@example.com", "Luis")
        val form = koin(FormRepository::class.java).getForm(PublishFormIdentifier("13")).blockingGet()
        val values = koin(NewEditFieldsValueRepository::class.java, "13", "5001").getFieldsValue(form).blockingGet()
        assertEquals("Seat Ibiza 1.0 TSI", values["title"])
    }
}
