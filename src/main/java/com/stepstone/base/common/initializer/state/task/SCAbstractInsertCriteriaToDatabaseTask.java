package com.stepstone.base.common.initializer.state.task;

import app.api.SettingsStore;

import com.stepstone.base.api.CriterionApi;
import com.stepstone.base.common.initializer.db.factory.SCInitializerDatabaseTaskFactory;
import com.stepstone.base.data.mapper.SCCriterionMapper;
import com.stepstone.base.db.model.CriteriaEntity;
import com.stepstone.base.db.model.CriteriaType;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.task.background.TaskCallback;

import injection.ServiceLocator;

import java.util.List;

import javax.inject.Inject;

import logging.Logger;

import initializer.Task;

/**
 * Abstract task for inserting criteria to database and handling its business logic.
 */
public abstract class SCAbstractInsertCriteriaToDatabaseTask extends Task implements TaskCallback<List<CriteriaEntity>> {

    @Inject
    SCLocaleUtil localeUtil;

    @Inject
    SettingsStore preferencesRepository;

    @Inject
    SCCriterionMapper criterionMapper;

    @Inject
    SCInitializerDatabaseTaskFactory initializerDatabaseTaskFactory;

    private List<CriterionApi> criteria;
    private CriteriaType criteriaSource;

    private String locale;
    private String language;

    /**
     * @param criteriaSource source type of criteria
     */
    public SCAbstractInsertCriteriaToDatabaseTask(CriteriaType criteriaSource, List<CriterionApi> criteria) {
        this.criteriaSource = criteriaSource;
        this.criteria = criteria;
    }

    @Override
    public void execute() {
        super.execute();
        // Injection has to run before any injected field is read below; the constructor runs too
        // early for that.
        ServiceLocator.inject(this);
        // The stored country code is used here as the locale string, and the language is derived
        // from it.
        locale = preferencesRepository.getCountryName();
        language = localeUtil.getLocaleInfo(locale).getLanguageCode();
        // The criteria are mapped with the same locale, language and source that go to the database
        // task, so both steps agree.
        List<CriteriaEntity> criteriaModels = buildCriteriaList(criteria);
        initializerDatabaseTaskFactory
                .createDatabaseTask(this, criteriaModels, locale, language, criteriaSource).execute();
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.debug("cannot insert criteria to database, %s", throwable.getLocalizedMessage());
        notifyFinished();
    }

    @Override
    public void onSuccess(List<CriteriaEntity> result) {
        notifyFinished();
    }

    /**
     * The flag passed as true is fixed for every criteria list this task builds.
     */
    private List<CriteriaEntity> buildCriteriaList(List<CriterionApi> criterionItems) {
        return criterionMapper.toCriterionModels(criterionItems, true,
                locale, language, criteriaSource);
    }
}
