/*
 * Defers one of three contact follow-ups until the Rx Action runs. Which constructor is used fixes
 * kind: 0 notifies the seller of a favorite, 1 tracks a phone call and 2 completes a message
 * contact. The arguments are stored in shared fields, several typed only as Object, and run casts
 * them back for its kind. A field can hold a different type for each kind, so the assignments in
 * the constructors and the casts in run must be changed together.
 */
package com.alberio.domain.contact;

import com.alberio.ad.dto.AdDefinition;
import com.alberio.ad.dto.AdDetail;
import com.alberio.core.base.NavigationAwareComponent;
import com.alberio.core.screenContext.AdActionScreenContext;
import com.alberio.core.screenContext.ContactScreenContext;
import com.alberio.navigation.ads.SearchOrigin;
import com.alberio.tracking.events.contact.FavoriteOrigin;

import io.reactivex.rxjava3.functions.Action;

public final class ContactAction implements Action {
    // Selects which contact use case run() completes.
    public final int kind;
    /**
     * useCase holds the NotifyFavoriteToSellerUseCase, CallPhoneUseCase or
     * ContactViaMessageUseCase for kinds 0, 1 and 2, and run casts it to match.
     */
    public final Object useCase;
    public final AdDefinition ad;
    public final String firstValue;
    /**
     * context holds an AdActionScreenContext for kind 0, a ContactScreenContext for kind 1 and a
     * NavigationAwareComponent for kind 2.
     */
    public final Object context;
    public final SearchOrigin searchOrigin;
    public final String secondValue;
    /**
     * extra holds a FavoriteOrigin for kind 0, a third String for kind 1 and a
     * ContactScreenContext for kind 2.
     */
    public final Object extra;

    public ContactAction(NotifyFavoriteToSellerUseCase notifyFavoriteToSellerUseCase, AdDetail adDetail, AdActionScreenContext adActionScreenContext, String str, SearchOrigin searchOrigin, String str2, FavoriteOrigin favoriteOrigin) {
        this.kind = 0;
        this.useCase = notifyFavoriteToSellerUseCase;
        this.ad = adDetail;
        this.context = adActionScreenContext;
        this.firstValue = str;
        this.searchOrigin = searchOrigin;
        this.secondValue = str2;
        this.extra = favoriteOrigin;
    }

    /**
     * Kind 2 stores its ContactScreenContext in extra and the navigation component in context,
     * whereas kind 1 keeps its ContactScreenContext in context.
     */
    public ContactAction(ContactViaMessageUseCase contactViaMessageUseCase, NavigationAwareComponent navigationAwareComponent, AdDetail adDetail, ContactScreenContext contactScreenContext, SearchOrigin searchOrigin, String str, String str2) {
        this.kind = 2;
        this.useCase = contactViaMessageUseCase;
        this.context = navigationAwareComponent;
        this.ad = adDetail;
        this.extra = contactScreenContext;
        this.searchOrigin = searchOrigin;
        this.firstValue = str;
        this.secondValue = str2;
    }

    /**
     * Kind 1 accepts any AdDefinition. Kinds 0 and 2 take an AdDetail, and run casts ad back to
     * AdDetail only on those paths.
     */
    public ContactAction(CallPhoneUseCase callPhoneUseCase, AdDefinition adDefinition, String str, ContactScreenContext contactScreenContext, SearchOrigin searchOrigin, String str2, String str3) {
        this.kind = 1;
        this.useCase = callPhoneUseCase;
        this.ad = adDefinition;
        this.firstValue = str;
        this.context = contactScreenContext;
        this.searchOrigin = searchOrigin;
        this.secondValue = str2;
        this.extra = str3;
    }

    @Override
    public final void run() {
        // The constructors set kind only to 0, 1 or 2, so the default branch serves kind 2.
        switch (this.kind) {
            case 0:
                String str = this.secondValue;
                NotifyFavoriteToSellerUseCase$invoke$1.onFavoriteNotified((NotifyFavoriteToSellerUseCase) this.useCase, (AdDetail) this.ad, (AdActionScreenContext) this.context, this.firstValue, this.searchOrigin, str, (FavoriteOrigin) this.extra);
                return;
            case 1:
                CallPhoneUseCase.trackCallEvent((CallPhoneUseCase) this.useCase, this.ad, this.firstValue, (ContactScreenContext) this.context, this.searchOrigin, this.secondValue, (String) this.extra);
                return;
            default:
                ContactViaMessageUseCase.onContactCompleted((ContactViaMessageUseCase) this.useCase, (NavigationAwareComponent) this.context, (AdDetail) this.ad, (ContactScreenContext) this.extra, this.searchOrigin, this.firstValue, this.secondValue);
                return;
        }
    }
}
