/*
 * Packs many unrelated one-argument callbacks into a single Function1 class. The constructor fixes
 * an integer selector, and invoke casts its argument to the type that selector expects, then
 * returns whatever the matching static method returns. The object holds no state beyond the
 * selector, so one instance can be called any number of times. The selector must still match the
 * kind of argument the caller passes, or the cast throws ClassCastException. Selectors 0 to 28
 * have their own cases, and every other value, including negatives, runs the
 * PublishFormMapper.mapField branch.
 */
package com.alberio.kollection;

import android.content.Context;

import androidx.compose.animation.core.KeyframesSpec;

import com.alberio.adListCommon.viewModel.AdListRow;
import com.alberio.login.di.LoginDomainModuleKt;
import com.alberio.login.smartlock.SmartLockAutoSignInUseCase;
import com.alberio.myAds.ui.MyAdsPresenter;
import com.alberio.paymentDelivery.PayInHttpResponse;
import com.alberio.paymentDelivery.PaymentAndDeliveryRepositoryModule;
import com.alberio.paymentDelivery.steps.offerDetail.usecases.AcceptSellerOfferUseCaseV2;
import com.alberio.paymentDelivery.steps.offerDetail.usecases.GetWismoTimelineUseCase;
import com.alberio.paymentDelivery.steps.offerDetail.views.OfferBillKt;
import com.alberio.paymentDelivery.steps.offerDetail.wismo.WismoTimelineStateProgress;
import com.alberio.paymentDelivery.steps.summary.MakeBuyerOfferUseCaseV2;
import com.alberio.paymentDelivery.views.v3.OfferPriceBreakdownKt;
import com.alberio.paymentDelivery.views.wismo.VerticalTimelineKt;
import com.alberio.profile.ProfileRepository;
import com.alberio.profile.data.PrivateProfileResponse;
import com.alberio.profile.photo.UploadProfileImageUseCase;
import com.alberio.profileSettings.ProfileSettingsPresenter;
import com.alberio.profileSettings.ProfileSettingsPresenterState;
import com.alberio.publish.repository.NewEditFieldsValueRepository;
import com.alberio.publish.repository.NewFormBuilderPresenter;
import com.alberio.publish.repository.PublishFormMapper;
import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.Field;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class KollectionFunctionDispatcher implements Function1 {
    /**
     * Set once at construction and never changed, so it decides the branch for every invoke call
     * on this instance.
     */
    public final /* synthetic */ int selector;

    public /* synthetic */ KollectionFunctionDispatcher(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case casts obj before the call. A null argument passes any cast, so what happens on
        // null is decided by the target method.
        switch (this.selector) {
            case 0:
                // Cases 0 and 1 are the only ones that pass obj without a cast, so they accept a
                // value of any type.
                return KollectionView.defaultKey(obj);
            case 1:
                return PaginatedKollectionView.defaultKey(obj);
            case 2:
                // Cases 2 and 6 receive a Koin Module, named by its fully qualified type in the
                // cast instead of through an import.
                return LoginDomainModuleKt.declareLoginDomain((org.koin.core.module.Module) obj);
            case 3:
                return SmartLockAutoSignInUseCase.onAutoSignInError((Throwable) obj);
            case 4:
                return MyAdsPresenter.logLoadError((Throwable) obj);
            case 5:
                return MyAdsPresenter.mapAdListRow((AdListRow) obj);
            case 6:
                return PaymentAndDeliveryRepositoryModule.declareRepositories((org.koin.core.module.Module) obj);
            case 7:
                return AcceptSellerOfferUseCaseV2.hasPayInResponse((PayInHttpResponse) obj);
            case 8:
                // Cases 8 to 15 all take a WismoTimelineStateProgress and differ only in which
                // GetWismoTimelineUseCase factory they call. For example, selector 12 reaches
                // createInTransit and selector 14 reaches createDelivered.
                return GetWismoTimelineUseCase.createMade((WismoTimelineStateProgress) obj);
            case 9:
                return GetWismoTimelineUseCase.createAccepted((WismoTimelineStateProgress) obj);
            case 10:
                return GetWismoTimelineUseCase.createPendingShopDelivery((WismoTimelineStateProgress) obj);
            case 11:
                return GetWismoTimelineUseCase.createPendingPickUp((WismoTimelineStateProgress) obj);
            case 12:
                return GetWismoTimelineUseCase.createInTransit((WismoTimelineStateProgress) obj);
            case 13:
                return GetWismoTimelineUseCase.createPendingShopPickUp((WismoTimelineStateProgress) obj);
            case 14:
                return GetWismoTimelineUseCase.createDelivered((WismoTimelineStateProgress) obj);
            case 15:
                return GetWismoTimelineUseCase.createCompleted((WismoTimelineStateProgress) obj);
            case 16:
                // Cases 16 and 18 both take an Android Context and call same-named methods on two
                // different classes. Swapping the two selectors would change which class builds
                // the result.
                return OfferBillKt.createUserScoreView((Context) obj);
            case 17:
                return MakeBuyerOfferUseCaseV2.hasPayInResponse((PayInHttpResponse) obj);
            case 18:
                return OfferPriceBreakdownKt.createUserScoreView((Context) obj);
            case 19:
                return VerticalTimelineKt.configureCircleKeyframes((KeyframesSpec.KeyframesSpecConfig) obj);
            case 20:
                return ProfileRepository.applyEmailVerified((PrivateProfileResponse) obj);
            case 21:
                return UploadProfileImageUseCase.mapUploadError((Throwable) obj);
            case 22:
                // Cases 22 to 24 all act on a ProfileSettingsPresenterState.Loaded value, so
                // passing any other state type fails the cast.
                return ProfileSettingsPresenter.updateLoadedState((ProfileSettingsPresenterState.Loaded) obj);
            case 23:
                return ProfileSettingsPresenter.copyLoadedState((ProfileSettingsPresenterState.Loaded) obj);
            case 24:
                return ProfileSettingsPresenter.resetLoadedState((ProfileSettingsPresenterState.Loaded) obj);
            case 25:
                return NewEditFieldsValueRepository.mapSecondaryPhone((Map) obj);
            case 26:
                return NewFormBuilderPresenter.isRecommendedPriceItem((DataItem) obj);
            case 27:
                return NewFormBuilderPresenter.isRecommenderVisibilityItem((DataItem) obj);
            case 28:
                return NewFormBuilderPresenter.logListeningError((Throwable) obj);
            // Reached for selector 29 and for any value outside 0 to 28. An out-of-range selector
            // is therefore not rejected but treated as a Field mapper.
            default:
                return PublishFormMapper.mapField((Field) obj);
        }
    }
}
