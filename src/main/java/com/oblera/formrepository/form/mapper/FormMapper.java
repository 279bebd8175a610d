package com.oblera.formrepository.form.mapper;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.FieldSet;
import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.entities.ImageContainer;
import com.oblera.formbuilder.entities.ImageField;
import com.oblera.formbuilder.entities.MapField;
import com.oblera.formbuilder.entities.MultiPickerField;
import com.oblera.formbuilder.entities.NumericField;
import com.oblera.formbuilder.entities.PickerField;
import com.oblera.formbuilder.entities.RangeField;
import com.oblera.formbuilder.entities.SwitchField;
import com.oblera.formbuilder.entities.TextField;
import com.oblera.formbuilder.entities.constraint.Constraint;
import com.oblera.formbuilder.entities.constraint.MaxConstraint;
import com.oblera.formrepository.entities.FieldDto;
import com.oblera.formrepository.entities.FormDto;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Turns a parsed form DTO into the Form the form builder works on: each field DTO becomes the Field
 * of its type (fieldsets with their children) and the rules are tied to those fields.
 */
public final class FormMapper {

    private FormMapper() {
    }

    /**
     * The form takes the given id (the id of the resource it came in).
     */
    public static Form map(FormDto formDto, String id) {
        List<Field> fields = mapFields(formDto.getFields());
        Form form = new Form(id, formDto.getType(), formDto.getLabel(), fields, new ArrayList<>(),
                formDto.getActionLabel());
        Map<String, Field> fieldsMap = form.getFieldsMap();
        form.getRules().addAll(RulesMapper.map(formDto.getRules(), fieldsMap));
        return form;
    }

    private static List<Field> mapFields(List<FieldDto> fieldDtos) {
        List<Field> fields = new ArrayList<>();
        if (fieldDtos != null) {
            for (FieldDto fieldDto : fieldDtos) {
                fields.add(mapField(fieldDto));
            }
        }
        return fields;
    }

    /**
     * The type is read without regard to case; "hidden" and unknown types become a text field
     * ("hidden" always hidden).
     */
    private static Field mapField(FieldDto dto) {
        String id = dto.getId();
        String display = dto.getDisplay() == null ? "" : dto.getDisplay();
        String value = dto.getValueString();
        List<Constraint> constraints = dto.getConstraints() == null ? new ArrayList<>()
                : RulesMapper.mapConstraints(dto.getConstraints());
        String type = dto.getType() == null ? "" : dto.getType().toLowerCase();
        switch (type) {
            case "numeric":
                return new NumericField(id, display, dto.getLabel(), dto.getHint(), value, constraints,
                        dto.getTooltip(), dto.isHidden(), dto.isDisabled(), dto.isRequired());
            case "picker":
                return new PickerField(id, display, dto.getLabel(), dto.getHint(), value, dataItems(dto), constraints,
                        dto.getTooltip(), dto.isHidden(), dto.isDisabled(), dto.isRequired());
            case "multipicker":
                return new MultiPickerField(id, display, dto.getLabel(), dto.getHint(), value, dataItems(dto),
                        constraints, dto.getTooltip(), dto.isHidden(), dto.isDisabled(), dto.isRequired());
            case "range":
                return new RangeField(id, display, dto.getLabel(), dto.getHint(), value, dataItems(dto), constraints,
                        dto.getTooltip(), dto.isHidden(), dto.isDisabled(), dto.isRequired());
            case "switch":
                return new SwitchField(id, display, dto.getLabel(), dto.getHint(), value, dataItems(dto), constraints,
                        dto.getTooltip(), dto.isHidden(), dto.isDisabled(), dto.isRequired());
            case "image":
            case "images":
                return new ImageField(id, display, dto.getLabel(), dto.getHint(), new LinkedHashSet<ImageContainer>(),
                        maxImages(constraints), dto.getTooltip(), dto.isHidden(), dto.isDisabled(), dto.isRequired());
            case "map":
            case "location":
                MapField mapField = new MapField(id, display, dto.getLabel(), null, dto.getHint(), constraints,
                        dto.getTooltip(), dto.isHidden(), dto.isDisabled(), dto.isRequired());
                if (!value.isEmpty()) {
                    mapField.setValue(value);
                }
                return mapField;
            case "fieldset":
                return new FieldSet(id, display, dto.getLabel(), dto.getHint(), value, mapFields(dto.getFields()),
                        dto.getTooltip(), dto.isHidden(), dto.isDisabled(), dto.isRequired());
            default:
                return new TextField(id, display, dto.getLabel(), dto.getHint(), value, constraints,
                        dto.getTooltip(), dto.isHidden() || "hidden".equals(type), dto.isDisabled(), dto.isRequired());
        }
    }

    private static List<com.oblera.formbuilder.entities.DataItem> dataItems(FieldDto dto) {
        return dto.getDataList() == null ? new ArrayList<>() : RulesMapper.mapDataItems(dto.getDataList());
    }

    /**
     * An image field takes as many images as its "max" constraint allows, and 0 (no limit) without
     * one.
     */
    private static int maxImages(List<Constraint> constraints) {
        for (Constraint constraint : constraints) {
            if (constraint instanceof MaxConstraint) {
                return (int) ((MaxConstraint) constraint).getMax();
            }
        }
        return 0;
    }
}
