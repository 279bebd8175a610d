/*
 * Bundles sixteen RxJava completion actions into one Action class. Each instance pairs a target
 * object with a selector. Run casts the target to the class its branch expects and passes it to
 * one static method of that class. The targets include task, presenter, repository and use-case
 * classes. Nothing is returned, and any exception thrown by the cast or by the called method
 * leaves run to its caller.
 */
package app.tasks.dispatch;

import android.content.Context;

import com.freeletics.rxsmartlock.RxGoogleSmartLockManager;
import com.alberio.adListCommon.BaseAdListPresenter;
import com.alberio.application.RemoveLegacyDatabaseTask;
import com.alberio.application.debug.UpdateLeakCanaryStatusTask;
import com.alberio.currentSearch.CurrentSearchRepository;
import com.alberio.currentSearch.SearchFiltersLiveRepository;
import com.alberio.database.cleanup.DeleteOldDatabaseTask;
import com.alberio.domain.products.highlight.HighlightAdUseCase;
import com.alberio.domain.products.purchase.pending.RedeemPendingPurchaseTask;
import com.alberio.favorites.LoggedFavoriteRepository;
import com.alberio.login.signinEmail.login.LoginPresenter;
import com.alberio.profileSettings.VerifyEmailUseCase;
import com.alberio.savedSearch.SavedSearchesPresenter;
import com.alberio.settings.changename.ui.presenter.ChangeNameUseCase;
import com.alberio.user.worker.ClearMSAuthenticationCookieOnAppUpdateTask;
import com.alberio.userArea.consents.UserConsentsPresenter;

import io.reactivex.rxjava3.functions.Action;

public final class TaskActionDispatcher implements Action {
    /**
     * Fixed at construction. Values 0–14 select their own case; any other value runs the default
     * branch.
     */
    public final int $selector;
    /**
     * Held as Object so one field can serve every branch. Its runtime type must match the cast in
     * the selected case, or run throws ClassCastException.
     */
    public final Object $this;

    public TaskActionDispatcher(Object target, int selector) {
        this.$selector = selector;
        this.$this = target;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // Each case returns right after its call, so exactly one target method runs per
        // invocation.
        switch (this.$selector) {
            case 0:
                ClearMSAuthenticationCookieOnAppUpdateTask.a((ClearMSAuthenticationCookieOnAppUpdateTask) this.$this);
                return;
            case 1:
                HighlightAdUseCase.a((HighlightAdUseCase) this.$this);
                return;
            case 2:
                // Unlike the other branches, this one expects a Context as the target, not an
                // instance of the class being called.
                RxGoogleSmartLockManager.c((Context) this.$this);
                return;
            case 3:
                RemoveLegacyDatabaseTask.a((RemoveLegacyDatabaseTask) this.$this);
                return;
            case 4:
                UpdateLeakCanaryStatusTask.a((UpdateLeakCanaryStatusTask) this.$this);
                return;
            case 5:
                BaseAdListPresenter.e((BaseAdListPresenter) this.$this);
                return;
            case 6:
                CurrentSearchRepository.a((CurrentSearchRepository) this.$this);
                return;
            case 7:
                SearchFiltersLiveRepository.c((SearchFiltersLiveRepository) this.$this);
                return;
            case 8:
                RedeemPendingPurchaseTask.b((RedeemPendingPurchaseTask) this.$this);
                return;
            case 9:
                LoggedFavoriteRepository.c((LoggedFavoriteRepository) this.$this);
                return;
            case 10:
                LoginPresenter.b((LoginPresenter) this.$this);
                return;
            case 11:
                VerifyEmailUseCase.a((VerifyEmailUseCase) this.$this);
                return;
            case 12:
                SavedSearchesPresenter.n((SavedSearchesPresenter) this.$this);
                return;
            case 13:
                UserConsentsPresenter.d((UserConsentsPresenter) this.$this);
                return;
            case 14:
                ChangeNameUseCase.b((ChangeNameUseCase) this.$this);
                return;
            // Selector 15 and every value outside 0–14 end here. An unknown selector therefore
            // calls DeleteOldDatabaseTask.a, and the cast fails unless the target is a
            // DeleteOldDatabaseTask.
            default:
                DeleteOldDatabaseTask.a((DeleteOldDatabaseTask) this.$this);
                return;
        }
    }
}
