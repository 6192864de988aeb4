/*
 * Binds the inherited insert-criteria database task to CriteriaType.LOCATIONS and passes the given
 * criterion list straight to the superclass constructor.
 */
package locations;

import com.stepstone.base.api.CriterionApi;
import com.stepstone.base.common.initializer.state.task.SCAbstractInsertCriteriaToDatabaseTask;
import com.stepstone.base.db.model.CriteriaType;

import java.util.List;

public class InsertLocationsTask extends SCAbstractInsertCriteriaToDatabaseTask {
    public InsertLocationsTask(List<CriterionApi> list) {
        super(CriteriaType.LOCATIONS, list);
    }
}
