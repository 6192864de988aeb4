/*
 * Both names refer to FavouriteEntity itself; nothing is copied or converted.
 */
package com.stepstone.base.db.model

/** The stored favourite, under the names the favourite requests use. */
typealias Favourite = FavouriteEntity

typealias FavouriteItemModel = FavouriteEntity
