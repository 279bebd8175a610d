// Stand-in for the Optimizely Android modules (com.optimizely.ab.android.*), which no registry serves.
// Which datafile to fetch: a project id or SDK key, and the host that serves it.
package com.optimizely.ab.android.shared;

import org.json.JSONException;
import org.json.JSONObject;

public class DatafileConfig {
    private final String projectId;
    private final String sdkKey;
    private final String host;

    public DatafileConfig(String projectId, String sdkKey) {
        this(projectId, sdkKey, "");
    }

    public DatafileConfig(String projectId, String sdkKey, String host) {
        this.projectId = projectId;
        this.sdkKey = sdkKey;
        this.host = host;
    }

    public String getKey() {
        return sdkKey != null ? sdkKey : projectId;
    }

    public String getUrl() {
        return host + "/datafiles/" + getKey() + ".json";
    }

    public String toJSONString() {
        try {
            return new JSONObject().put("projectId", projectId).put("sdkKey", sdkKey).put("host", host).toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
