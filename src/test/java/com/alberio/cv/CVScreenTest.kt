package com.alberio.cv

import android.app.Application
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alberio.ad.CVElement
import com.alberio.ad.MilDate
import com.alberio.adphotos.ui.activity.AdPhotosManagerActivity
import com.alberio.cv.ui.CVActivity
import com.alberio.navigation.publish.CvMode
import com.alberio.publish.responses.CV
import com.alberio.publish.responses.FormValue
import com.alberio.publish.responses.PublishAdResponse
import com.alberio.publish.service.NewPublishService
import com.alberio.testing.AppOnLocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * From the CV screen (no navigator of the app opens it): an ad's CV with a job and a language but no studies
 * is sent after the empty-section warning, kept on the ad as its job attributes, and the ad's photos follow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CVScreenTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    @Test
    fun sendsTheCvAfterTheEmptyStudiesWarning() {
        app.logIn("1002", "luis@example.com", "Luis")
        val job = CVElement("Camarero", MilDate(FormValue("2019", "2019"), FormValue("3", "marzo")), MilDate(isNow = true))
        val cv = CV(cvJobs = arrayListOf(job), languageLevels = mapOf("ENGLISH" to "Avanzado"))
        val response = PublishAdResponse(5001, "key-5001", PublishAdResponse.AdPublicationStates.PUBLISHED,
            cv = cv, languages = listOf(FormValue("ENGLISH", "Inglés"), FormValue("FRENCH", "Francés")))
        val intent = CVActivity.getIntent(RuntimeEnvironment.getApplication(), response, CvMode.EDIT)
        val screen = Robolectric.buildActivity(CVActivity::class.java, intent).setup().get()

        shadowOf(screen).clickMenuItem(R.id.action_done)
        val warning = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(screen.getString(R.string.no_studies), warning.findViewById<TextView>(android.R.id.message)!!.text.toString())
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val next = app.waitFor({ shadowOf(screen).nextStartedActivity }) { it != null }
        assertEquals(AdPhotosManagerActivity::class.java.name, next.component?.className)
        val saved = app.get<NewPublishService>().getAd("5001").blockingGet()
        assertEquals(listOf(mapOf("from" to "2019-03-01", "description" to "Camarero")), saved["backgrounds"])
        assertEquals(emptyList<Any>(), saved["educations"])
        assertEquals(listOf(mapOf("name" to "ENGLISH", "proficiency" to "ADVANCED")), saved["languages"])
    }
}
