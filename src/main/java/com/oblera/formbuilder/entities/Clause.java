/*
 * Pairs a list of operations that must all succeed with a FieldData payload and a remote flag.
 * execute runs the operations against a field id, and isFieldChangedInvolved tells whether a given
 * field's id appears among those operations.
 */
package com.oblera.formbuilder.entities;

import com.oblera.formbuilder.entities.operation.Operation;

import java.util.List;

public class Clause
{
    private final FieldData data;
    private final List<Operation> operations;
    private final boolean remote;

    public Clause(final List<Operation> operations, final FieldData data)
    {
        this(operations, data, false);
    }

    public Clause(final List<Operation> operations, final FieldData data, final boolean remote)
    {
        this.operations = operations;
        this.data = data;
        this.remote = remote;
    }

    /**
     * Without a field, every operation receives an empty string as the id.
     */
    public boolean execute()
    {
        return execute("");
    }

    public boolean execute(final Field field)
    {
        return execute(field.getId());
    }

    /**
     * Logical AND with short-circuit: the first failing operation ends the loop, so the operations
     * after it are not executed. An empty list yields true.
     */
    private boolean execute(final String fieldId)
    {
        for (Operation operation : operations) {
            if (!operation.execute(fieldId)) {
                return false;
            }
        }

        return true;
    }

    public FieldData getData()
    {
        return data;
    }

    public List<Operation> getWhen()
    {
        return operations;
    }

    /**
     * Compares ids only, and returns false for an empty operation list.
     */
    public boolean isFieldChangedInvolved(final Field field)
    {
        for (Operation operation : operations) {
            if (operation.getId().equals(field.getId())) {
                return true;
            }
        }

        return false;
    }

    public boolean isRemote()
    {
        return remote;
    }
}
