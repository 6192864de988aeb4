/*
 * Holds listing state in memory for SavedListingsStore, with only the loaded flag and the session
 * clearing passed on to SettingsStore. As a singleton, the same separate pieces are shared by
 * every caller: a mutable list of saved listings, two replaceable list references, a stored
 * position, a boolean flag, and a subject that republishes the loaded state. Each interface method
 * reads or writes just one of these pieces, so callers must pair each setter with its matching
 * getter.
 */
package com.stepstone.base.data.repository

import app.search.input.FeatureFlags
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton
import app.model.OfferModel
import app.api.SavedListingsStore
import app.api.SettingsStore

/**
 * Keeps listing recommendations and saved listings in memory.
 */
@Singleton
class SCRecommendationsLocalRepositoryImpl @Inject constructor(
    private val featureResolver: FeatureFlags,
    private val preferencesRepository: SettingsStore
) : SavedListingsStore {
    /**
     * getListingsSnapshot returns this same list, so callers see later appends and clears.
     */
    private val savedRecommendations: MutableList<OfferModel> = mutableListOf()
    /**
     * A BehaviorSubject replays its latest value to new subscribers, but it has no initial value,
     * so nothing is emitted before setLoaded or clearSavedListings is first called.
     */
    private val visibilitySubject: Subject<Boolean> = BehaviorSubject.create()
    private var recommendations = listOf<OfferModel>()
    private var newRecommendations = listOf<OfferModel>()
    private var isEnabled: Boolean = false
    private var position = 0

    override fun setLoaded(loaded: Boolean) {
        // Saves the flag through setSmsOptIn before emitting it.
        preferencesRepository.setSmsOptIn(loaded)
        visibilitySubject.onNext(loaded)
    }

    /**
     * True only after setSavedListings is given a non-empty list, until resetSavedListings is
     * called.
     */
    override fun isLoaded(): Boolean = newRecommendations.isNotEmpty()

    override fun findSavedListing(listingId: String): OfferModel? {
        return savedRecommendations.firstOrNull { it.id == listingId }
    }

    override fun observeSavedListingsChanges(): Observable<Boolean> = visibilitySubject

    /**
     * True when saved listings exist.
     */
    override fun isSavedListNotEmpty(): Boolean = savedRecommendations.isNotEmpty()

    override fun getListingsSnapshot(): List<OfferModel> = savedRecommendations

    override fun appendSavedListings(recommendations: List<OfferModel>) {
        savedRecommendations.addAll(recommendations)
    }

    override fun addSavedListing(listingListItemModel: OfferModel) {
        // Replaces in place every entry whose id matches, and never appends, so an id that is not
        // already in the list leaves the list unchanged.
        savedRecommendations.forEachIndexed { index, model ->
            if (model.id == listingListItemModel.id) {
                savedRecommendations[index] = listingListItemModel
            }
        }
    }

    override fun removeSavedListingAt(position: Int) {
        // Only records the position, which getSavedCount later returns, and nothing is removed
        // from the list.
        this.position = position
    }

    override fun refreshSavedListings() {
        savedRecommendations.clear()
    }

    override fun getSavedListings() = recommendations

    override fun hasSavedListings() = recommendations.isNotEmpty()

    override fun getSavedCount() = position

    override fun setSavedListings(recommendations: List<OfferModel>) {
        // setSavedListings writes newRecommendations, whereas replaceSavedListings writes
        // recommendations.
        newRecommendations = recommendations
    }

    override fun replaceSavedListings(recommendations: List<OfferModel>) {
        this.recommendations = recommendations
    }

    override fun resetSavedListings() {
        newRecommendations = listOf()
    }

    override fun clearSavedListings() {
        // Clears the session in settings and then emits false to observers.
        preferencesRepository.clearSession()
        visibilitySubject.onNext(false)
    }

    override fun markClean() {
        recommendations = listOf()
    }

    /**
     * Returns the flag that setEmpty last stored, which is false by default.
     */
    override fun isDirty(): Boolean = isEnabled

    override fun setEmpty(isNonEmpty: Boolean) {
        isEnabled = isNonEmpty
    }
}
