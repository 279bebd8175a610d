/*
 * Base of the view-based onboardings: a pager of the pages that the subclass provides (OnboardingPresenter checks
 * that there is one at least and has them rendered) and a button that goes to the next page, or on the last one ends
 * the onboarding. Pages are numbered from 1 for onPageChanged.
 */
package com.alberio.onboarding.activity

import android.os.Bundle
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.onboarding.R
import com.alberio.onboarding.ui.pager.adapter.OnboardingAdapter
import com.alberio.onboarding.ui.presenter.OnboardingPresenter
import com.alberio.onboarding.ui.view.OnboardingView
import com.alberio.onboarding.ui.viewmodel.OnboardingScreenCollection
import org.koin.android.ext.android.inject

abstract class OnboardingActivity : PresenterDrivenActivity<OnboardingView>(), OnboardingView {

    private val presenter: OnboardingPresenter by inject()
    private lateinit var pager: ViewPager2
    private lateinit var button: MaterialButton

    abstract fun provideOnboardingScreens(): OnboardingScreenCollection

    abstract fun onPageChanged(page: Int)

    abstract fun navigateToEndOnboarding()

    override fun providePresenter(): BasePresenter<OnboardingView> = presenter

    override fun provideUi(): OnboardingView = this

    override fun provideScreens(): OnboardingScreenCollection = provideOnboardingScreens()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pager = ViewPager2(this)
        button = MaterialButton(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(button, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        })
    }

    override fun renderOnboardingPages(screenCollection: OnboardingScreenCollection) {
        val lastPage = screenCollection.size() - 1
        pager.adapter = OnboardingAdapter(screenCollection, this)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onPageChanged(position + 1)
                button.setText(if (position == lastPage) R.string.onboarding_button_finish else R.string.onboarding_button_next)
            }
        })
        button.setOnClickListener {
            if (pager.currentItem < lastPage) {
                pager.currentItem += 1
            } else {
                navigateToEndOnboarding()
                finish()
            }
        }
    }
}
