/*
 * Gson-mapped definition of one form field. It holds identity and text, a type and display, a
 * value, flags, a tooltip, and lists of nested FieldDto children, sizes, data-list entries and
 * constraints. The no-argument constructor fills empty strings, empty lists and false flags, so
 * keys missing from the JSON read as these defaults rather than null. Tooltip is the one reference
 * field it leaves null.
 */
package com.oblera.formrepository.entities;

import com.google.gson.annotations.SerializedName;
import com.oblera.formbuilder.entities.Tooltip;

import java.util.ArrayList;
import java.util.List;

public class FieldDto {
    @SerializedName("id")
    private String id;
    @SerializedName("label")
    private String label;
    @SerializedName("hint")
    private String hint;
    @SerializedName("type")
    private String type;
    @SerializedName("display")
    private String display;
    /**
     * Declared as Object because the JSON may hold a string or another structure here; Gson then
     * yields a String, Double, Boolean, list or map.
     */
    @SerializedName("value")
    private Object value;
    @SerializedName("fields")
    private List<FieldDto> fields;
    @SerializedName("sizes")
    private List<SizeDto> sizes;
    @SerializedName("datalist")
    private List<DataItemDto> dataList;
    @SerializedName("constraints")
    private List<ConstraintDto> constraints;
    @SerializedName("hidden")
    private boolean hidden;
    @SerializedName("disabled")
    private boolean disabled;
    @SerializedName("required")
    private boolean required;
    /**
     * Tooltip is the formbuilder entity itself, mapped straight from JSON with no DTO in between.
     */
    @SerializedName("tooltip")
    private Tooltip tooltip;

    public FieldDto() {
        id = "";
        label = "";
        hint = "";
        type = "";
        display = "";
        value = "";
        fields = new ArrayList<>();
        sizes = new ArrayList<>();
        dataList = new ArrayList<>();
        constraints = new ArrayList<>();
        hidden = false;
        disabled = false;
        required = false;
    }

    public List<ConstraintDto> getConstraints() {
        return constraints;
    }

    public List<DataItemDto> getDataList() {
        return dataList;
    }

    public String getDisplay() {
        return display;
    }

    public List<FieldDto> getFields() {
        return fields;
    }

    public String getHint() {
        return hint;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public List<SizeDto> getSizes() {
        return sizes;
    }

    public Tooltip getTooltip() {
        return tooltip;
    }

    public String getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Returns the value only when it is a String. For "value": 5, Gson stores the Double 5.0 and
     * this returns "", as it does for null or for any list or map.
     */
    public String getValueString() {
        if (value instanceof String) {
            return (String) value;
        }
        return "";
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isRequired() {
        return required;
    }

    public void setDataList(List<DataItemDto> dataList) {
        this.dataList = dataList;
    }

    public void setFields(List<FieldDto> fields) {
        this.fields = fields;
    }

    public void setSizes(List<SizeDto> sizes) {
        this.sizes = sizes;
    }

    public void setTooltip(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    /**
     * Calls this() first, so the four lists start empty and the flags false before the six strings
     * are applied.
     */
    public FieldDto(String id, String label, String hint, String type, String display, String value) {
        this();
        this.id = id;
        this.label = label;
        this.hint = hint;
        this.type = type;
        this.display = display;
        this.value = value;
    }

    /**
     * Does not call this(): each list is exactly the argument passed, including null, and tooltip
     * stays null.
     */
    public FieldDto(String id, String label, String hint, String type, String display, String value,
                    List<FieldDto> fields, List<SizeDto> sizes, List<DataItemDto> dataList,
                    List<ConstraintDto> constraints, boolean hidden, boolean disabled, boolean required) {
        this.id = id;
        this.label = label;
        this.hint = hint;
        this.type = type;
        this.display = display;
        this.value = value;
        this.fields = fields;
        this.sizes = sizes;
        this.dataList = dataList;
        this.constraints = constraints;
        this.hidden = hidden;
        this.disabled = disabled;
        this.required = required;
    }
}
