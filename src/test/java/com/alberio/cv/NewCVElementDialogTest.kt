package com.alberio.cv

import com.alberio.cv.ui.CVElementCallback
import android.app.Application
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import com.alberio.ad.CVElement
import com.alberio.cv.ui.CVType
import com.alberio.cv.ui.dialogs.NewCVElementDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.alberio.testing.screenTexts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/** The CV's entry dialog (no navigator opens the CV screen): a job that ends before it starts is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewCVElementDialogTest {

    @Test
    fun refusesAnEndBeforeTheStartAndSavesAFixedOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(android.widget.FrameLayout(activity))
        var saved: CVElement? = null
        val callback = object : CVElementCallback {
            override fun onCVElementSaved(cvElement: CVElement) { saved = cvElement }
        }
        NewCVElementDialogFragment.newInstance(R.string.jobs_title, null, CVType.JOBS, callback).show(activity.supportFragmentManager, "cv")
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.supportFragmentManager.findFragmentByTag("cv")!!.requireView()
        fun pick(id: Int, text: String) = view.findViewById<Spinner>(id).run {
            setSelection((0 until adapter.count).first { adapter.getView(it, null, this).let { row -> (row as android.widget.TextView).text == text } })
        }
        pick(R.id.fromMonthSpinner, java.text.DateFormatSymbols.getInstance().months[2])
        pick(R.id.fromYearSpinner, "2020")
        pick(R.id.toMonthSpinner, java.text.DateFormatSymbols.getInstance().months[0])
        pick(R.id.toYearSpinner, "2019")
        view.findViewById<EditText>(R.id.descriptionEditText).setText("Camarero")
        view.findViewById<Button>(R.id.saveBt).performClick()
        assertNull(saved)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screenTexts(activity.window.decorView).contains(activity.getString(R.string.cv_year_wrong)))

        pick(R.id.toYearSpinner, "2021")
        view.findViewById<Button>(R.id.saveBt).performClick()
        assertEquals("Camarero" to "2021", saved!!.description to saved!!.to.year!!.value)
    }
}
