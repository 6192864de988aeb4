/*
 * Holds the shared state for a language-list screen, while subclasses load the data and handle
 * clicks. Subclasses push lists into mutableLanguages. An observer registered at construction
 * turns each list into an Empty or Loaded value, which it exposes through state. User actions go
 * out as Command values on actions, and screen-level signals travel as Event values on events.
 */
package app.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import livedata.SingleEventLiveData

abstract class LanguagesViewModel : ViewModel() {
    val actions = SingleEventLiveData<Command>()
    val events = SingleEventLiveData<Event>()

    private val stateData = MutableLiveData<ListState>()
    /**
     * Resolved through the mutableState getter on first access, so it is the same object as
     * stateData.
     */
    private val stateLive by lazy { mutableState }
    private val languagesData = MutableLiveData<List<SCLanguageItemModel>>()
    private val languagesLive by lazy { mutableLanguages }

    open val progressVisible = MutableLiveData(false)
    val state: LiveData<ListState>
        get() = stateLive

    protected val languages: LiveData<List<SCLanguageItemModel>>
        get() = languagesLive

    protected val mutableLanguages: MutableLiveData<List<SCLanguageItemModel>>
        get() = languagesData

    protected val mutableState: MutableLiveData<ListState>
        get() = stateData

    init {
        // Runs for every list set on mutableLanguages. An empty list yields Empty; a list of two
        // items yields Loaded, which carries those two items.
        languages.observeForever {
            mutableState.value = when {
                it.isEmpty() -> ListState.Empty
                else -> ListState.Loaded(it)
            }
        }
    }

    abstract fun onInit()

    /**
     * Evaluates the lambda at call time and assigns the resulting command to actions, so observers
     * get a command built from the current data.
     */
    private fun dispatch(command: () -> Command) {
        actions.value = command()
    }

    /**
     * Sends the ids of the loaded languages as strings, for example ids 3 and 7 become ["3", "7"].
     * If no list has been set yet, languages.value is null and an empty list is sent.
     */
    fun dispatchExcludedLanguages() = dispatch {
        Command.ExcludeLanguages(
            languages.value?.map { it.id.toString() } ?: emptyList()
        )
    }

    open fun selectLanguage(language: SCLanguageItemModel) = dispatch {
        Command.SelectLanguage(language)
    }

    open fun deselectLanguage(language: SCLanguageItemModel) = dispatch {
        Command.DeselectLanguage(language)
    }

    abstract fun onLanguageClicked(language: SCLanguageItemModel)

    abstract fun onDoneClicked()

    /**
     * Only Empty and Loaded are produced in this class, by the init observer. Any other state has
     * to be set through mutableState.
     */
    sealed class ListState {
        object Empty : ListState()
        object Idle : ListState()
        object Failed : ListState()
        object Loading : ListState()
        object Unknown : ListState()
        // Holds the non-empty list it was built from.
        class Loaded(
            val data: List<SCLanguageItemModel>
        ) : ListState()
    }

    /**
     * Emitted on actions through dispatch.
     */
    sealed class Command {
        class ExcludeLanguages(
            val excluded: List<String>
        ) : Command()

        class SelectLanguage(
            val language: SCLanguageItemModel
        ) : Command()

        class DeselectLanguage(
            val language: SCLanguageItemModel
        ) : Command()
    }

    /**
     * Carried by events; nothing in this class posts them.
     */
    sealed class Event {
        object Save : Event()
        object Back : Event()
        object Submit : Event()
    }
}
