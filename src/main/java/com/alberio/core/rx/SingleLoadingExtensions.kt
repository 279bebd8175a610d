package com.alberio.core.rx

import com.alberio.core.base.BaseUi
import io.reactivex.rxjava3.core.Single

/** Shows the view's loading while the Single runs (as Completable.showAndHideLoading does). */
fun <T : Any> Single<T>.showAndHideLoading(view: BaseUi): Single<T> =
    compose(CommonTransformers.showAndHideLoadingSingle(view))
