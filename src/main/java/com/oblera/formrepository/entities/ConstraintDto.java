/*
 * Gson-mapped field constraint that accepts either explicit type and value keys or a single-entry
 * property map.
 */
package com.oblera.formrepository.entities;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class ConstraintDto {
    @SerializedName("type")
    private String type;

    @SerializedName("value")
    private String value;

    @SerializedName("message")
    private String message;

    /**
     * Fallback source for type and value. When either is empty, its getter reads the first entry
     * of this map, so {"maxlength": "10"} gives type "maxlength" and value "10". With several
     * entries, HashMap iteration order decides which one is used.
     */
    @SerializedName("property")
    private Map<String, String> property = new HashMap<>();

    public ConstraintDto() {
        type = "";
        value = "";
        message = "";
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        if (type.isEmpty() && !property.isEmpty()) {
            return property.entrySet().iterator().next().getKey();
        }
        return type;
    }

    public String getValue() {
        if (value.isEmpty() && !property.isEmpty()) {
            return property.entrySet().iterator().next().getValue();
        }
        return value;
    }

    public ConstraintDto(String type, String value, String message) {
        this.type = type;
        this.value = value;
        this.message = message;
    }
}
