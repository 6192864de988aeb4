package events

import com.stepstone.base.db.model.FilterSection

/**
 * Posted on the event bus when the filter sections have been loaded.
 */
class FiltersLoadedEvent(val filterSections: List<FilterSection>)
