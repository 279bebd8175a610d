/*
 * Looks up a form by trying each FormDataSource in the order passed to the constructor, moving to
 * the next source on any error and ending with RepositoryException when none succeeds. Every
 * source ahead of the one that succeeded receives populate, with no type check and no early stop.
 * The resulting resource is then mapped to a Form through FormMapper.
 */
package com.oblera.formrepository.form;

import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.entities.FormIdentifier;
import com.oblera.formbuilder.repository.FormRepository;
import com.oblera.formrepository.RepositoryException;
import com.oblera.formrepository.entities.FormResourceDto;
import com.oblera.formrepository.form.mapper.FormMapper;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FormHandlerRepository implements FormRepository {

    private final List<FormDataSource> formDataSources;

    public FormHandlerRepository(FormDataSource ... formDataSou) {
        formDataSources = new ArrayList<>(Arrays.asList(formDataSou));
    }

    @Override
    public Single<Form> getForm(FormIdentifier formId) {
        // Mapping runs after the whole chain, so a mapping failure is not retried against later
        // sources.
        return getForm(formId, this.formDataSources)
                .map(form -> FormMapper.map(form.getFormDto(), form.getId()));
    }

    private Single<FormResourceDto> getForm(FormIdentifier formId, List<FormDataSource> formRepos) {
        if(formRepos.size() > 0) {
            FormDataSource formRepo = formRepos.get(0);
            return formRepo.getForm(formId)
                    .map(form -> {
                        populateForm(formRepo, form);
                        return form;
                    })
                    .onErrorResumeNext(error -> {
                        int startIndex = 1;
                        int endIndex = formRepos.size();
                        return getForm(formId, formRepos.subList(startIndex, endIndex));
                    });
        }
        return Single.error(new RepositoryException());
    }

    private void populateForm(FormDataSource repository, FormResourceDto form) {
        for (FormDataSource formDataSource: formDataSources) {
            // This is an identity comparison, so the successful source and every source after it
            // are left unchanged.
            if(repository == formDataSource) break;
            formDataSource.populate(form);
        }
    }
}
