package com.oblera.formrepository.form.mapper;

import com.oblera.formbuilder.entities.Clause;
import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.FieldData;
import com.oblera.formbuilder.entities.Rule;
import com.oblera.formbuilder.entities.constraint.Constraint;
import com.oblera.formbuilder.entities.constraint.MaxConstraint;
import com.oblera.formbuilder.entities.constraint.MaxLengthConstraint;
import com.oblera.formbuilder.entities.constraint.MinConstraint;
import com.oblera.formbuilder.entities.constraint.MinLengthConstraint;
import com.oblera.formbuilder.entities.constraint.NotNullConstraint;
import com.oblera.formbuilder.entities.constraint.RegexConstraint;
import com.oblera.formbuilder.entities.operation.Operation;
import com.oblera.formbuilder.entities.operation.ValueOperation;
import com.oblera.formrepository.entities.ClauseDto;
import com.oblera.formrepository.entities.ConstraintDto;
import com.oblera.formrepository.entities.DataItemDto;
import com.oblera.formrepository.entities.FieldDataDto;
import com.oblera.formrepository.entities.OperationDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps the rule parts of a form DTO (clauses, their operations and field data) and the lists a
 * field and its data share (data items, constraints).
 */
public final class RulesMapper {

    private RulesMapper() {
    }

    /**
     * A null entry of the DTO stays null in FieldData, which means "leave this as it is".
     */
    public static FieldData map(FieldDataDto dto) {
        Map<String, FieldData> fields = null;
        if (dto.getFields() != null) {
            fields = new HashMap<>();
            for (FieldDataDto child : dto.getFields()) {
                fields.put(child.getFieldId(), map(child));
            }
        }
        return new FieldData(dto.getValue(), dto.getLabel(), dto.getHint(),
                dto.getDataList() == null ? null : mapDataItems(dto.getDataList()),
                dto.isHidden(), dto.isDisabled(), dto.isRequired(), fields,
                dto.getConstraints() == null ? null : mapConstraints(dto.getConstraints()));
    }

    /**
     * Rule keys and operation fields that name no field of the form are skipped.
     */
    public static List<Rule> map(Map<String, List<ClauseDto>> rules, Map<String, Field> fields) {
        List<Rule> result = new ArrayList<>();
        if (rules == null) {
            return result;
        }
        for (Map.Entry<String, List<ClauseDto>> entry : rules.entrySet()) {
            Field field = fields.get(entry.getKey());
            if (field != null) {
                List<Clause> clauses = new ArrayList<>();
                for (ClauseDto clauseDto : entry.getValue()) {
                    clauses.add(mapClause(clauseDto, fields));
                }
                result.add(new Rule(field, clauses));
            }
        }
        return result;
    }

    private static Clause mapClause(ClauseDto dto, Map<String, Field> fields) {
        List<Operation> operations = new ArrayList<>();
        if (dto.getWhen() != null) {
            for (OperationDto operationDto : dto.getWhen()) {
                Field field = fields.get(operationDto.getField());
                if (field != null) {
                    operations.add(new ValueOperation(field, operationDto.getOperator(), operationDto.getValue()));
                }
            }
        }
        FieldDataDto data = dto.getThen() == null ? null : dto.getThen().getData();
        boolean remote = dto.getThen() != null && dto.getThen().getRemote();
        return new Clause(operations, data == null ? emptyData() : map(data), remote);
    }

    private static FieldData emptyData() {
        return new FieldData(null, null, null, null, null, null, null, null, null);
    }

    public static List<DataItem> mapDataItems(List<DataItemDto> items) {
        List<DataItem> result = new ArrayList<>();
        for (DataItemDto item : items) {
            result.add(new DataItem(item.getValue(), orEmpty(item.getText()), orEmpty(item.getImage()),
                    orEmpty(item.getDescription())));
        }
        return result;
    }

    /**
     * Types are read without regard to case; an unknown type is dropped.
     */
    public static List<Constraint> mapConstraints(List<ConstraintDto> constraints) {
        List<Constraint> result = new ArrayList<>();
        for (ConstraintDto dto : constraints) {
            String value = dto.getValue();
            switch (dto.getType().toLowerCase()) {
                case "notnull":
                case "required":
                    result.add(new NotNullConstraint(dto.getMessage()));
                    break;
                case "min":
                    result.add(new MinConstraint(Double.parseDouble(value), dto.getMessage()));
                    break;
                case "max":
                    result.add(new MaxConstraint(Double.parseDouble(value), dto.getMessage()));
                    break;
                case "minlength":
                    result.add(new MinLengthConstraint(Integer.parseInt(value), dto.getMessage()));
                    break;
                case "maxlength":
                    result.add(new MaxLengthConstraint(Integer.parseInt(value), dto.getMessage()));
                    break;
                case "regex":
                    result.add(new RegexConstraint(value, dto.getMessage()));
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
