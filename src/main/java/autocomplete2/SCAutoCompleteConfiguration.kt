/*
 * Immutable settings for autocomplete. Type, hint text and suggestion model are required, while
 * navButtonVisibility and shouldSendTrackState default to false and freeTexInputEnabled defaults
 * to true.
 */
package autocomplete2

import app.model.AutoSuggestModel
import com.stepstone.base.domain.model.SCAutoCompleteType

data class SCAutoCompleteConfiguration(val autoCompleteType: SCAutoCompleteType,
                                       val queryHint: String,
                                       val autoSuggestModel: AutoSuggestModel,
                                       val navButtonVisibility: Boolean = false,
                                       val shouldSendTrackState: Boolean = false,
                                       val freeTexInputEnabled: Boolean = true)
