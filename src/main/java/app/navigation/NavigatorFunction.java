/*
 * Captures an int, two untyped slots and a selector, and when invoked forwards them with its
 * single argument to one of ten static methods. A general constructor takes the selector as its
 * third parameter. Three typed constructors fix the selector at 2, 1 or 5 and place their values
 * into specific slots. Six cases share one shape: a navigation-aware host in first, a Function1 in
 * second, code, then the argument as a Context. The others pass a photo gallery string and list,
 * an ad list presenter with a cell type or string, or a settings builder with a session.
 */
package app.navigation;

import android.content.Context;

import com.alberio.adList.AdsCellType;
import com.alberio.adListCommon.BaseAdListPresenter;
import com.alberio.application.navigation.AdsNavigatorImpl;
import com.alberio.core.base.NavigationAwareActivity;
import com.alberio.core.base.navigation.NavigationAwareBottomSheetDialogFragment;
import com.alberio.core.base.navigation.NavigationAwareDialogFragment;
import com.alberio.core.base.navigation.NavigationAwareFragment;
import com.alberio.core.base.navigation.NavigationAwareWrapper;
import com.alberio.core.session.SessionInfo;
import com.alberio.publishAd.ui.NewApiPublishFragment;
import com.alberio.settings.SettingsViewModelBuilder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class NavigatorFunction implements Function1 {
    // Selects which call this function forwards to
    public final int kind;
    /**
     * The stored int is forwarded in every case. In the startActivityForResultWith cases it is the
     * third argument, just before the Context.
     */
    public final int code;
    public final Object first;
    public final Object second;

    /**
     * Parameter order is code, first, kind, second, so the selector is the third argument, not the
     * first. For example, NavigatorFunction(5, host, 3, callback) sets code 5 and kind 3.
     */
    public NavigatorFunction(int i, Object obj, int i2, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.code = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int i = this.code;
                // The first slot holds the string and the second the list. Both come ahead of code
                // and the Context in the call.
                return AdsNavigatorImpl.photoGalleryIntent((String) this.first, (List) this.second, i, (Context) obj);
            case 1:
                // This case reads the presenter from the second slot and the string from the
                // first, the reverse of case 2. That matches how the String constructor below
                // fills them.
                return BaseAdListPresenter.applyCellType((BaseAdListPresenter) this.second, this.code, (String) this.first, (AdsCellType) obj);
            case 2:
                return BaseAdListPresenter.applyPair((BaseAdListPresenter) this.first, this.code, (AdsCellType) this.second, (Pair) obj);
            case 3:
                int i2 = this.code;
                return NavigationAwareActivity.startActivityForResultWith((NavigationAwareActivity) this.first, (Function1) this.second, i2, (Context) obj);
            case 4:
                int i3 = this.code;
                return NewApiPublishFragment.startActivityForResultWith((NewApiPublishFragment) this.first, (Function1) this.second, i3, (Context) obj);
            case 5:
                // The list is taken from the second slot and the builder from the first, which is
                // where the ArrayList constructor puts them.
                return SettingsViewModelBuilder.buildWithSession((ArrayList) this.second, (SettingsViewModelBuilder) this.first, this.code, (SessionInfo) obj);
            case 6:
                int i4 = this.code;
                return NavigationAwareBottomSheetDialogFragment.startActivityForResultWith((NavigationAwareBottomSheetDialogFragment) this.first, (Function1) this.second, i4, (Context) obj);
            case 7:
                int i5 = this.code;
                return NavigationAwareDialogFragment.startActivityForResultWith((NavigationAwareDialogFragment) this.first, (Function1) this.second, i5, (Context) obj);
            case 8:
                int i6 = this.code;
                return NavigationAwareFragment.startActivityForResultWith((NavigationAwareFragment) this.first, (Function1) this.second, i6, (Context) obj);
            // Every kind outside 0 to 8, negatives included, reaches this branch and expects a
            // NavigationAwareWrapper in the first slot.
            default:
                int i7 = this.code;
                return NavigationAwareWrapper.startActivityForResultWith((NavigationAwareWrapper) this.first, (Function1) this.second, i7, (Context) obj);
        }
    }

    /**
     * Sets kind 2 with the presenter in first and the cell type in second. At invoke time the
     * argument must be a Pair.
     */
    public NavigatorFunction(BaseAdListPresenter presenter, int code, AdsCellType cellType) {
        this.kind = 2;
        this.first = presenter;
        this.code = code;
        this.second = cellType;
    }

    /**
     * Sets kind 1 but stores the presenter in second and the text in first. case 1 reads the slots
     * in that swapped layout, so the two must change together.
     */
    public NavigatorFunction(BaseAdListPresenter presenter, int code, String text) {
        this.kind = 1;
        this.second = presenter;
        this.code = code;
        this.first = text;
    }

    /**
     * Sets kind 5 with the list in second and the builder in first. At invoke time the argument
     * must be a SessionInfo.
     */
    public NavigatorFunction(ArrayList items, SettingsViewModelBuilder builder, int code) {
        this.kind = 5;
        this.second = items;
        this.first = builder;
        this.code = code;
    }
}
