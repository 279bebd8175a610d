/*
 * Implements RxJava 3's Action with no captured state: the id set in the constructor alone decides
 * which static, parameterless method run calls. Ids 0 to 6 have their own cases, and any other id
 * reaches the OnAppUpdateWorkerImpl branch. Because Action.run takes and returns nothing, the
 * targets' side effects are its only outcome.
 */
package app.startup;

import com.freeletics.rxsmartlock.RxGoogleSmartLockManager;
import com.alberio.bottombar.BottomBarPresenter;
import com.alberio.domain.common.category.task.UpdateLocalCategoriesTask;
import com.alberio.domain.products.purchase.pending.RedeemPendingPurchaseTask;
import com.alberio.domain.products.purchase.redeem.impl.ProdRedeemPurchaseRepository;
import com.alberio.milanunciosandroid.AlberioApplication;
import com.alberio.userArea.userAccount.UserAccountPresenter;
import com.alberio.worker.internal.OnAppUpdateWorkerImpl;

import io.reactivex.rxjava3.functions.Action;

public final class StartupTaskRunner implements Action {
    // Selects which action body this instance runs.
    public final int id;

    /**
     * There is no captured value, unlike the two other dispatchers, so each target is a static
     * method that takes no arguments.
     */
    public StartupTaskRunner(int id) {
        this.id = id;
    }

    @Override
    public final void run() {
        // Example: id 5 calls AlberioApplication.doNothing(), while ids 7, 8 or -1 all fall to the
        // default branch.
        switch (this.id) {
            case 0:
                UpdateLocalCategoriesTask.onCategoriesUpdated();
                return;
            case 1:
                RxGoogleSmartLockManager.a();
                return;
            case 2:
                BottomBarPresenter.onActionComplete();
                return;
            case 3:
                RedeemPendingPurchaseTask.onPendingPurchaseRedeemed();
                return;
            case 4:
                ProdRedeemPurchaseRepository.onPurchaseRedeemed();
                return;
            case 5:
                AlberioApplication.doNothing();
                return;
            case 6:
                UserAccountPresenter.onActionComplete();
                return;
            default:
                OnAppUpdateWorkerImpl.onUpdateWorkComplete();
                return;
        }
    }
}
