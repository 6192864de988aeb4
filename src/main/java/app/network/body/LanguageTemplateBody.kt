package app.network.body

import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.network.generic.SCJsonSerializable

/**
 *
 *
 * Request body made by formatting the query with the fields of a language item
 */
class LanguageTemplateBody(private val languageItemModel: SCLanguageItemModel, private val query: String) : SCJsonSerializable() {

    /**
     * Placeholders are filled with the language id first and then the level, inserted as-is.
     */
    override fun toJsonBytes(): ByteArray {
        return String.format(query, languageItemModel.id, languageItemModel.level)
                .toByteArray(Charsets.UTF_8)
    }
}
