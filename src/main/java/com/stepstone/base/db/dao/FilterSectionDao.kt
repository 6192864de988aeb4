/*
 * Finds, creates, lists and deletes criteria sections by country, language and type, and
 * FilterItemDao goes through findSection to reach the items. createOrUpdate is overridden so that
 * a section saved for the first time also stores the items it carries.
 */
package com.stepstone.base.db.dao

import app.data.dao.BaseDao
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.support.ConnectionSource
import com.stepstone.base.db.model.CriteriaType
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection

/**
 * The sections of stored criteria and filters, one per country, language and type.
 */
class FilterSectionDao(connectionSource: ConnectionSource) : BaseDao<FilterSection, Int>(connectionSource, FilterSection::class.java) {

    /**
     * queryForFirst returns null when no section matches, and only the first row when several
     * match.
     */
    fun findSection(countryCode: String?, languageCode: String?, type: CriteriaType?): FilterSection? = queryBuilder().apply {
        where().eq(COLUMN_COUNTRY_CODE, countryCode).and().eq(COLUMN_LANGUAGE_CODE, languageCode).and().eq(COLUMN_TYPE, type)
    }.queryForFirst()

    /**
     * Returns the stored section when one matches. Otherwise it makes a section whose key is the
     * type's name (null when the type is null), stores it so it gets an id, and returns it.
     */
    fun getOrCreateSection(countryCode: String?, languageCode: String?, type: CriteriaType?): FilterSection =
        findSection(countryCode, languageCode, type) ?: FilterSection().also {
            it.countryCode = countryCode
            it.languageCode = languageCode
            it.type = type
            it.key = type?.name
            create(it)
        }

    fun queryByCountryAndLanguage(countryCode: String?, languageCode: String?): List<FilterSection> = queryBuilder().apply {
        where().eq(COLUMN_COUNTRY_CODE, countryCode).and().eq(COLUMN_LANGUAGE_CODE, languageCode)
    }.query()

    /**
     * Returns the number of section rows removed.
     */
    fun deleteByCountryAndLanguage(countryCode: String?, languageCode: String?): Int = deleteBuilder().apply {
        where().eq(COLUMN_COUNTRY_CODE, countryCode).and().eq(COLUMN_LANGUAGE_CODE, languageCode)
    }.delete()

    /**
     * A newly created section is stored with its items (a section mapped from the server's filters
     * holds them before it has an id).
     */
    override fun createOrUpdate(data: FilterSection?): Dao.CreateOrUpdateStatus {
        val status = super.createOrUpdate(data)
        // Items are only written when the row was newly created. An update leaves the stored items
        // as they are, so item changes on an existing section are not saved by this method.
        if (data != null && status.isCreated) {
            // An OrmLite foreign collection writes to the item table on each add, so every item is
            // inserted here.
            val items = getEmptyForeignCollection<FilterItem>("filterItems")
            // Each item is pointed at the section before it is added, so its section id is the one
            // super.createOrUpdate just gave the row.
            data.items.forEach { item ->
                item.section = data
                items.add(item)
            }
        }
        return status
    }

    private companion object {
        const val COLUMN_COUNTRY_CODE = "country_code"
        const val COLUMN_LANGUAGE_CODE = "language_code"
        const val COLUMN_TYPE = "type"
    }
}
