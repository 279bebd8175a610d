/*
 * Room entity for one tracking identity: the change that produced it, an environment ID, a user ID
 * and a JWE token, two tracking-consent flags and a ready flag. The int constants give the values
 * for changeType and for both consent flags, and the two source-retention annotations tag which
 * set a field or parameter draws from. isReady checks that a true ready flag agrees with the
 * stored strings, and isTrackingAllowed combines the two consent flags into one decision.
 */
package com.oblera.pulse.tracker.internal.repository;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.oblera.pulse.tracker.internal.utils.AssertionUtils;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Entity(tableName = Identity.TABLE_NAME)
public class Identity {

    public static final String TABLE_NAME = "Identity";

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_CHANGE_TYPE = "change_type";
    public static final String COLUMN_ENVIRONMENT_ID = "environment_id";
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_JWE_TOKEN = "jwe_token";
    public static final String COLUMN_DO_TRACKING_APP = "do_tracking_app";
    public static final String COLUMN_DO_TRACKING_CIS = "do_tracking_cis";

    /**
     * Whether the identity has an environment ID and a JWE token.
     */
    public static final String COLUMN_READY = "ready";

    /**
     * Source retention drops the annotation at compile time, so it only documents the allowed
     * values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChangeType {}

    // First change

    public static final int CHANGED_ALL = 0;

    // Following changes

    public static final int CHANGED_ENVIRONMENT_ID = 1;
    public static final int CHANGED_USER_ID = 2;
    public static final int CHANGED_TRACKING = 3;

    /**
     * Tags ints that take UNKNOWN, ALLOW or DENY.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DoTracking {}

    public static final int UNKNOWN = 0;
    public static final int ALLOW = 1;
    public static final int DENY = 2;

    @ColumnInfo(name = COLUMN_ID)
    @PrimaryKey
    public final long id;

    @ChangeType
    @ColumnInfo(name = COLUMN_CHANGE_TYPE)
    public final int changeType;

    @Nullable
    @ColumnInfo(name = COLUMN_ENVIRONMENT_ID)
    public final String environmentId;

    @Nullable
    @ColumnInfo(name = COLUMN_USER_ID)
    public final String userId;

    @Nullable
    @ColumnInfo(name = COLUMN_JWE_TOKEN)
    public final String jweToken;

    @DoTracking
    @ColumnInfo(name = COLUMN_DO_TRACKING_APP)
    public final int doTrackingApp;

    @DoTracking
    @ColumnInfo(name = COLUMN_DO_TRACKING_CIS)
    public final int doTrackingCis;

    /**
     * Stored as 0 or 1, which the ready queries in IdentityDao match against.
     */
    @ColumnInfo(name = COLUMN_READY)
    public final boolean isReady;

    public Identity(long id,
                    @ChangeType int changeType,
                    @Nullable String environmentId,
                    @Nullable String userId,
                    @Nullable String jweToken,
                    @DoTracking int doTrackingApp,
                    @DoTracking int doTrackingCis,
                    boolean isReady) {
        // Room reads rows through this constructor, matching its parameters to the fields by name.
        this.id = id;
        this.changeType = changeType;
        this.environmentId = environmentId;
        this.userId = userId;
        this.jweToken = jweToken;
        this.doTrackingApp = doTrackingApp;
        this.doTrackingCis = doTrackingCis;
        this.isReady = isReady;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        Identity that = (Identity) obj;

        if (id != that.id) { return false; }
        if (changeType != that.changeType) { return false; }
        if (doTrackingApp != that.doTrackingApp) { return false; }
        if (doTrackingCis != that.doTrackingCis) { return false; }
        if (isReady != that.isReady) { return false; }
        // Nullable strings count as equal when both are null or both are equal by value.
        if (environmentId != null ? !environmentId.equals(that.environmentId) : that.environmentId != null) { return false; }
        if (userId != null ? !userId.equals(that.userId) : that.userId != null) { return false; }
        if (jweToken != null ? !jweToken.equals(that.jweToken) : that.jweToken != null) { return false; }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the id folded to 32 bits, then mixes in each field with factor 31.
        int result = (int) (id ^ (id >>> 32));
        result = prime * result + changeType;
        result = prime * result + (environmentId != null ? environmentId.hashCode() : 0);
        result = prime * result + (userId != null ? userId.hashCode() : 0);
        result = prime * result + (jweToken != null ? jweToken.hashCode() : 0);
        result = prime * result + doTrackingApp;
        result = prime * result + doTrackingCis;
        result = prime * result + (isReady ? 1 : 0);
        return result;
    }

    /**
     * A true flag is checked for a non-empty environment ID and JWE token before returning; a
     * false flag returns without any check.
     */
    public boolean isReady() {
        if (isReady) {
            AssertionUtils.assertTrue("Ready Identity must have non-null environment ID and JWE token", !TextUtils.isEmpty(environmentId) && !TextUtils.isEmpty(jweToken));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Tracking is allowed unless both flags are unknown or at least one of them denies it.
     */
    public boolean isTrackingAllowed() {
        // True only when both flags are UNKNOWN.
        final boolean atLeastOneUnknown = doTrackingApp == UNKNOWN && doTrackingCis == UNKNOWN;
        final boolean atLeastOneDenied = doTrackingApp == DENY || doTrackingCis == DENY;

        // For example, app ALLOW with CIS UNKNOWN gives true, both UNKNOWN gives false, and app
        // ALLOW with CIS DENY gives false.
        return !atLeastOneUnknown && !atLeastOneDenied;
    }

    @Override
    public String toString() {
        // The output includes the JWE token and the user ID in plain text.
        return "Identity{" +
                "id=" + id +
                ", changeType=" + changeType +
                ", environmentId='" + environmentId + '\'' +
                ", userId='" + userId + '\'' +
                ", jweToken='" + jweToken + '\'' +
                ", doTrackingApp=" + doTrackingApp +
                ", doTrackingCis=" + doTrackingCis +
                ", isReady=" + isReady +
                '}';
    }

}
