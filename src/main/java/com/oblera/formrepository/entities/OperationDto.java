package com.oblera.formrepository.entities;

import com.google.gson.annotations.SerializedName;

/**
 * One condition of a rule clause ("when"): the id of the field it reads, the operator and the
 * value it compares with (see OperationMapper for the operators).
 */
public class OperationDto {

    @SerializedName("field")
    private String field;
    @SerializedName("operator")
    private String operator;
    @SerializedName("value")
    private String value;

    public OperationDto() {
        field = "";
        operator = "";
        value = "";
    }

    public OperationDto(String field, String operator, String value) {
        this.field = field;
        this.operator = operator;
        this.value = value;
    }

    public String getField() {
        return field;
    }

    public String getOperator() {
        return operator;
    }

    public String getValue() {
        return value;
    }
}
