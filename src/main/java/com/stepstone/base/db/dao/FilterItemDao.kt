/*
 * Reads and deletes stored criteria items through their section. findByType looks up the one
 * section for a country, language and type in FilterSectionDao, loads that section's items and
 * wraps each in a CriteriaEntity. When no section matches, orEmpty turns the null into an empty
 * list.
 */
package com.stepstone.base.db.dao

import app.data.dao.BaseDao
import com.j256.ormlite.support.ConnectionSource
import com.stepstone.base.db.model.CriteriaEntity
import com.stepstone.base.db.model.CriteriaType
import com.stepstone.base.db.model.FilterItem

/**
 * The stored criteria and filter options.
 */
class FilterItemDao(
    connectionSource: ConnectionSource,
    private val sectionDao: FilterSectionDao
) : BaseDao<FilterItem, Int>(connectionSource, FilterItem::class.java) {

    /**
     * Returns the number of item rows deleted, which is 0 when the section has none.
     */
    fun deleteBySectionId(sectionId: Int?): Int = deleteBuilder().apply {
        where().eq(COLUMN_SECTION_ID, sectionId)
    }.delete()

    /**
     * The criteria of one type stored for a country and language.
     */
    fun findByType(countryCode: String?, languageCode: String?, type: CriteriaType?): List<CriteriaEntity> =
        sectionDao.findSection(countryCode, languageCode, type)
            ?.let { section -> queryForEq(COLUMN_SECTION_ID, section.id) }
            .orEmpty()
            .map { CriteriaEntity(it) }

    private companion object {
        /**
         * Column in the item table holding the id of the owning section.
         */
        const val COLUMN_SECTION_ID = "section_id"
    }
}
