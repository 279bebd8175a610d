/*
 * Adapts one captured object to three callback interfaces used in the sign-up decision and the
 * Google sign-out flow. The interface the caller uses decides how target is cast, so the object
 * passed in must match that interface. A subscribe call can hand its emitter to a second instance,
 * whose onComplete later reports the sign-out task result back through that emitter.
 */
package com.alberio.login.launcher;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.alberio.core.base.ContextHolder;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.functions.BiFunction;

public final class GoogleSignInFlowAdapter implements CompletableOnSubscribe, OnCompleteListener, BiFunction {
    /**
     * Must be a ShouldShowSignUpLauncherUseCase for apply, a CompletableEmitter for onComplete, or
     * a ContextHolder for subscribe; any mismatch throws ClassCastException only when the method
     * is called.
     */
    public final Object target;

    public GoogleSignInFlowAdapter(Object obj) {
        this.target = obj;
    }

    @Override // io.reactivex.rxjava3.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // A null in either argument passes the Boolean cast but throws NullPointerException when
        // it is unboxed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        return ShouldShowSignUpLauncherUseCase.shouldShow((ShouldShowSignUpLauncherUseCase) this.target, booleanValue, booleanValue2);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        LogoutFromGoogleSignInUseCase.completeSignOut((CompletableEmitter) this.target, task);
    }

    @Override // io.reactivex.rxjava3.core.CompletableOnSubscribe
    public final void subscribe(CompletableEmitter completableEmitter) {
        LogoutFromGoogleSignInUseCase.signOut((ContextHolder) this.target, completableEmitter);
    }
}
