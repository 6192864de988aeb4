/*
 * Groups the twelve kinds of reporting events into one object. A consumer takes a single
 * Components and reaches each kind of event through its property. The interface exposes only
 * read-only properties.
 */
package app.components

import app.trackers.ApplyEvents
import app.trackers.ClickEvents
import app.trackers.ConsentEvents
import app.trackers.ErrorEvents
import app.trackers.FavoriteEvents
import app.trackers.ImpressionEvents
import app.trackers.ListingEvents
import app.trackers.RecommendationEvents
import app.trackers.ScreenEvents
import app.trackers.SearchEvents
import app.trackers.SessionEvents
import app.trackers.ShareEvents

/**
 * The event components of the reporting, one for each kind of event.
 */
interface Components {
    val clickEvents: ClickEvents
    val impressionEvents: ImpressionEvents
    val applyEvents: ApplyEvents
    val favoriteEvents: FavoriteEvents
    val shareEvents: ShareEvents
    val searchEvents: SearchEvents
    val listingEvents: ListingEvents
    val recommendationEvents: RecommendationEvents
    val screenEvents: ScreenEvents
    val sessionEvents: SessionEvents
    val errorEvents: ErrorEvents
    val consentEvents: ConsentEvents
}

/**
 * Only stores what its constructor receives and builds nothing itself, so whoever constructs it
 * chooses every implementation. A new event kind needs a property here and in Components.
 */
class ComponentsImpl(
    override val clickEvents: ClickEvents,
    override val impressionEvents: ImpressionEvents,
    override val applyEvents: ApplyEvents,
    override val favoriteEvents: FavoriteEvents,
    override val shareEvents: ShareEvents,
    override val searchEvents: SearchEvents,
    override val listingEvents: ListingEvents,
    override val recommendationEvents: RecommendationEvents,
    override val screenEvents: ScreenEvents,
    override val sessionEvents: SessionEvents,
    override val errorEvents: ErrorEvents,
    override val consentEvents: ConsentEvents,
) : Components
