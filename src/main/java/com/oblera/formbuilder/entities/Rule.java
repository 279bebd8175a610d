/*
 * Ties a target field to an ordered list of clauses and records which fields the clauses'
 * conditions read. Either execute method returns the FieldData of the first clause that evaluates
 * true, or null when none does.
 */
package com.oblera.formbuilder.entities;

import com.oblera.formbuilder.entities.operation.Operation;

import java.util.ArrayList;
import java.util.List;

public class Rule {

    private final Field field;
    private final List<Clause> clauses;
    private final List<Field> dependentFields = new ArrayList<>();

    public Rule(final Field field, final List<Clause> clauses) {
        this.field = field;
        this.clauses = clauses;
        addDependentFieldsFromClauses();
    }

    /**
     * Runs once, from the constructor, so clauses added to the list later are not reflected here.
     * A field read by several operations is added once per operation.
     */
    private void addDependentFieldsFromClauses() {
        for (Clause clause : clauses) {
            for (Operation op : clause.getWhen()) {
                dependentFields.add(op.getField());
            }
        }
    }

    public FieldData execute(Field changedField) {
        // List.contains compares with equals. A change to a field no clause reads returns null
        // without evaluating anything.
        if (dependentFields.contains(changedField)) {
            for (Clause clause : clauses) {
                if (clause.execute(changedField)) {
                    return clause.getData();
                }
            }
        }
        return null;
    }

    public List<Clause> getClauses() {
        return clauses;
    }

    public List<Field> getDependentFields() {
        return dependentFields;
    }

    public Field getField() {
        return field;
    }

    /**
     * Evaluates the clauses in order without the dependency filter, and the first one that is true
     * supplies the result.
     */
    public FieldData execute() {
        for (Clause clause : clauses)
            if (clause.execute())
                return clause.getData();
        return null;
    }

}
