/*
 * Stores and reads filter criteria grouped into one section per country, language and type.
 * updateCriteria replaces a section's items inside one transaction and writes the new local ids
 * back into the caller's entities. getCriteriaFor returns only the selected items, or an empty
 * list when no section exists.
 */
package app.data.dao

import app.database.executeInTransaction
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.CriteriaEntity
import com.stepstone.base.db.model.CriteriaType
import com.stepstone.base.db.model.FilterItem

class CriteriaRepository(private val dbHelper: SCDatabaseHelper) {

	fun updateCriteria(criteria: List<CriteriaEntity>, countryCode: String?, languageCode: String?, type: CriteriaType?): List<CriteriaEntity> {
		val criteriaDao = dbHelper.criteriaDao
		val sectionDao = dbHelper.sectionDao
		return sectionDao.executeInTransaction {
			val criteriaSection = sectionDao.getOrCreateSection(countryCode, languageCode, type)
			criteriaDao.deleteBySectionId(criteriaSection.getId())
			val newCriteria = FilterItem.fromCriteria(criteria, criteriaSection)
			newCriteria.forEachIndexed { index, filterItem ->
				criteriaDao.createOrUpdate(filterItem)
				// Indexes criteria by position, so fromCriteria's result must line up with the
				// input list; the id is read after createOrUpdate has saved the item.
				criteria[index].setId(filterItem.getId().toString())
			}
			criteria
		}
	}

	fun getCriteriaFor(countryCode: String?, languageCode: String?, type: CriteriaType?): List<CriteriaEntity> = dbHelper.sectionDao
			.findSection(countryCode, languageCode, type)
			?.getFilterItems()
			?.filter(FilterItem::isSelected)
			?.map { CriteriaEntity(it) }
			.orEmpty()
}
