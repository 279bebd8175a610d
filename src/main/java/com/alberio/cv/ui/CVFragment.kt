package com.alberio.cv.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.alberio.ad.CVElement
import com.alberio.ad.CVLanguageElement
import com.alberio.ad.MilDate
import com.alberio.cv.R
import com.alberio.cv.ui.dialogs.NewCVElementDialogFragment
import com.alberio.navigation.publish.CvMode
import com.alberio.publish.repository.fromLevelValue
import com.alberio.publish.responses.PublishAdResponse

/**
 * One tab of the CV screen: the jobs or the studies (dated entries, added and changed in the entry dialog), or
 * the languages (a level picked for each, languages added from those the publish answer offers). Like the entry
 * dialog, its arguments are kept in fields; the lists are the activity's own, which it reads back when sending.
 */
class CVFragment : Fragment(), CVElementCallback {

    private var publishAdResponse: PublishAdResponse? = null
    private var cvType: CVType? = null
    private var mode: CvMode? = null
    private var elements = ArrayList<CVElement>()
    private var languages = ArrayList<CVLanguageElement>()
    private var rows: LinearLayout? = null

    private val isEditable get() = mode == CvMode.EDIT || mode == CvMode.CREATE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        content.addView(rows)
        if (isEditable) {
            content.addView(Button(context).apply {
                setText(R.string.mafb_jobattributes_add_more_label)
                setOnClickListener { if (cvType == null) pickLanguage() else editElement(null) }
            })
        }
        showRows()
        return ScrollView(context).apply { addView(content) }
    }

    private fun showRows() {
        val rows = rows ?: return
        rows.removeAllViews()
        if (cvType == null) {
            languages.forEach { rows.addView(languageRow(it)) }
        } else {
            elements.forEach { element ->
                rows.addView(TextView(requireContext()).apply {
                    text = "${element.description.orEmpty()}  ${date(element.from)} - ${date(element.to)}"
                    if (isEditable) setOnClickListener { editElement(element) }
                })
            }
        }
    }

    private fun date(date: MilDate): String =
        if (date.isNow) getString(if (cvType == CVType.JOBS) R.string.now_working else R.string.now_studying)
        else "${date.month?.text.orEmpty()} ${date.year?.text.orEmpty()}"

    private fun languageRow(element: CVLanguageElement): View {
        val context = requireContext()
        val levels = LEVELS.map { it.fromLevelValue() }
        return LinearLayout(context).apply {
            addView(TextView(context).apply { text = element.language.text })
            addView(Spinner(context).apply {
                adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, levels)
                setSelection(levels.indexOf(element.level).coerceAtLeast(0))
                element.level = selectedItem as String
                isEnabled = isEditable
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        element.level = levels[position]
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private fun editElement(element: CVElement?) {
        val title = if (cvType == CVType.JOBS) R.string.jobs_title else R.string.studies_title
        NewCVElementDialogFragment.newInstance(title, element, cvType, this).show(childFragmentManager, DIALOG_TAG)
    }

    /** Offers the publish answer's languages that the CV lacks; the chosen one is added with no level yet. */
    private fun pickLanguage() {
        val offered = publishAdResponse?.languages.orEmpty().filter { language -> languages.none { it.language.value == language.value } }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.mafb_jobattributes_languages_language_hint)
            .setItems(offered.map { it.text }.toTypedArray()) { _, which ->
                languages.add(CVLanguageElement(offered[which], ""))
                showRows()
            }
            .show()
    }

    override fun onCVElementSaved(cvElement: CVElement) {
        if (elements.none { it === cvElement }) elements.add(cvElement)
        showRows()
    }

    fun fromYears(): ArrayList<String> = elements.mapTo(ArrayList()) { it.from.year?.value.orEmpty() }

    fun toYears(): ArrayList<String> = elements.mapTo(ArrayList()) { it.to.year?.value.orEmpty() }

    fun fromMonths(): ArrayList<String> = elements.mapTo(ArrayList()) { it.from.month?.value.orEmpty() }

    fun toMonths(): ArrayList<String> = elements.mapTo(ArrayList()) { it.to.month?.value.orEmpty() }

    fun descriptions(): ArrayList<String> = elements.mapTo(ArrayList()) { it.description.orEmpty() }

    fun getLanguages(cvLanguages: List<CVLanguageElement>?): ArrayList<String> =
        (cvLanguages ?: languages).mapTo(ArrayList()) { it.language.value }

    fun getLanguagesLevels(cvLanguages: List<CVLanguageElement>?): ArrayList<String> =
        (cvLanguages ?: languages).mapTo(ArrayList()) { it.level }

    companion object {
        private const val DIALOG_TAG = "cv_element"
        private val LEVELS = listOf("NATIVE", "ADVANCED", "MEDIUM", "BASIC")

        @JvmStatic
        fun newInstance(response: PublishAdResponse?, type: CVType, mode: CvMode?, elements: ArrayList<CVElement>?) =
            CVFragment().apply {
                publishAdResponse = response
                cvType = type
                this.mode = mode
                elements?.let { this.elements = it }
            }

        @JvmStatic
        fun newInstance(response: PublishAdResponse?, mode: CvMode?, languages: ArrayList<CVLanguageElement>?) =
            CVFragment().apply {
                publishAdResponse = response
                this.mode = mode
                languages?.let { this.languages = it }
            }
    }
}
