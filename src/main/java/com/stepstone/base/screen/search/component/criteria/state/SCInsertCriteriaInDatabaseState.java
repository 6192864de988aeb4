/*
 * Maps the API criteria held in the CriteriaStateHolder to CriteriaEntity objects and writes them
 * through CriteriaRepository.updateCriteria in a background SCDatabaseTask. The country code, the
 * language code and the component's database type identify which stored set is updated. On
 * success, the entities the repository returns go into the holder and the component moves to the
 * state the holder builds.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import com.stepstone.base.api.CriterionApi;
import com.stepstone.base.data.mapper.SCCriterionMapper;
import com.stepstone.base.db.model.CriteriaEntity;
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent;
import com.stepstone.base.util.task.background.TaskCallback;
import com.stepstone.base.util.task.background.SCDatabaseTask;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.data.dao.CriteriaRepository;

import criteriastate.CriteriaStateHolder;

public class SCInsertCriteriaInDatabaseState extends BaseCriteriaState implements TaskCallback<List<CriteriaEntity>> {

    @Inject
    SCCriterionMapper criterionMapper;

    private CriteriaStateHolder stateHolder;

    public SCInsertCriteriaInDatabaseState(CriteriaStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public void onEnter(SCCriteriaComponent component) {
        super.onEnter(component);
        // The repository work runs in doInBackground; onSuccess receives the list it returns.
        new SCDatabaseTask<List<CriteriaEntity>>(this) {
            @Override
            public List<CriteriaEntity> doInBackground() {
                CriteriaRepository criteriaRepository = databaseHelper.getCriteriaRepository();
                List<CriteriaEntity> criteriaEntities = new ArrayList<>();
                List<CriterionApi> criteria = stateHolder.getApiCriteria();
                for (CriterionApi criterion : criteria) {
                    // Each entity is mapped with the flag true and the same country, language and
                    // type keys that are passed to updateCriteria, so every row matches the set
                    // being updated.
                    criteriaEntities.add(criterionMapper.toCriterionModel(criterion, true, stateHolder.getCountryCode(), stateHolder.getLanguageCode(), SCInsertCriteriaInDatabaseState.this.component.getCriteriaViewType().getDbType()));
                }
                return criteriaRepository.updateCriteria(criteriaEntities, stateHolder.getCountryCode(), stateHolder.getLanguageCode(), SCInsertCriteriaInDatabaseState.this.component.getCriteriaViewType().getDbType());
            }
        }.execute();
    }

    @Override
    public void onSuccess(List<CriteriaEntity> data) {
        stateHolder.setCriteriaEntities(data);
        component.setState(stateHolder.build());
    }
}
