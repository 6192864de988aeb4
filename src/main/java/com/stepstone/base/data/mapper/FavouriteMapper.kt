/*
 * Translates favourites between the database FavouriteEntity and the domain FavouriteModel. It
 * copies id, listing id and country code, and converts the status enum through the two name-based
 * helpers. A null status stays null in both directions.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.db.model.FavouriteEntity
import com.stepstone.base.db.model.FavouriteStatus
import app.model.FavouriteModel
import app.model.SyncState
import javax.inject.Singleton

@Singleton
class FavouriteMapper {

    fun toDbFavourite(favouriteDb: FavouriteModel): FavouriteEntity {
        return FavouriteEntity(
            favouriteDb.id,
            favouriteDb.listingServerId,
            favouriteDb.status?.let { toDbFavouriteStatus(it) },
            favouriteDb.countryCode
        )
    }

    /**
     * Constants are matched by name, so SyncState and FavouriteStatus must declare the same names.
     * For a name the target enum lacks, valueOf throws IllegalArgumentException.
     */
    fun toDbFavouriteStatus(favouriteStatusModel: SyncState): FavouriteStatus {
        return FavouriteStatus.valueOf(favouriteStatusModel.name)
    }

    fun toFavouriteModel(favouriteDb: FavouriteEntity): FavouriteModel {
        return FavouriteModel(
            id = favouriteDb.id,
            listingServerId = favouriteDb.listingServerId,
            status = favouriteDb.status?.let { toFavouriteStatusModel(it) },
            countryCode = favouriteDb.countryCode
        )
    }

    fun toFavouriteStatusModel(favouriteStatus: FavouriteStatus): SyncState {
        return SyncState.valueOf(favouriteStatus.name)
    }
}
