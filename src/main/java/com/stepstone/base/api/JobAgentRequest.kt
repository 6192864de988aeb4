/*
 * Builds a job agent request on top of a search built from SearchCriteria. It stores each setting
 * as a keyed value through the putObject and putBoolean helpers inherited from SearchApi. The
 * matching getters read the same keys back through getString and getBoolean. The criteria's filter
 * items are kept in their own list.
 */
package com.stepstone.base.api

import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.domain.model.SearchCriteria

class JobAgentRequest(
        searchCriteriaModel: SearchCriteria,
        frequency: String?,
        isActive: Boolean,
        languageCode: String?,
        email: String?,
        jobAgentSource: String?,
        signUpToNewsLetter: Boolean) : SearchApi(searchCriteriaModel) {

    var items: List<FilterItem> = emptyList()
        private set

    init {
        // Frequency is only stored when it is not null; the other nullable values are passed on as
        // they are.
        if (frequency != null) {
            setFrequency(frequency)
        }
        setActive(isActive)
        setLanguage(languageCode)
        setEmail(email)
        setJobAgentSource(jobAgentSource)
        setNewsletter(signUpToNewsLetter)

        val items = searchCriteriaModel.filterItems
        // A null filter list becomes an empty list, so items is never null.
        if (items != null) {
            this.items = items
        } else {
            this.items = listOf()
        }
    }

    fun setActive(isActive: Boolean) {
        putBoolean("isActive", isActive)
    }

    fun setEmail(email: String?) {
        putObject("email", email)
    }

    fun setFrequency(frequencyName: String?) {
        putObject("frequency", frequencyName)
    }

    fun setJobAgentSource(jobAgentSource: String?) {
        putObject("jobAgentSource", jobAgentSource)
    }

    fun setLanguage(languageCode: String?) {
        putObject("language", languageCode)
    }

    fun setNewsletter(signUpToNewsLetter: Boolean) {
        putBoolean("newsletter", signUpToNewsLetter)
    }

    fun getEmail(): String? {
        return getString("email")
    }

    fun getFrequency(): String? {
        return getString("frequency")
    }

    fun getJobAgentSource(): String? {
        return getString("jobAgentSource")
    }

    fun getLanguage(): String? {
        return getString("language")
    }

    fun isNewsletter(): Boolean {
        // An absent or null value reads as false; isActive below does the same.
        return getBoolean("newsletter") ?: false
    }

    fun isActive(): Boolean {
        return getBoolean("isActive") ?: false
    }
}
