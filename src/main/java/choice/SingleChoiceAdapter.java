/*
 * Narrows the shared single-choice adapter to CriteriaEntity rows and labels each row with that
 * entity's value.
 */
package choice;

import android.content.Context;

import com.stepstone.base.common.adapter.AdapterViewHolder;
import com.stepstone.base.common.component.SingleChoiceItem;
import com.stepstone.base.db.model.CriteriaEntity;

public class SingleChoiceAdapter
		extends com.stepstone.base.common.adapter.SingleChoiceAdapter<CriteriaEntity> {

	/**
	 * Passes the single CriteriaEntity straight to the base adapter's constructor.
	 */
	public SingleChoiceAdapter(CriteriaEntity criteria) {
		super(criteria);
	}

	@Override
	protected void bindView(AdapterViewHolder<SingleChoiceItem> holder, CriteriaEntity item, Context context, int position) {
		super.bindView(holder, item, context, position);
		// Runs after super.bindView, so this name replaces any name the base binding set.
		holder.view.setName(item.getValue());
	}
}
