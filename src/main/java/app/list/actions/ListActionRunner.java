/*
 * Packs one of many deferred callbacks into a single RxJava Action. Each instance stores a kind
 * code and two operands, and run() switches on the code to call a static handler with the operands
 * cast to the types that handler takes. The caller picks the kind at construction, so kind,
 * receiver and t1 must agree with each other. A mismatch shows up only when run() executes, as a
 * ClassCastException. All three fields are final, so an instance makes the same call every time it
 * runs.
 */
package app.list.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlelia.spain.impressiontracker.recyclerview.RecyclerViewItemVisibilityDispatcher;
import com.alberio.ad.repo.AdRepository;
import com.alberio.adList.logic.OnActiveSearchFilterClickedAction;
import com.alberio.adList.viewmodel.RangeSearchFilterViewModel;
import com.alberio.adList.viewmodel.SearchFilterViewModel;
import com.alberio.core.base.NavigationAwareComponent;
import com.alberio.core.session.SessionStatus;
import com.alberio.currentSearch.Search;
import com.alberio.currentSearch.SearchFiltersLiveRepository;
import com.alberio.domain.products.reserve.usecase.AdParams;
import com.alberio.domain.products.reserve.usecase.ReleaseAdUseCase;
import com.alberio.domain.products.reserve.usecase.ReserveAdUseCase;
import com.alberio.favorites.LoggedFavoriteRepository;
import com.alberio.feature.highlight.ui.HighlightAdPresenter;
import com.alberio.feature.highlight.ui.HighlightAdPresenterState;
import com.alberio.features.common.ads.renew.RenewAdUseCase;
import com.alberio.login.forgottenPassword.ForgottenPasswordPresenter;
import com.alberio.login.launcher.SignUpLauncherPopUpDisplayer;
import com.alberio.login.navigation.RunAfterLoginActionUseCase;
import com.alberio.logout.LogoutUseCase;
import com.alberio.messaging.LogoutFromMessagingUseCase;
import com.alberio.navigation.AfterLoginAction;
import com.alberio.renew.AdRenewRepository;
import com.alberio.settings.ShareAppUseCase;
import com.alberio.settings.changename.ui.presenter.ChangeNameUseCase;
import com.alberio.soldOnSite.SoldOnSitePresenter;
import com.alberio.soldOnSite.data.SoldOnSiteReason;
import com.alberio.storage.ReactiveStorageComponentImpl;
import com.alberio.tracking.datalayer.Vertical;
import com.alberio.worker.internal.OnAppUpdateWorkerImpl;

import io.reactivex.rxjava3.functions.Action;

import java.util.List;

public final class ListActionRunner implements Action {
    // Selects which callback run() forwards to.
    public final int kind;
    /**
     * First operand, usually the object the handler acts on. For kind 5 it is the RecyclerView,
     * and for kind 19 it is a String passed as the handler's second argument.
     */
    public final Object receiver;
    /**
     * Second operand, whose type depends on kind: an id String, AdParams, a Search, a List and so
     * on. In every kind except 19 it is passed to the handler after receiver.
     */
    public final Object t1;

    /**
     * Kind 21 and any value outside 0 to 20, negatives included, reach the default
     * SoldOnSitePresenter branch, so the operands must then fit that handler's types.
     */
    public ListActionRunner(Object receiver, Object t1, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.t1 = t1;
    }

    /**
     * Makes exactly one static call chosen by kind. Any exception the handler throws propagates to
     * the caller of run().
     */
    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        switch (this.kind) {
            case 0:
                ForgottenPasswordPresenter.onPasswordResetSent((ForgottenPasswordPresenter) this.receiver, (String) this.t1);
                return;
            case 1:
                ReleaseAdUseCase.onAdReleased((ReleaseAdUseCase) this.receiver, (AdParams) this.t1);
                return;
            case 2:
                ReserveAdUseCase.onAdReserved((ReserveAdUseCase) this.receiver, (AdParams) this.t1);
                return;
            case 3:
                RunAfterLoginActionUseCase.performAfterLoginAction((NavigationAwareComponent) this.receiver, (AfterLoginAction) this.t1);
                return;
            case 4:
                AdRenewRepository.onAdRenewed((AdRenewRepository) this.receiver, (String) this.t1);
                return;
            case 5:
                // Here receiver is the view and t1 the dispatcher, the reverse of the
                // receiver-first order most other kinds follow.
                RecyclerViewItemVisibilityDispatcher.dispatchVisibleItems((RecyclerView) this.receiver, (RecyclerViewItemVisibilityDispatcher) this.t1);
                return;
            case 6:
                AdRepository.onAdChanged((AdRepository) this.receiver, (String) this.t1);
                return;
            case 7:
                OnActiveSearchFilterClickedAction.onSearchFilterCleared((OnActiveSearchFilterClickedAction) this.receiver, (SearchFilterViewModel) this.t1);
                return;
            case 8:
                OnActiveSearchFilterClickedAction.onVerticalCleared((OnActiveSearchFilterClickedAction) this.receiver, (Vertical) this.t1);
                return;
            case 9:
                OnActiveSearchFilterClickedAction.onRangeFilterCleared((OnActiveSearchFilterClickedAction) this.receiver, (RangeSearchFilterViewModel) this.t1);
                return;
            case 10:
                SearchFiltersLiveRepository.onSearchUpdated((SearchFiltersLiveRepository) this.receiver, (Search) this.t1);
                return;
            case 11:
                LoggedFavoriteRepository.onFavoritesUpdated((LoggedFavoriteRepository) this.receiver, (List) this.t1);
                return;
            case 12:
                HighlightAdPresenter.onHighlightLoaded((HighlightAdPresenter) this.receiver, (HighlightAdPresenterState.Loaded) this.t1);
                return;
            case 13:
                RenewAdUseCase.onRenewCompleted((RenewAdUseCase) this.receiver, (NavigationAwareComponent) this.t1);
                return;
            case 14:
                SignUpLauncherPopUpDisplayer.onPopUpDisplayed((SignUpLauncherPopUpDisplayer) this.receiver, (NavigationAwareComponent) this.t1);
                return;
            case 15:
                LogoutUseCase.onLoggedOut((LogoutUseCase) this.receiver, (SessionStatus.Logged) this.t1);
                return;
            case 16:
                LogoutFromMessagingUseCase.onMessagingLoggedOut((LogoutFromMessagingUseCase) this.receiver, (String) this.t1);
                return;
            case 17:
                ShareAppUseCase.onShareCompleted((ShareAppUseCase) this.receiver, (NavigationAwareComponent) this.t1);
                return;
            case 18:
                ReactiveStorageComponentImpl.onValueStored((ReactiveStorageComponentImpl) this.receiver, (String) this.t1);
                return;
            case 19:
                // The operands are swapped relative to the other kinds: t1 goes first and receiver
                // second, matching how the two-String constructor below assigns them.
                OnAppUpdateWorkerImpl.onAppUpdateHandled((String) this.t1, (String) this.receiver);
                return;
            case 20:
                ChangeNameUseCase.onNameChanged((ChangeNameUseCase) this.receiver, (String) this.t1);
                return;
            // Reached by kind 21 and by every unlisted code, so the failure for an unexpected code
            // comes from the SoldOnSitePresenter cast, not from construction.
            default:
                SoldOnSitePresenter.onSoldOnSiteMarked((SoldOnSitePresenter) this.receiver, (SoldOnSiteReason) this.t1);
                return;
        }
    }

    /**
     * Shortcut for the app-update callback that fixes kind at 19. For example, new
     * ListActionRunner(a, b) stores t1 = a and receiver = b, and run() then calls
     * onAppUpdateHandled(a, b), keeping the order the Strings were passed in.
     */
    public ListActionRunner(String t1, String receiver) {
        this.kind = 19;
        this.t1 = t1;
        this.receiver = receiver;
    }
}
