/*
 * Fetches field data by trying a chain of FieldDataRepository instances in the order they were
 * passed to the constructor, moving to the next one whenever one emits an error. When every
 * repository has failed, the chain ends with a RepositoryException. When one succeeds, its data is
 * written back into the repositories ahead of it that implement FieldDataPopulate, so a cache
 * placed first is filled from a later source.
 */
package com.oblera.formrepository.fielddata;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.FieldData;
import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.repository.FieldDataRepository;
import com.oblera.formrepository.RepositoryException;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FieldDataHandlerRepository implements FieldDataRepository {
    private final List<FieldDataRepository> fieldDataRepositories;

        public FieldDataHandlerRepository(FieldDataRepository ... fieldDataRepos) {
        // The varargs are copied into a list whose order is the lookup priority.
        fieldDataRepositories = new ArrayList<>(Arrays.asList(fieldDataRepos));
    }

    @Override
    public Single<FieldData> getFieldData(Form form, Field field, List<Field> dependentFields) {
        return getRemoteFieldData(form, field, dependentFields, fieldDataRepositories);
    }

    private Single<FieldData> getRemoteFieldData(Form form, Field field, List<Field> dependentFields, List<FieldDataRepository> reposities) {
        // An empty list ends the chain, including a handler built with no repositories.
        if(reposities.size() > 0) {
            FieldDataRepository repository = reposities.get(0);
            return repository.getFieldData(form, field, dependentFields)
                    .map(data -> {
                        propagateRemoteFieldData(repository, field, dependentFields, data);
                        return data;
                    })
                    .onErrorResumeNext(error -> {
                        int startIndex = 1;
                        int endIndex = reposities.size();
                        return getRemoteFieldData(form,
                                field,
                                dependentFields,
                                reposities.subList(startIndex, endIndex));
                    });
        }
        return Single.error(new RepositoryException());
    }

    /**
     * Only repositories that come before the successful one are populated, and the walk stops at
     * the first one that is not a FieldDataPopulate; for example, with [plain, cache, remote],
     * success in remote fills nothing because plain ends the loop.
     */
    private void propagateRemoteFieldData(FieldDataRepository repository, Field field, List<Field> dependentFields, FieldData data) {
        for (FieldDataRepository fieldDataRepository: fieldDataRepositories) {
            // This is an identity comparison, so the successful repository and everything after it
            // are left untouched.
            if(repository == fieldDataRepository) break;
            if(fieldDataRepository instanceof FieldDataPopulate) {
                ((FieldDataPopulate) fieldDataRepository).populate(field, dependentFields, data);
            } else {
                break;
            }
        }
    }
}
