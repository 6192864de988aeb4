/*
 * Loads stored criteria in a background SCDatabaseTask, keyed by the holder's country and language
 * codes and the component's database type. The loaded list goes into the CriteriaStateHolder, even
 * when it is empty, and the component advances to the state the holder builds. A database error is
 * logged and switches to a new CriteriaResetState.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import com.stepstone.base.db.model.CriteriaEntity;
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent;
import com.stepstone.base.util.task.background.TaskCallback;
import com.stepstone.base.util.task.background.SCDatabaseTask;

import java.util.List;

import criteriastate.CriteriaStateHolder;

import app.data.dao.CriteriaRepository;

import logging.Logger;

public class SectorsLoadState extends BaseCriteriaState implements TaskCallback<List<CriteriaEntity>> {

    private CriteriaStateHolder stateHolder;

    public SectorsLoadState(CriteriaStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public void onEnter(SCCriteriaComponent component) {
        super.onEnter(component);
        new SCDatabaseTask<List<CriteriaEntity>>(this) {
            @Override
            public List<CriteriaEntity> doInBackground() {
                CriteriaRepository criteriaRepository = databaseHelper.getCriteriaRepository();
                // These three keys, in the same order, are the ones
                // SCInsertCriteriaInDatabaseState passes when it writes criteria.
                return criteriaRepository.getCriteriaFor(stateHolder.getCountryCode(), stateHolder.getLanguageCode(), SectorsLoadState.this.component.getCriteriaViewType().getDbType());
            }
        }.execute();
    }

    @Override
    public void onSuccess(List<CriteriaEntity> data) {
        stateHolder.setCriteriaEntities(data);
        component.setState(stateHolder.build());
    }

    @Override
    public void onError(Throwable throwable) {
        // throwable.toString() fills the %s placeholder.
        Logger.error("Cannot load sectors from db : %s", throwable.toString());
        component.setState(new CriteriaResetState());
    }
}
