/*
 * Displays credit purchases in a list that a presenter controls through the CreditTransactionsUi
 * callbacks. BaseFragment receives the layout id, this fragment as the UI and the Koin-injected
 * presenter. The presenter then switches the loading and empty-state views and hands transaction
 * view models to the list. The list gets its row factory and dividers in onViewCreated, before the
 * base class processes that callback.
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
import com.alberio.core.base.BasePresenter
import com.alberio.kollection.KollectionView
import com.alberio.mycredits.R
import com.alberio.mycredits.ui.list.CreditTransactionItemView
import com.alberio.mycredits.ui.presenter.CreditTransactionsPresenter
import com.alberio.mycredits.ui.view.CreditTransactionsUi
import com.alberio.mycredits.ui.viewmodel.CreditTransactionViewModel
import org.koin.android.ext.android.inject

class CreditTransactionsFragment :
    BaseFragment<CreditTransactionsUi>(),
    CreditTransactionsUi {

    companion object {
        fun newInstance(): CreditTransactionsFragment =
            CreditTransactionsFragment()
    }

    /**
     * Each view is found by its id in this fragment's layout through a delegate; the list's type
     * parameters pair every CreditTransactionViewModel with a CreditTransactionItemView row.
     */
    private val emptyStateView by bindView<GenericEmptyCaseView>(R.id.emptyStateView)
    private val transactionsLayout by bindView<View>(R.id.transactionsLayout)
    private val loadingStateView by bindView<FrameLayout>(R.id.loadingStateView)
    private val transactionsListView by bindView<KollectionView<CreditTransactionViewModel, CreditTransactionItemView>>(
        R.id.transactionsListView
    )

    /**
     * Koin's inject() resolves the presenter lazily on first access, such as through
     * providePresenter.
     */
    private val presenter: CreditTransactionsPresenter by inject()

    override val layout: Int = R.layout.my_credits_credit_transactions_layout

    override fun provideUi(): CreditTransactionsUi = this

    override fun providePresenter(): BasePresenter<CreditTransactionsUi> = presenter

    override fun showEmptyState() {
        emptyStateView.show()
    }

    override fun showLoading() {
        loadingStateView.show()
    }

    override fun hideLoading() {
        loadingStateView.hide()
    }

    override fun hideEmptyState() {
        emptyStateView.hide()
    }

    /**
     * The container, the empty view and the loading view are each toggled by separate calls, so
     * the presenter decides which combination is visible.
     */
    override fun showTransactions(transactions: List<CreditTransactionViewModel>) {
        transactionsLayout.show()
        transactionsListView.update(transactions)
    }

    /**
     * The list is set up before super.onViewCreated so it already has its row factory and divider
     * when the base class's handling of this callback runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupListView()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupListView() {
        // The lambda builds one row view whenever the list needs one; requireContext throws if the
        // fragment is detached, which is not the case during onViewCreated.
        transactionsListView.configure({ CreditTransactionItemView(requireContext()) })

        // A vertical divider is drawn between consecutive rows.
        transactionsListView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
    }
}
