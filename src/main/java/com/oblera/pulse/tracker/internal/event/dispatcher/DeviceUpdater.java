/*
 * Replaces placeholder values inside an event payload's "device" object with values from the
 * stored identity. update first checks that "device" exists and is a JSON object. It then runs the
 * JWE-ids step and the environment-id step independently on that same object. A field is
 * overwritten only when it holds a placeholder; a real value is kept, and a missing field is never
 * added.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;
import com.oblera.pulse.tracker.internal.utils.ObleraUtils;

public class DeviceUpdater {

    private static final String DEVICE_ATTR = "device";
    private static final String JWE_IDS_ATTR = "jweIds";
    private static final String ENVIRONMENT_ID_ATTR = "environmentId";
    private static final JsonElement PLACEHOLDER_ZERO = new JsonPrimitive("0");
    private static final JsonElement PLACEHOLDER_EMPTY = new JsonPrimitive("");

    @NonNull
    private final String organization;
    /**
     * The organization-formatted forms of an empty and a "null" environment id, built once so they
     * can be recognised as placeholders too.
     */
    @NonNull
    private final JsonElement emptyEnvironmentId;
    @NonNull
    private final JsonElement nullEnvironmentId;

    public DeviceUpdater(@NonNull PulseEnvironment pulseEnvironment) {
        organization = pulseEnvironment.getOrganization();
        // Running "" and "null" through the same formatter makes the later comparisons match
        // exactly what that formatter produces for those inputs, whatever its format.
        emptyEnvironmentId = new JsonPrimitive(ObleraUtils.formatEnvironmentId(organization, ""));
        nullEnvironmentId = new JsonPrimitive(ObleraUtils.formatEnvironmentId(organization, "null"));
    }

    /**
     * Sets "jweIds" to the identity's JWE token, but only when the field currently holds "0", ""
     * or JSON null.
     */
    private void updateJweToken(@NonNull JsonObject deviceJSONObject, @NonNull Identity identity) {
        if (!deviceJSONObject.has(JWE_IDS_ATTR)) return;

        JsonElement jweIdsJSON = deviceJSONObject.get(JWE_IDS_ATTR);
        final boolean zeroPlaceHolder = PLACEHOLDER_ZERO.equals(jweIdsJSON);
        final boolean emptyPlaceHolder = PLACEHOLDER_EMPTY.equals(jweIdsJSON);
        final boolean nullPlaceHolder = JsonNull.INSTANCE.equals(jweIdsJSON);
        if (!(zeroPlaceHolder || emptyPlaceHolder || nullPlaceHolder)) return;

        // The token is checked only after a placeholder has been found, so payloads that already
        // carry a real value never need one.
        AssertionUtils.assertNotNull("Identity.jweToken is null when updating device field.", identity.jweToken);
        deviceJSONObject.addProperty(JWE_IDS_ATTR, identity.jweToken);
    }

    /**
     * Besides the three generic placeholders, this also treats an already formatted id whose
     * environment part is empty or "null" as unset. It rewrites that id with the identity's
     * environment id, formatted for the same organization.
     */
    private void updateEnvironmentId(@NonNull JsonObject deviceJSONObject, @NonNull Identity identity) {
        if (!deviceJSONObject.has(ENVIRONMENT_ID_ATTR)) return;

        JsonElement environmentId = deviceJSONObject.get(ENVIRONMENT_ID_ATTR);
        final boolean zeroPlaceHolder = PLACEHOLDER_ZERO.equals(environmentId);
        final boolean emptyPlaceHolder = PLACEHOLDER_EMPTY.equals(environmentId);
        final boolean nullPlaceHolder = JsonNull.INSTANCE.equals(environmentId);
        final boolean emptyEnvId = emptyEnvironmentId.equals(environmentId);
        final boolean nullEnvId = nullEnvironmentId.equals(environmentId);
        if (!(zeroPlaceHolder || emptyPlaceHolder || nullPlaceHolder || emptyEnvId || nullEnvId)) return;

        AssertionUtils.assertNotNull("Identity.environmentId is null when updating device field.",
            identity.environmentId);
        deviceJSONObject.addProperty(ENVIRONMENT_ID_ATTR, ObleraUtils.formatEnvironmentId(organization, identity.environmentId));
    }

    public void update(@NonNull JsonObject payloadJSON, @NonNull Identity identity) {
        if (!payloadJSON.has(DEVICE_ATTR)) return;

        JsonElement deviceJSON = payloadJSON.get(DEVICE_ATTR);
        if (JsonNull.INSTANCE.equals(deviceJSON)) return;
        if (!deviceJSON.isJsonObject()) return;

        final JsonObject deviceJSONObject = deviceJSON.getAsJsonObject();

        updateJweToken(deviceJSONObject, identity);
        updateEnvironmentId(deviceJSONObject, identity);
    }
}
