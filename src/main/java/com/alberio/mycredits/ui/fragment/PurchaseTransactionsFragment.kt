/*
 * Displays credit purchases in a list, driven by a presenter through the PurchaseTransactionsUi
 * callbacks. BaseFragment is given the layout id, this fragment as the UI and the Koin-injected
 * PurchaseTransactionsPresenter. The presenter toggles the loading and empty-state views and sends
 * purchase view models to the list. In onViewCreated the list is configured before the base
 * class's own handling of that call.
 */
package com.alberio.mycredits.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.DividerItemDecoration
import com.fenlelia.android.extensions.fragment.bindView
import com.alberio.components.ui.views.GenericEmptyCaseView
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.show
import com.alberio.core.base.BaseFragment
import com.alberio.kollection.KollectionView
import com.alberio.mycredits.R
import com.alberio.mycredits.ui.list.PurchaseTransactionItemView
import com.alberio.mycredits.ui.presenter.PurchaseTransactionsPresenter
import com.alberio.mycredits.ui.view.PurchaseTransactionsUi
import com.alberio.mycredits.ui.viewmodel.CreditPurchaseViewModel
import org.koin.android.ext.android.inject

class PurchaseTransactionsFragment :
    BaseFragment<PurchaseTransactionsUi>(),
    PurchaseTransactionsUi {

    companion object {
        fun newInstance(): PurchaseTransactionsFragment =
            PurchaseTransactionsFragment()
    }

    /**
     * Views are looked up by id in this fragment's layout through delegates; the list pairs each
     * CreditPurchaseViewModel with a PurchaseTransactionItemView row.
     */
    private val emptyStateView by bindView<GenericEmptyCaseView>(R.id.emptyStateView)
    private val loadingStateView by bindView<FrameLayout>(R.id.loadingStateView)
    private val transactionsLayout by bindView<View>(R.id.transactionsLayout)
    private val transactionsListView by bindView<KollectionView<CreditPurchaseViewModel, PurchaseTransactionItemView>>(
        R.id.transactionsListView
    )

    /**
     * Resolved lazily by Koin the first time it is read.
     */
    private val presenter: PurchaseTransactionsPresenter by inject()

    override val layout: Int = R.layout.my_credits_purchase_transactions_layout

    override fun provideUi(): PurchaseTransactionsUi = this

    /**
     * Returns the concrete presenter type, which still satisfies the base class's presenter type
     * for this UI.
     */
    override fun providePresenter(): PurchaseTransactionsPresenter = presenter

    override fun showEmptyState() {
        emptyStateView.show()
    }

    override fun hideEmptyState() {
        emptyStateView.hide()
    }

    override fun showLoading() {
        loadingStateView.show()
    }

    override fun hideLoading() {
        loadingStateView.hide()
    }

    /**
     * Showing the container does not touch the empty or loading views; the presenter has to hide
     * those through their own calls.
     */
    override fun showPurchases(purchases: List<CreditPurchaseViewModel>) {
        transactionsLayout.show()
        transactionsListView.update(purchases)
    }

    /**
     * The row factory and divider are in place before super.onViewCreated runs its own work.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupListView()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupListView() {
        // Creates a new PurchaseTransactionItemView from the attached context each time the list
        // asks for a row.
        transactionsListView.configure({ PurchaseTransactionItemView(requireContext()) })

        transactionsListView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
    }
}
