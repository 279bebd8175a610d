/*
 * Holds the arguments of one of two composable calls and replays them when Compose invokes it with
 * a Composer and an Integer. Kind 0 redraws the gallery page indicator from a Modifier, a
 * PagerState and three ints. Kind 1 invokes a login contextual message with two strings and three
 * ints. Each constructor fixes the kind and fills the shared fields in the order its call expects.
 */
package com.alberio.features.addetail.fullScreenGallery;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alberio.login.launcher.LoginSignUpLauncherScreenKt;

import kotlin.jvm.functions.Function2;

public final class FullScreenGalleryComposableLambda implements Function2 {
    public final int kind;
    public final int offset;
    public final Object content;
    public final Object state;
    public final int count;
    public final int size;

    /**
     * The fields are shared by both kinds, so in this form content and state hold Strings, which
     * invoke casts back to String.
     */
    public FullScreenGalleryComposableLambda(int i, int i10, int i11, String content, String state) {
        this.kind = 1;
        this.offset = i;
        this.content = content;
        this.state = state;
        this.count = i10;
        this.size = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return PageIndicatorKt.recomposePageIndicator((Modifier) this.content, (PagerState) this.state, this.offset, this.count, this.size, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return LoginSignUpLauncherScreenKt.invokeContextualMessage(this.offset, (String) this.content, (String) this.state, this.count, this.size, composer, intValue);
        }
    }

    public FullScreenGalleryComposableLambda(Modifier modifier, PagerState pagerState, int i, int i10, int i11) {
        this.kind = 0;
        this.content = modifier;
        this.state = pagerState;
        this.offset = i;
        this.count = i10;
        this.size = i11;
    }
}
