/*
 * Gson-mapped form holding an id, label, type, action label, its top-level FieldDto list, and
 * rules that map a string key to a list of ClauseDto.
 */
package com.oblera.formrepository.entities;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FormDto {

    @SerializedName("id")
    private String id;
    @SerializedName("label")
    private String label;
    @SerializedName("type")
    private String type;
    @SerializedName("fields")
    private List<FieldDto> fields;
    @SerializedName("rules")
    private Map<String, List<ClauseDto>> rules;
    @SerializedName("actionlabel")
    private String actionLabel;

    public FormDto() {
        // Defaults come from Collections.emptyList and emptyMap, which are immutable, so adding to
        // the fields or rules of a default-built form throws UnsupportedOperationException. Type
        // is not passed here and stays null.
        this("", "", Collections.<FieldDto>emptyList(), Collections.<String, List<ClauseDto>>emptyMap(), "");
    }

    public String getActionLabel() {
        return actionLabel;
    }

    public List<FieldDto> getFields() {
        return fields;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public Map<String, List<ClauseDto>> getRules() {
        return rules;
    }

    public String getType() {
        return type;
    }

    public FormDto(String id, String label, List<FieldDto> fields,
                   Map<String, List<ClauseDto>> rules, String actionLabel) {
        this.id = id;
        this.label = label;
        this.fields = fields;
        this.rules = rules;
        this.actionLabel = actionLabel;
    }

    /**
     * Delegates to the five-argument constructor, which has no type parameter, and then sets type.
     */
    public FormDto(String id, String type, String label, List<FieldDto> fields,
                   Map<String, List<ClauseDto>> rules, String actionLabel) {
        this(id, label, fields, rules, actionLabel);
        this.type = type;
    }
}
