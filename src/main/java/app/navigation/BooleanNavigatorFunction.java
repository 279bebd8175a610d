/*
 * Captures a boolean and an integer selector, and when invoked passes that boolean together with
 * its single argument to one of six static methods. Cases 0, 4 and the default treat the argument
 * as a Context and build an intent. Cases 1 to 3 apply the flag to a presenter state or an ad list
 * row. The selector value decides which type the argument must be.
 */
package app.navigation;

import android.content.Context;

import com.alberio.adListCommon.viewModel.AdListRow;
import com.alberio.application.navigation.ProductsNavigatorImpl;
import com.alberio.feature.highlight.ui.HighlightAdPresenter;
import com.alberio.feature.highlight.ui.HighlightAdPresenterState;
import com.alberio.myAds.ui.MyAdsPresenter;
import com.alberio.navigation.AppNavigator;

import kotlin.jvm.functions.Function1;

public final class BooleanNavigatorFunction implements Function1 {
    /**
     * The flag is the only captured data. In cases 1 to 3 it goes first in the call, and in the
     * intent-building cases it goes second, after the Context.
     */
    public final boolean flag;

    /**
     * The parameters arrive as flag first and kind second. Swapping the integer and boolean is
     * impossible at compile time, but passing the wrong kind changes the expected argument type.
     */
    public BooleanNavigatorFunction(boolean z, int i) {
        this.kind = i;
        this.flag = z;
    }

    // Selects which call this function forwards to
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 to 4 builds through AppNavigator.buildAlternateIntent. Kind 4 uses
        // buildIntent on the same class with the same arguments.
        switch (this.kind) {
            case 0:
                boolean z = this.flag;
                return ProductsNavigatorImpl.buildIntent((Context) obj, z);
            case 1:
                // Here the argument must be a HighlightAdPresenterState.Loaded, not just any
                // state; other states fail the cast.
                return HighlightAdPresenter.updateLoadedState(this.flag, (HighlightAdPresenterState.Loaded) obj);
            case 2:
                return MyAdsPresenter.applyToRow(this.flag, (AdListRow) obj);
            case 3:
                return MyAdsPresenter.applyToOtherRow(this.flag, (AdListRow) obj);
            case 4:
                boolean z2 = this.flag;
                return AppNavigator.buildIntent((Context) obj, z2);
            default:
                boolean z3 = this.flag;
                return AppNavigator.buildAlternateIntent((Context) obj, z3);
        }
    }
}
