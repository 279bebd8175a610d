/*
 * Shows one CV as three pages (jobs, studies and languages) in a ViewPager with a sliding tab
 * strip, and either displays it or lets the user fill it in and send it. The CvMode read from the
 * launching Intent decides where the initial lists come from. In VIEW they come from Intent
 * extras; in every other mode they come from the PublishAdResponse's cv. The three CVFragment
 * instances are built at the end of onCreate and handed to the pager by SectionsPagerAdapter. In
 * EDIT and CREATE the done action runs checkCVInfo, which snapshots each fragment's lists, warns
 * about the first empty section and then calls sendCVInfo to pass everything to CVPresenter.
 */
package com.alberio.cv.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.ViewPager
import com.fenlelia.android.extensions.activity.bindView
import com.google.android.material.color.MaterialColors
import com.alberio.ad.CVElement
import com.alberio.ad.CVLanguageElement
import com.alberio.components.ui.SlidingTabLayout
import com.alberio.components.ui.dialogs.FullScreenProgress
import com.alberio.core.android.extensions.nullableParcelableArrayListExtra
import com.alberio.core.android.extensions.nullableParcelableExtra
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.core.ui.display.SnackbarErrorDisplayer
import com.alberio.cv.R
import com.alberio.cv.ui.dialogs.EmptyCVWarningDialog
import com.alberio.navigation.publish.CvMode
import com.alberio.publish.responses.PublishAdResponse
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.screens.AdCurriculumScreen
import com.alberio.tracking.screens.AdPublishCurriculumScreen
import org.koin.android.ext.android.inject

/**
 * Acts as its own CVUi, returned by provideUi, and the injected cvPresenter is the presenter
 * returned by providePresenter.
 */
class CVActivity : PresenterDrivenActivity<CVUi>(),
        ActionBar.TabListener,
        CVUi {

    private val mViewPager: ViewPager by bindView(R.id.view_pager)
    private val mSlidingTabLayout: SlidingTabLayout  by bindView(R.id.sliding_tabs)

    private val trackingDispatcher: TrackingDispatcher by inject()
    private val cvPresenter: CVPresenter by inject()
    private val errorDispatcher: ErrorDispatcher by inject()

    /**
     * mode stays null until onCreate reads it, so the mode checks in the menu and onResume rely on
     * onCreate having run first.
     */
    private var mSectionsPagerAdapter: SectionsPagerAdapter? = null
    private var mPublishAdResponse: PublishAdResponse? = null
    private var mode: CvMode? = null

    /**
     * getItem and checkCVInfo dereference these with !!, so they must be assigned before either
     * runs. instantiateItem can later swap in fragments restored by the FragmentManager.
     */
    private var jobsCVFragment: CVFragment? = null
    private var studiesCVFragment: CVFragment? = null
    private var languagesCVFragment: CVFragment? = null

    /**
     * In VIEW these come from Intent extras, otherwise from the response's cv. Each stays null
     * when its source is missing. CVLanguages is also passed back to the languages fragment when
     * checkCVInfo reads languages and levels.
     */
    private var CVExperiences: ArrayList<CVElement>? = null
    private var CVStudies: ArrayList<CVElement>? = null
    private var CVLanguages: ArrayList<CVLanguageElement>? = null

    /**
     * Snapshot filled by checkCVInfo and read by sendCVInfo. When a warning dialog defers the
     * send, the values sent are the ones captured when the user pressed done.
     */
    private var jobsFromYears: List<String>? = null
    private var jobsToYears: List<String>? = null
    private var jobsFromMonths: List<String>? = null
    private var jobsToMonths: List<String>? = null
    private var jobsDescriptions: List<String>? = null

    private var studiesFromYears: List<String>? = null
    private var studiesToYears: List<String>? = null
    private var studiesFromMonths: List<String>? = null
    private var studiesToMonths: List<String>? = null
    private var studiesDescriptions: List<String>? = null

    private var languages: List<String>? = null
    private var languagesLevels: List<String>? = null

    private var fullScreenProgressDialog: Dialog? = null

    /**
     * Sections are tested in a fixed order and only the first empty one is reported. For example,
     * with two jobs, no studies and no languages, the dialog uses no_studies, the pager moves to
     * tab 1 and languages is never checked. Confirming the dialog still sends the CV through
     * sendCVInfo.
     */
    private fun checkCVInfo() {
        jobsFromYears = jobsCVFragment!!.fromYears()
        jobsToYears = jobsCVFragment!!.toYears()
        jobsFromMonths = jobsCVFragment!!.fromMonths()
        jobsToMonths = jobsCVFragment!!.toMonths()
        jobsDescriptions = jobsCVFragment!!.descriptions()

        studiesFromYears = studiesCVFragment!!.fromYears()
        studiesToYears = studiesCVFragment!!.toYears()
        studiesFromMonths = studiesCVFragment!!.fromMonths()
        studiesToMonths = studiesCVFragment!!.toMonths()
        studiesDescriptions = studiesCVFragment!!.descriptions()

        languages = languagesCVFragment!!.getLanguages(CVLanguages)
        languagesLevels = languagesCVFragment!!.getLanguagesLevels(CVLanguages)

        // A jobs or studies section counts as empty when its fromYears list is empty. The
        // languages section is judged by the languages list.
        if (jobsFromYears!!.size == 0) {
            EmptyCVWarningDialog.show(this, R.string.no_jobs) { sendCVInfo() }
            // The pager switches to the empty section's page so the user sees which one the
            // warning is about.
            mViewPager.currentItem = JOBS_TAB
        } else if (studiesFromYears!!.size == 0) {
            EmptyCVWarningDialog.show(this, R.string.no_studies) { sendCVInfo() }
            mViewPager.currentItem = STUDIES_TAB
        } else if (languages!!.size == 0) {
            EmptyCVWarningDialog.show(this, R.string.no_languages) { sendCVInfo() }
            mViewPager.currentItem = LANGUAGES_TAB
        } else {
            sendCVInfo()
        }
    }

    /**
     * CREATE calls fillCV with both the ad id and the response key. Every other mode calls
     * modifyCV with only the ad id. Both branches need mPublishAdResponse to be non-null.
     */
    private fun sendCVInfo() {
        if (mode == CvMode.CREATE) {
            val adId = mPublishAdResponse!!.adId
            cvPresenter.fillCV(adId, mPublishAdResponse!!.key, jobsFromYears, jobsToYears,
                    jobsFromMonths, jobsToMonths, jobsDescriptions, studiesFromYears,
                    studiesToYears, studiesFromMonths, studiesToMonths, studiesDescriptions,
                    languages, languagesLevels)
        } else {
            cvPresenter.modifyCV(mPublishAdResponse!!.adId, jobsFromYears, jobsToYears, jobsFromMonths,
                    jobsToMonths, jobsDescriptions, studiesFromYears, studiesToYears,
                    studiesFromMonths, studiesToMonths, studiesDescriptions, languages, languagesLevels)
        }
    }

    /**
     * Indexes here are the pager positions that the tab strip uses for its tabs.
     */
    private fun setSlidingTabLayoutContentDescriptions() {
        mSlidingTabLayout.setContentDescription(JOBS_TAB, getString(R.string.jobs_title))
        mSlidingTabLayout.setContentDescription(STUDIES_TAB, getString(R.string.studies_title))
        mSlidingTabLayout.setContentDescription(LANGUAGES_TAB, getString(R.string.languages_title))
    }

    /**
     * The safe call makes this a no-op when showLoading has never created the dialog.
     */
    override fun hideLoading() {
        fullScreenProgressDialog?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cv)


        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        title = getString(R.string.title_activity_cv)

        mPublishAdResponse = intent.nullableParcelableExtra<PublishAdResponse>(ARG_PUBLISH_AD_RESPONSE, PublishAdResponse::class.java
        )
        // The mode travels as an ordinal written by getIntent, so both sides depend on the CvMode
        // declaration order. A missing extra falls back to VIEW.
        mode = CvMode.values()[intent.getIntExtra(ARG_CV_MODE, CvMode.VIEW.ordinal)]

        // getIntent never puts these list extras, so a VIEW launch built only with getIntent
        // leaves all three lists null.
        if (mode == CvMode.VIEW) {
            CVExperiences = intent.nullableParcelableArrayListExtra(ARG_CV_EXPERIENCES, CVElement::class.java)
            CVStudies = intent.nullableParcelableArrayListExtra(ARG_CV_STUDIES, CVElement::class.java)
            CVLanguages = intent.nullableParcelableArrayListExtra(ARG_CV_LANGUAGES, CVLanguageElement::class.java)
        } else {
            // Copying to a local val lets the null check smart-cast. With no response, all three
            // lists stay null.
            val response = mPublishAdResponse
            if (response != null) {
                CVExperiences = response.cv?.cvJobs
                CVStudies = response.cv?.cvStudies
                // Language entries are built from the CV together with the response's languages
                // list.
                CVLanguages = response.cv?.getCVLanguages(response.languages)
            }
        }

        // The adapter is attached before the fragments are created at the end of onCreate. This
        // order holds only as long as the pager does not call getItem before then.
        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)

        mViewPager.adapter = mSectionsPagerAdapter

        mSlidingTabLayout.setCustomTabView(R.layout.tab_indicator, android.R.id.text1)
        setSlidingTabLayoutContentDescriptions()
        // The selected-tab indicator takes its colour from the theme's colorPrimary attribute,
        // resolved against the tab layout view.
        mSlidingTabLayout.setSelectedIndicatorColors(MaterialColors.getColor(mSlidingTabLayout, R.attr.colorPrimary))
        mSlidingTabLayout.setDistributeEvenly(true)
        mSlidingTabLayout.setViewPager(mViewPager)

        // Only onPageSelected is used. It announces the new page's title for accessibility, and
        // positions outside the three tabs announce nothing.
        mSlidingTabLayout.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                when (position) {
                    JOBS_TAB -> mSlidingTabLayout.announceForAccessibility(getString(R.string.jobs_title))
                    STUDIES_TAB -> mSlidingTabLayout.announceForAccessibility(getString(R.string.studies_title))
                    LANGUAGES_TAB -> mSlidingTabLayout.announceForAccessibility(getString(R.string.languages_title))
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The languages fragment uses a separate newInstance overload that takes no CVType and
        // receives the language elements.
        jobsCVFragment = CVFragment.newInstance(mPublishAdResponse, CVType.JOBS, mode, CVExperiences)
        studiesCVFragment = CVFragment.newInstance(mPublishAdResponse, CVType.STUDIES, mode, CVStudies)
        languagesCVFragment = CVFragment.newInstance(mPublishAdResponse, mode, CVLanguages)

    }

    /**
     * The done menu exists only in EDIT and CREATE, so checkCVInfo, and therefore the !! on
     * mPublishAdResponse, is reachable only in those modes. Returning true still shows an empty
     * options menu in VIEW.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (mode == CvMode.EDIT || mode == CvMode.CREATE) {
            menuInflater.inflate(R.menu.menu_cv, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // action_done runs the empty-section check. Any other item goes to the default handling.
        return if (id == R.id.action_done) {
            checkCVInfo()
            true
        } else super.onOptionsItemSelected(item)

    }

    /**
     * The screen is tracked on every resume, not just on creation. VIEW uses the curriculum screen
     * and every other mode uses the publish-curriculum screen.
     */
    override fun onResume() {
        super.onResume()
        if (mode == CvMode.VIEW) {
            trackingDispatcher.trackScreen(AdCurriculumScreen)
        } else {
            trackingDispatcher.trackScreen(AdPublishCurriculumScreen)
        }
    }

    override fun finishView() {
        finish()
    }

    override val holdContext: Context get() = this

    /**
     * Selecting an ActionBar tab moves the pager to that tab's position. Reselect and unselect do
     * nothing.
     */
    override fun onTabSelected(tab: ActionBar.Tab, fragmentTransaction: FragmentTransaction) {
        mViewPager.currentItem = tab.position
    }

    override fun onTabReselected(tab: ActionBar.Tab, fragmentTransaction: FragmentTransaction) {}

    override fun onTabUnselected(tab: ActionBar.Tab, fragmentTransaction: FragmentTransaction) {}

    companion object {

        /**
         * These indexes must stay equal to the adapter positions, whose getCount is fixed at 3.
         */
        private const val JOBS_TAB = 0
        private const val STUDIES_TAB = 1
        private const val LANGUAGES_TAB = 2

        const val ARG_PUBLISH_AD_RESPONSE = "arg_publish_ad_response"
        const val ARG_CV_MODE = "arg_cv_mode"
        const val ARG_CV_EXPERIENCES = "arg_cv_experiences"
        const val ARG_CV_STUDIES = "arg_cv_studies"
        const val ARG_CV_LANGUAGES = "arg_cv_languages"

        /**
         * Only the response and the mode's ordinal are written. The response may be null, which
         * onCreate tolerates.
         */
        fun getIntent(context: Context?, publishAdResponse: PublishAdResponse?, mode: CvMode): Intent {
            val intent = Intent(context, CVActivity::class.java)
            intent.putExtra(ARG_PUBLISH_AD_RESPONSE, publishAdResponse)
            intent.putExtra(ARG_CV_MODE, mode.ordinal)
            return intent
        }
    }

    override fun providePresenter(): BasePresenter<CVUi> {
        return cvPresenter
    }

    override fun provideUi(): CVUi = this

    /**
     * The message is shown as a snackbar on this activity and may be null.
     */
    override fun showCVError(message: String?) {
        SnackbarErrorDisplayer().displayError(this, null, message, null)
    }

    override fun showError(throwable: Throwable) {
        errorDispatcher.dispatchError(throwable,this)
    }

    /**
     * The dialog is kept in a field so that hideLoading can dismiss it later.
     */
    override fun showLoading() {
        fullScreenProgressDialog = FullScreenProgress.show(this, false)
    }

    /**
     * The support FragmentManager from onCreate is passed in, so the !! never sees null there.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {

        /**
         * Returns the instances held by the activity instead of building new ones, so checkCVInfo
         * reads the same fragments the user edits. After the system recreates the activity, the
         * manager can restore earlier fragments, and instantiateItem then points these fields at
         * the restored ones.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                JOBS_TAB -> jobsCVFragment!!
                STUDIES_TAB -> studiesCVFragment!!
                LANGUAGES_TAB -> languagesCVFragment!!
                else -> {
                    // Unreachable while getCount returns 3 and the pager asks only for positions
                    // below it.
                    throw IllegalStateException("Illegal item at $position")
                }
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)
            // The is-check ignores objects that are not CVFragment. Positions outside the three
            // tabs leave the fields unchanged.
            if (fragment is CVFragment) {
                when (position) {
                    JOBS_TAB -> jobsCVFragment = fragment
                    STUDIES_TAB -> studiesCVFragment = fragment
                    LANGUAGES_TAB -> languagesCVFragment = fragment
                }
            }
            return fragment
        }

        override fun getCount(): Int {
            return 3
        }

        /**
         * Titles match the tab content descriptions, and unknown positions get no title.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                JOBS_TAB -> getString(R.string.jobs_title)
                STUDIES_TAB -> getString(R.string.studies_title)
                LANGUAGES_TAB -> getString(R.string.languages_title)
                else -> null
            }
        }
    }
}
