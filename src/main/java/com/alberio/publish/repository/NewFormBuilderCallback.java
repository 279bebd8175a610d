/*
 * Binds a LocalCategoryTree and a NewFormBuilderPresenter into a one-argument callback for the car
 * classifier dialog. Kind 0 passes a Throwable to the error handler, and any other kind unboxes a
 * Boolean result for the result handler.
 */
package com.alberio.publish.repository;

import com.alberio.domain.common.category.LocalCategoryTree;

import kotlin.jvm.functions.Function1;

public final class NewFormBuilderCallback implements Function1 {
    public final int kind;
    public final LocalCategoryTree categoryTree;
    public final NewFormBuilderPresenter presenter;

    public NewFormBuilderCallback(LocalCategoryTree localCategoryTree, NewFormBuilderPresenter newFormBuilderPresenter, int i) {
        this.kind = i;
        this.categoryTree = localCategoryTree;
        this.presenter = newFormBuilderPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return NewFormBuilderPresenter.onCarClassifierDialogError(this.categoryTree, this.presenter, (Throwable) obj);
            default:
                // Because of unboxing, a null argument throws NullPointerException before the
                // presenter is reached.
                return NewFormBuilderPresenter.onCarClassifierDialogResult(this.categoryTree, this.presenter, ((Boolean) obj).booleanValue());
        }
    }
}
