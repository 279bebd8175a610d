/*
 * Gson-mapped set of field properties, found as the data of a ThenDto, that names a field by
 * fieldid. It can also carry a label, value, hint, flags, constraints, a data list and nested
 * FieldDataDto children. Flags are Boolean objects, so each can be true, false or null. The
 * no-argument constructor leaves every field null.
 */
package com.oblera.formrepository.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldDataDto {
    @SerializedName("fieldid")
    private String fieldId;
    @SerializedName("label")
    private String label;
    @SerializedName("value")
    private String value;
    @SerializedName("hint")
    private String hint;
    /**
     * A missing "disabled" key leaves this null; unboxing the result of isDisabled, isHidden or
     * isRequired into a boolean then throws NullPointerException.
     */
    @SerializedName("disabled")
    private Boolean disabled;
    @SerializedName("hidden")
    private Boolean hidden;
    @SerializedName("required")
    private Boolean required;
    @SerializedName("constraints")
    private List<ConstraintDto> constraints;
    @SerializedName("datalist")
    private List<DataItemDto> dataList;
    /**
     * Uses this same type, so a data set can carry children nested to any depth.
     */
    @SerializedName("fields")
    private List<FieldDataDto> fields;

    public FieldDataDto() {
    }

    public List<ConstraintDto> getConstraints() {
        return constraints;
    }

    public List<DataItemDto> getDataList() {
        return dataList;
    }

    public String getFieldId() {
        return fieldId;
    }

    public List<FieldDataDto> getFields() {
        return fields;
    }

    public String getHint() {
        return hint;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public Boolean isDisabled() {
        return disabled;
    }

    public Boolean isHidden() {
        return hidden;
    }

    public Boolean isRequired() {
        return required;
    }

    /**
     * Setters cover every field except fieldId and fields, which only the full constructor or Gson
     * can set.
     */
    public void setConstraints(List<ConstraintDto> constraints) {
        this.constraints = constraints;
    }

    public void setDataList(List<DataItemDto> dataList) {
        this.dataList = dataList;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Takes no constraints argument, so constraints stays null until setConstraints is called.
     */
    public FieldDataDto(String fieldId, String label, String value, String hint, List<DataItemDto> dataList,
                        Boolean hidden, Boolean disabled, Boolean required, List<FieldDataDto> fields) {
        this.fieldId = fieldId;
        this.label = label;
        this.value = value;
        this.hint = hint;
        this.dataList = dataList;
        this.hidden = hidden;
        this.disabled = disabled;
        this.required = required;
        this.fields = fields;
    }
}
