/*
 * Defers one of several use-case or storage calls until the Rx Action runs. The constructor
 * captures a target object, a type code and two values, and run() later casts them and hands them
 * to the static method the type selects. Nothing is computed at construction, so the call happens
 * only when whoever holds the Action invokes run(), and again on each further run().
 */
package app.actions;

import com.alberio.core.base.NavigationAwareComponent;
import com.alberio.core.screenContext.PublishAdScreenContext;
import com.alberio.currentSearch.CurrentSearchRepository;
import com.alberio.currentSearch.Search;
import com.alberio.domain.contact.CallPhoneUseCase;
import com.alberio.domain.contact.ContactVerificationMethodsUseCase;
import com.alberio.login.navigation.RunAfterLoginActionUseCase;
import com.alberio.navigation.AfterLoginAction;
import com.alberio.navigation.Navigator;
import com.alberio.navigation.ads.SearchResultsParams;
import com.alberio.paymentDelivery.steps.summary.MakeBuyerOfferUseCase;
import com.alberio.paymentDelivery.steps.summary.MakeSellerOfferUseCase;
import com.alberio.publish.NavigateToAdPublishUseCase;
import com.alberio.storage.MemoryStorage;
import com.alberio.storage.ReactiveStorageComponentImpl;

import io.reactivex.rxjava3.functions.Action;

import java.io.Serializable;

/**
 * Rx action that forwards to a use case; the type selects the target and how the two values are passed.
 */
public final class DeferredUseCaseAction implements Action {
    /**
     * Receiver of the forwarded call; its expected class depends on type, and a mismatch surfaces
     * as a ClassCastException only inside run(), not at construction.
     */
    public final Object target;
    /**
     * First argument of the forwarded call; each branch casts it to its own type, for example the
     * String key for the storage branches or the Search for type 1.
     */
    public final Object firstValue;
    public final Object secondValue;
    /**
     * Selects the branch in run(): 0 through 7 pick a named case, and any other value, including
     * negatives or 8 and above, falls to the ReactiveStorageComponentImpl branch.
     */
    public final int type;

    public DeferredUseCaseAction(Object target, int type, Object firstValue, Object secondValue) {
        this.type = type;
        this.target = target;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Puts the component in secondValue and the serializable in firstValue, the layout expected by
     * the branches that cast secondValue to NavigationAwareComponent, namely types 0, 2, 3 and 6;
     * the parameter order differs from the first constructor.
     */
    public DeferredUseCaseAction(Object target, NavigationAwareComponent navigationAwareComponent, Serializable serializable, int type) {
        this.type = type;
        this.target = target;
        this.secondValue = navigationAwareComponent;
        this.firstValue = serializable;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // firstValue must be the String key and target a ReactiveStorageComponentImpl; type 7
            // does the same put against MemoryStorage instead.
            default: {
                String key = (String)this.firstValue;
                Object value = this.secondValue;
                ReactiveStorageComponentImpl.putValue((ReactiveStorageComponentImpl)this.target, key, value);
                break;
            }
            case 7: {
                String key = (String)this.firstValue;
                Object value = this.secondValue;
                MemoryStorage.putValue((MemoryStorage)this.target, key, value);
                break;
            }
            case 6: {
                PublishAdScreenContext publishAdScreenContext = (PublishAdScreenContext)this.firstValue;
                NavigationAwareComponent navigationAwareComponent = (NavigationAwareComponent)this.secondValue;
                NavigateToAdPublishUseCase.navigateToPublish((NavigateToAdPublishUseCase)this.target, navigationAwareComponent, publishAdScreenContext);
                break;
            }
            case 5: {
                String first = (String)this.firstValue;
                String second = (String)this.secondValue;
                MakeSellerOfferUseCase.onSellerOfferMade((MakeSellerOfferUseCase)this.target, first, second);
                break;
            }
            case 4: {
                String first = (String)this.firstValue;
                String second = (String)this.secondValue;
                MakeBuyerOfferUseCase.onBuyerOfferMade((MakeBuyerOfferUseCase)this.target, first, second);
                break;
            }
            case 3: {
                NavigationAwareComponent navigationAwareComponent = (NavigationAwareComponent)this.secondValue;
                AfterLoginAction afterLoginAction = (AfterLoginAction)this.firstValue;
                // Target is cast to Navigator rather than to ContactVerificationMethodsUseCase, so
                // an action built for type 3 must carry a Navigator as its target.
                ContactVerificationMethodsUseCase.openLoginSignUpLauncher((Navigator)this.target, navigationAwareComponent, afterLoginAction);
                break;
            }
            case 2: {
                String phone = (String)this.firstValue;
                NavigationAwareComponent navigationAwareComponent = (NavigationAwareComponent)this.secondValue;
                CallPhoneUseCase.dialPhone((CallPhoneUseCase)this.target, phone, navigationAwareComponent);
                break;
            }
            case 1: {
                Search search = (Search)this.firstValue;
                SearchResultsParams searchResultsParams = (SearchResultsParams)this.secondValue;
                CurrentSearchRepository.storeSearch((CurrentSearchRepository)this.target, search, searchResultsParams);
                break;
            }
            // Last case, so the missing break does not fall into anything.
            case 0: {
                AfterLoginAction afterLoginAction = (AfterLoginAction)this.firstValue;
                NavigationAwareComponent navigationAwareComponent = (NavigationAwareComponent)this.secondValue;
                RunAfterLoginActionUseCase.runDeferredAction((RunAfterLoginActionUseCase)this.target, afterLoginAction, navigationAwareComponent);
            }
        }
    }
}
