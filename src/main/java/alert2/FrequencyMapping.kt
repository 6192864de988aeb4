/*
 * Maps alert frequency option view ids to AlertFrequency values and back, using one shared ordered
 * list of id-to-frequency pairs. Both public lookups scan that list linearly, return the first
 * matching pair's other half, and give null when nothing matches.
 */
package alert2

import com.stepstone.base.db.model.AlertFrequency
import app.resource.ids.ViewIdResources

/**
 * Order matters, because each lookup returns the first matching pair.
 */
private val frequencyOptions = listOf(
    ViewIdResources.alertOptionInstantly to AlertFrequency.INSTANTLY,
    ViewIdResources.alertOptionTwiceDay to AlertFrequency.TWICE_A_DAY,
    ViewIdResources.alertOptionDaily to AlertFrequency.ONCE_A_DAY
)

fun findOptionId(frequency: AlertFrequency): Int? =
    findOptionIdInList(frequencyOptions, frequency)

fun findFrequency(viewId: Int): AlertFrequency? =
    findFrequencyInList(frequencyOptions, viewId)

private fun findOptionIdInList(
    options: List<Pair<Int, AlertFrequency>>,
    frequency: AlertFrequency
): Int? =
    options.find { it.second == frequency }?.first

private fun findFrequencyInList(
    options: List<Pair<Int, AlertFrequency>>,
    viewId: Int
): AlertFrequency? =
    options.find { it.first == viewId }?.second

/**
 * The options in their order; a frequency attribute is an index into this list.
 */
fun getFrequencyOptions(): List<Pair<Int, AlertFrequency>> = frequencyOptions
