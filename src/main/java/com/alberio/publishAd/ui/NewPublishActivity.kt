/*
 * Hosts the new ad publishing form for one category, and optionally for an existing ad, inside a
 * single fragment container. The category id, ad id and screen context are read from intent
 * extras, and the category id and ad id are passed on to the presenter it injects. The presenter
 * decides when to call showNewPtaFragment, which builds the form fragment from the injected form
 * fields for the category. Back presses, including the toolbar up arrow, go through an exit
 * confirmation dialog before the activity finishes.
 */
package com.alberio.publishAd.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.fenlelia.android.extensions.activity.bindView
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.alberio.core.android.extensions.serializableExtra
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.formbuilder.fields.PTAFormBuilderFields
import com.alberio.pta.R
import com.alberio.publishAd.ui.dialogs.PublishExitConfirmationDialog
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class NewPublishActivity :
    PresenterDrivenActivity<NewPublishActivityUi>(),
    NewPublishActivityUi {

    private val toolbar: Toolbar by bindView(R.id.toolbar)

    /**
     * The extra keys here and in with() must match exactly, or the values written by with() are
     * not found.
     */
    private val categoryId: String by stringExtra("com.alberio.publishAd.ui.NewPublishActivity.categoryId")
    private val adId: String by stringExtra("com.alberio.publishAd.ui.NewPublishActivity.adId")

    private val screenContext: PublishAdScreenContext by serializableExtra(
        "extra_screen_context",
        PublishAdScreenContext::class.java
    )

    private val localCategoryRepository: LocalCategoryRepository by inject()
    private val ptaFormBuilderFields: PTAFormBuilderFields by inject()

    /**
     * The Koin parameters are given in the presenter constructor's order, category id first and ad
     * id second.
     */
    private val presenter by inject<NewPublishActivityPresenter> {
        parametersOf(categoryId, adId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_publish)
        addBackPressedCallback {
            // The lambda passed to the dialog forwards the back press to the form fragment if the
            // container holds one, and then finishes the activity.
            PublishExitConfirmationDialog.show(this) {
                when (val fragment = supportFragmentManager.findFragmentById(R.id.newPublishContainer)) {
                    is NewApiPublishFragment -> fragment.onBackPressed()
                    else -> {
                    }
                }
                finish()
            }
        }

        // The subtitle is only set on a fresh start, not when the activity is recreated with a
        // saved state.
        if (savedInstanceState == null) {
            // The subtitle is left unset when the category tree has no last category name.
            localCategoryRepository.getCategoryTree(categoryId).lastCategoryName?.let {
                toolbar.subtitle = it
            }
        }

        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(R.string.title_new_activity_publish_ad)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            // Routing the up arrow through the dispatcher sends it through the same back callback,
            // so it also asks for confirmation.
            onBackPressedDispatcher.onBackPressed()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun provideUi() = this

    override fun showNewPtaFragment() {
        // commitNow adds the fragment at once, so findFragmentById in the back callback can find
        // it straight away.
        supportFragmentManager.beginTransaction()
            .add(
                R.id.newPublishContainer,
                NewApiPublishFragment.with(
                    categoryId,
                    ptaFormBuilderFields.get(categoryId),
                    screenContext,
                    adId
                )
            )
            .commitNow()
    }

    override fun providePresenter() = presenter

    companion object {
        @JvmStatic
        fun with(
            categoryId: String,
            context: Context,
            screenContext: PublishAdScreenContext,
            adId: String? = null
        ): Intent {
            val intent = Intent(context, NewPublishActivity::class.java)
            intent.putExtra("com.alberio.publishAd.ui.NewPublishActivity.categoryId", categoryId)
            intent.putExtra("extra_screen_context", screenContext)
            // adId defaults to null for a new ad, and a null value is still stored under its key.
            intent.putExtra("com.alberio.publishAd.ui.NewPublishActivity.adId", adId)
            return intent
        }
    }
}
