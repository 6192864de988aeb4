/*
 * Maps offers to their ids in list order, keeping duplicates.
 */
package app.model

fun List<OfferModel>.ids() = map { it.id }
