/*
 * Shows a bottom sheet with a toolbar and two buttons. Each button opens a fixed web page in the
 * app's internal web view through an injected navigator. The presenter is an empty anonymous
 * BasePresenter, so the screen holds no presentation logic. The layout is inflated in
 * onCreateView. Listeners are set in onViewCreated, which relies on the bound views already being
 * present in that layout.
 */
package com.alberio.formbuilder.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.fenlelia.android.extensions.activity.bindView
import com.alberio.components.ui.BottomSheetActivity
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.BaseUi
import com.alberio.formbuilder.R
import com.alberio.navigation.webview.InternalWebViewNavigator
import org.koin.android.ext.android.inject

class PriceReferenceBottomSheetActivity : BottomSheetActivity<PriceReferenceBottomSheetActivity>(), BaseUi {

    /**
     * These views are only touched in onViewCreated, after the layout has been inflated.
     */
    private val toolbar: Toolbar by bindView(R.id.toolbar)
    private val refIndexCalcButton: TextView by bindView(R.id.ref_index_calc_button)
    private val townListButton: TextView by bindView(R.id.town_list_button)

    /**
     * The screen has no state or actions, so an empty presenter satisfies the base class.
     */
    override fun providePresenter() = object : BasePresenter<PriceReferenceBottomSheetActivity>() {}

    override fun provideUi(): PriceReferenceBottomSheetActivity = this

    /**
     * Koin's inject resolves the navigator lazily, on first use, which is the first button tap.
     */
    private val internalWebViewNavigator: InternalWebViewNavigator by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.activity_reference_index,
            container,
            false
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(savedInstanceState: Bundle?) {
        // The navigation icon goes through the back dispatcher, so it behaves like the system back
        // action.
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        refIndexCalcButton.setOnClickListener {
            // The title is an empty text value, and the activity is passed as the context that
            // launches the web view.
            internalWebViewNavigator.openInternalWebView(
                "http://agenciahabitatge.gencat.cat/indexdelloguer/",
                "".toTextValue(),
                this
            )
        }
        townListButton.setOnClickListener {
            internalWebViewNavigator.openInternalWebView(
                "https://portaljuridic.gencat.cat/eli/es-ct/l/2020/09/18/11",
                "".toTextValue(),
                this
            )
        }
    }
}
