/*
 * Takes the country from SettingsStore, derives that country's current language code through
 * SCLocaleUtil, and queries the section DAO for sections matching both.
 */
package com.stepstone.feature.filters.data.db

import app.api.SettingsStore
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.task.background.SCDatabaseTask
import com.stepstone.base.util.task.background.TaskCallback
import injection.ServiceLocator

/**
 * Reads the stored filter sections of the current country and language.
 */
class SCGetFilterSectionDatabaseTask(callback: TaskCallback<List<FilterSection>>) : SCDatabaseTask<List<FilterSection>>(callback) {

    override fun doInBackground(): List<FilterSection> {
        val countryCode = ServiceLocator.get(SettingsStore::class.java).getCountryName()
        // The language depends on the country, so the same country can read different sections
        // after the language changes.
        val languageCode = ServiceLocator.get(SCLocaleUtil::class.java).getCurrentLanguageForCountry(countryCode).code
        return databaseHelper.sectionDao.queryByCountryAndLanguage(countryCode, languageCode)
    }
}
