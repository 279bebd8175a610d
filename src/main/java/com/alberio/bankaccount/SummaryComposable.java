/*
 * Carries two untyped payload objects and two ints. When Compose invokes it with a Composer and
 * change mask, it casts the payloads to the types that one of ten recompose targets expects and
 * calls that target. The kind picks the target: 0 the collections screen, 1 a snackbar, 2 a list
 * container, 3 a search field with suggester, 4 to 8 detail summary pieces (price row, ad params,
 * card, location, title), and anything else the wallet text. Construction must pair each kind with
 * matching payload types, because a mismatch only shows up as a ClassCastException at invocation.
 */
package com.alberio.bankaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.NavHostController;

import com.alberio.components.ui.SnackComposableKt;
import com.alberio.components.ui.composables.MAListKt;
import com.alberio.components.ui.composables.SearchTextFieldWithSuggesterKt;
import com.alberio.features.addetail.ui.compose.DetailSummaryPriceRowKt;
import com.alberio.features.addetail.ui.compose.NewDetailSummaryAdParamsKt;
import com.alberio.features.addetail.ui.compose.NewDetailSummaryCardKt;
import com.alberio.features.addetail.ui.compose.NewDetailSummaryLocationKt;
import com.alberio.features.addetail.ui.compose.NewDetailSummaryTitleKt;
import com.alberio.features.addetail.viewmodel.DetailSummaryItemViewModel;
import com.alberio.features.addetail.viewmodel.NewAdExtraState;
import com.alberio.features.addetail.viewmodel.NewDetailSummaryInfoContainerState;
import com.alberio.features.addetail.viewmodel.NewDetailSummaryInfoTitleState;
import com.alberio.tracking.TrackingDispatcher;
import com.alberio.ui.adCards.AdLocationViewModel;
import com.alberio.wallet.mywallet.MyWalletScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SummaryComposable implements Function2 {
    /**
     * First payload; depending on kind it is cast to a NavHostController, Modifier or
     * AnnotatedString, or passed on uncast for kind 1.
     */
    public final Object container;
    /**
     * Second payload; its expected type also depends on kind.
     */
    public final Object data;
    /**
     * Passed on unchanged. For kinds 0 to 8 it follows the two payloads; for the wallet target it
     * comes before them.
     */
    public final int flags;
    /**
     * Passed on unchanged as the int just before the Composer in every target.
     */
    public final int mask;
    public final int kind;

    /**
     * Builds the wallet-text variant. Kind 9 matches no numbered case, so invocation falls to the
     * default branch, which reads both payloads as AnnotatedString. Example: new
     * SummaryComposable(3, a, b, 0) later calls recomposeMyWalletScreenText(3, a, b, 0, composer,
     * changed).
     */
    public SummaryComposable(int index, AnnotatedString container, AnnotatedString data, int count) {
        this.kind = 9;
        this.flags = index;
        this.container = container;
        this.data = data;
        this.mask = count;
    }

    /**
     * General form: type becomes kind, and the caller must make sure the payload types match that
     * kind's branch below.
     */
    public SummaryComposable(int index, Object container, Object data, int count, int type) {
        this.kind = type;
        this.container = container;
        this.data = data;
        this.flags = index;
        this.mask = count;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                NavHostController navController = (NavHostController) this.container;
                TrackingDispatcher dispatcher = (TrackingDispatcher) this.data;
                int flags = this.flags;
                int mask = this.mask;
                return CollectionsAndPaymentMethodsScreenKt.recomposeCollectionsAndPaymentMethodsScreen(navController, dispatcher, flags, mask, (Composer) p1, ((Integer) p2).intValue());
            }
            case 1: {
                int flags = this.flags; 
                String message = (String) this.data;
                int mask = this.mask;
                // The container payload is handed over without a cast, so kind 1 puts no type
                // demand on it; only the message must be a String.
                return SnackComposableKt.invokeSnackBarComposable(this.container, message, flags, mask, (Composer) p1, ((Integer) p2).intValue());
            }
            case 2: {
                Modifier modifier = (Modifier) container;
                Function3 itemContent = (Function3) this.data;
                int flags = this.flags;          
                int mask = this.mask;
                return MAListKt.callDefaultContainer(modifier, itemContent, flags, mask, (Composer)p1, ((Integer) p2).intValue());
            }
            case 3: {
                Modifier modifier = (Modifier) container;
                AnnotatedString searchResult = (AnnotatedString) data;
                int flags = this.flags;          
                int mask = this.mask;
                return SearchTextFieldWithSuggesterKt.recomposeSearchTextFieldWithSuggester(modifier, searchResult, flags, mask, (Composer)p1, ((Integer) p2).intValue());
            }
            case 4: {
                Modifier modifier = (Modifier) container;
                DetailSummaryItemViewModel viewModel = (DetailSummaryItemViewModel) data;
                int flags = this.flags;          
                int mask = this.mask;
                return DetailSummaryPriceRowKt.recomposeDetailSummaryPriceRow(modifier, viewModel, flags, mask, (Composer)p1, ((Integer) p2).intValue());
            }
            case 5: {
                Modifier modifier = (Modifier) container;
                NewAdExtraState extraState = (NewAdExtraState) data;
                int flags = this.flags;          
                int mask = this.mask;
                return NewDetailSummaryAdParamsKt.recomposeNewDetailSummaryAdParams(modifier, extraState, flags, mask, (Composer)p1, ((Integer) p2).intValue());
            }
            case 6: {
                Modifier modifier1 = (Modifier) container;
                NewDetailSummaryInfoContainerState summaryInfo = (NewDetailSummaryInfoContainerState) data;
                int flags = this.flags;          
                int mask = this.mask;
                return NewDetailSummaryCardKt.recomposeNewDetailSummaryCard(modifier1, summaryInfo, flags, mask, (Composer)p1, ((Integer) p2).intValue());
                
            }
            case 7: {
                Modifier modifier = (Modifier) container;
                AdLocationViewModel locationViewModel = (AdLocationViewModel) data;
                int flags = this.flags;
                int mask = this.mask;
                return NewDetailSummaryLocationKt.recomposeNewDetailSummaryLocation(modifier, locationViewModel, flags, mask, (Composer)p1, ((Integer) p2).intValue());
            }
            case 8: {
                Modifier modifier1 = (Modifier) container;
                NewDetailSummaryInfoTitleState titleState = (NewDetailSummaryInfoTitleState) data;
                int flags = this.flags;          
                int mask = this.mask;
                return NewDetailSummaryTitleKt.recomposeNewDetailSummaryTitle(modifier1, titleState, flags, mask, (Composer)p1, ((Integer) p2).intValue());
            }
            // Reached by kind 9 from the four-argument constructor, and by any kind above 8 or
            // below 0 from the general constructor. The argument order differs here: flags comes
            // before the two strings.
            default: {
                int flags = this.flags;
                AnnotatedString model = (AnnotatedString) container;
                AnnotatedString cardModel = (AnnotatedString) data;
                int mask = this.mask;
                return MyWalletScreenKt.recomposeMyWalletScreenText(flags, model, cardModel, mask, (Composer)p1, ((Integer) p2).intValue());
            }
        }
    }
}
