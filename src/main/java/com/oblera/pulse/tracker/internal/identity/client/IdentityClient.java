package com.oblera.pulse.tracker.internal.identity.client;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.internal.identity.manager.IdentificationManager;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;

/**
 * Keeps the identity that events are tracked under. Each change (user id, tracking choice, a new
 * environment id) stores a new identity after the newest one, not ready until the identification
 * manager has its environment id and JWE token from the identity server; events tracked before
 * the change keep the identity they were tracked under.
 */
public class IdentityClient {

    @NonNull
    private final HandlerWrapper businessThreadHandler;
    @NonNull
    private final IdentityDao identityDao;
    @NonNull
    private final IdentificationManager identificationManager;

    /**
     * Stores the first identity when the database has none.
     */
    public IdentityClient(@NonNull HandlerWrapper businessThreadHandler,
                          @NonNull IdentityDao identityDao,
                          @NonNull IdentificationManager identificationManager) {
        this.businessThreadHandler = businessThreadHandler;
        this.identityDao = identityDao;
        this.identificationManager = identificationManager;
        if (identityDao.getLast() == null) {
            identityDao.add(new Identity(1L, Identity.CHANGED_ALL, null, null, null, Identity.UNKNOWN, Identity.UNKNOWN, false));
        }
    }

    private void change(final int changeType, final boolean keepEnvironmentId, @Nullable final String userId,
                        final boolean keepUserId, final int doTrackingApp, final boolean keepTracking) {
        businessThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                Identity last = identityDao.getLast();
                long id = last == null ? 1L : last.id + 1;
                identityDao.add(new Identity(
                    id,
                    changeType,
                    keepEnvironmentId && last != null ? last.environmentId : null,
                    keepUserId && last != null ? last.userId : userId,
                    null,
                    keepTracking && last != null ? last.doTrackingApp : doTrackingApp,
                    last == null ? Identity.UNKNOWN : last.doTrackingCis,
                    false));
                identificationManager.identify();
            }
        });
    }

    public void resetEnvironmentId() {
        change(Identity.CHANGED_ENVIRONMENT_ID, false, null, true, Identity.UNKNOWN, true);
    }

    /**
     * @param doTracking {@link Identity#ALLOW} or {@link Identity#DENY}
     */
    public void setTracking(int doTracking) {
        change(Identity.CHANGED_TRACKING, true, null, true, doTracking, false);
    }

    /**
     * @param userId the user's SDRN, or null when the user is anonymous
     */
    public void setUserId(@Nullable String userId) {
        change(Identity.CHANGED_USER_ID, true, userId, false, Identity.UNKNOWN, true);
    }
}
