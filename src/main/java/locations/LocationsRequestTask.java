/*
 * Specializes the abstract criteria request task for FacetType.LOCATIONS; its createInsertTask
 * hook passes the CriterionApi list it receives to a new InsertLocationsTask.
 */
package locations;

import com.stepstone.base.api.CriterionApi;
import com.stepstone.base.api.FacetType;
import com.stepstone.base.common.initializer.state.task.SCAbstractInsertCriteriaToDatabaseTask;
import com.stepstone.base.common.initializer.state.task.SCAbstractRequestCriteriaTask;

import java.util.List;

public class LocationsRequestTask extends SCAbstractRequestCriteriaTask {
    public LocationsRequestTask() {
        super(FacetType.LOCATIONS);
    }

    /**
     * Each call builds a new insert task, so the LOCATIONS facet is always paired with the
     * LOCATIONS criteria type.
     */
    @Override
    protected SCAbstractInsertCriteriaToDatabaseTask createInsertTask(List<CriterionApi> list) {
        return new InsertLocationsTask(list);
    }
}
