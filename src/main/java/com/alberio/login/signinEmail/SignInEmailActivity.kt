/*
 * Hosts email sign-in as a two-page ViewPager2 with matching tabs. Page 0 shows LoginFragment and
 * page 1 shows SignUpFragment, and both are built with the afterLoginAction read from the
 * launching intent. Page selections are reported to a presenter resolved lazily from Koin, which
 * the base activity receives through providePresenter. Callers should start it with newIntent,
 * which writes the two extras this class reads back under the same keys.
 */
package com.alberio.login.signinEmail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.fenlelia.android.extensions.activity.bindView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alberio.core.android.extensions.booleanExtra
import com.alberio.core.android.extensions.nullableSerializableExtra
import com.alberio.core.base.BaseUi
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.login.R
import com.alberio.login.signinEmail.login.ui.LoginFragment
import com.alberio.login.signinEmail.signup.SignUpFragment
import com.alberio.navigation.AfterLoginAction
import org.koin.android.ext.android.get

class SignInEmailActivity : PresenterDrivenActivity<BaseUi>(), BaseUi {

    private val viewPager: ViewPager2 by bindView(R.id.view_pager)
    private val tabLayout: TabLayout by bindView(R.id.sliding_tabs)
    private val toolbar: Toolbar by bindView(R.id.toolbar)

    /**
     * Null when the caller passed no action; the null is still handed to both fragments.
     */
    private val afterLoginAction: AfterLoginAction? by nullableSerializableExtra(
        NAVIGATE_AFTER_EXTRA,
        AfterLoginAction::class.java
    )
    private val showSignUpTab: Boolean by booleanExtra(SHOW_SIGNUP_EXTRA)

    private val presenter: SignInEmailPresenter by lazy {
        get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in_email)

        toolbar.setNavigationOnClickListener {
            finish()
        }
        buildSlideScreens()

        // Runs after buildSlideScreens, so the adapter is set and the callback registered; the
        // jump therefore reports onSignUpShown to the presenter. Passing false skips the scroll
        // animation.
        if (showSignUpTab) {
            viewPager.setCurrentItem(1, false)
        }
    }

    private fun buildSlideScreens() {
        // Registered before the adapter is attached, so no selection is missed; positions other
        // than 0 or 1 are ignored.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> presenter.onLoginShown()
                    1 -> presenter.onSignUpShown()
                }
            }
        })
        viewPager.adapter = ScreensPagerAdapter(this)
        // Tab titles follow the adapter's positions; the else branch is never reached while
        // getItemCount returns 2.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.signin_email_login_tab)
                1 -> getString(R.string.signin_email_signup_tab)
                else -> null
            }
        }.attach()
    }

    override fun provideUi(): SignInEmailActivity {
        return this
    }

    override fun providePresenter(): SignInEmailPresenter {
        return presenter
    }

    companion object {
        const val NAVIGATE_AFTER_EXTRA = "NAVIGATE_AFTER_EXTRA"
        const val SHOW_SIGNUP_EXTRA = "SHOW_SIGNUP_EXTRA"

        fun newIntent(
            context: Context,
            afterLoginAction: AfterLoginAction? = null,
            showSignUpTab: Boolean = false
        ): Intent {
            return Intent(context, SignInEmailActivity::class.java).apply {
                putExtra(NAVIGATE_AFTER_EXTRA, afterLoginAction)
                putExtra(SHOW_SIGNUP_EXTRA, showSignUpTab)
                // Transfers the launching activity's result target to this activity, so a result
                // set here reaches whoever started that launcher.
                addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            }
        }
    }

    /**
     * Inner so createFragment can read the activity's afterLoginAction; each call builds a new
     * fragment instance, and any position outside 0 and 1 throws.
     */
    inner class ScreensPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment =
            when (position) {
                0 -> {
                    LoginFragment.newInstance(afterLoginAction)
                }
                1 -> {
                    SignUpFragment.newInstance(afterLoginAction)
                }
                else -> throw IllegalStateException("Incorrect position")
            }
    }
}
