/*
 * Provides the keyword ("what") input of the search form: it inflates its own layout, has its
 * dependencies injected and binds to a behavior helper that handles auto-suggest results. The
 * stored auto-suggest model and the typed text are kept apart: setSearchKeyword and
 * applySearchCriteria write both, and getAutoSuggestModel reconciles them when criteria are read.
 * Every text change notifies observers, so programmatic updates notify too. Editor actions are
 * forwarded to a container that must be set first through setContainer.
 */
package com.stepstone.base.screen.search.component

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.api.RemoteConfigStore
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.screen.search.component.util.SCSearchBehaviorHelper
import app.resources4.LayoutIds
import app.resources4.ResourceIds
import app.resources4.StringResourceIds
import injection.ServiceLocator
import app.search.binding.OnChangeListener
import app.search.binding.TextEditorCallback
import toothpick.ktp.delegate.EagerDelegateProvider
import app.model.AutoSuggestModel

/**
 * Search form component for the "what" keyword input.
 * It also implements SearchInfoDelegate for processing auto suggest result
 */
class SearchWhatComponent(context: Context)
    : RelativeLayout(context),
    SearchComponent<TextEditorCallback>,
    SCSearchBehaviorHelper.SearchInfoDelegate {

    private val searchBehaviorHelper by EagerDelegateProvider(SCSearchBehaviorHelper::class.java)
    private val softKeyboardUtil by EagerDelegateProvider(SCSoftKeyboardUtil::class.java)
    private val configRepository by EagerDelegateProvider(RemoteConfigStore::class.java)

    private var container: TextEditorCallback? = null
    override fun setContainer(container: TextEditorCallback) {
        this.container = container
    }

    /**
     * Throws until setContainer has been called, and editor actions reach this method, so they
     * fail before a container is set.
     */
    override fun getContainer(): TextEditorCallback =
        container ?: throw IllegalStateException("Container is not initialized")

    private var autoSuggestModel: AutoSuggestModel
    /**
     * If the stored description equals the typed text the stored model is returned; otherwise a
     * copy carries the typed text, so a stored "Java developer" with typed "Java" yields a copy
     * whose description is "Java" and whose other fields are kept.
     */
    override fun getAutoSuggestModel() = autoSuggestModel
        .run {
            when (description) {
                whatText -> this
                else -> copy(
                    description = whatText
                )
            }
        }

    override fun setSearchKeyword(autoSuggestModel: AutoSuggestModel) {
        this.autoSuggestModel = autoSuggestModel
        // Setting the text fires the text watcher, so observers are notified as well.
        setValue(autoSuggestModel.description)
    }

    override fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        searchBehaviorHelper.onActivityResult(requestCode, resultCode, data)

    /**
     * A non-null list, so the observer defaults from SearchFormObservable actually register and
     * notify.
     */
    override val observers = ArrayList<OnChangeListener>()

    override fun getAutoSuggestHintResourceId() = StringResourceIds.sc_lbl_form_job_search_what_hint

    lateinit var whatLayout: TextInputLayout
    lateinit var whatInput: TextInputEditText

    val whatText get() = whatInput.text.toString()

    override fun setEnabled(enabled: Boolean) {

        super.setEnabled(enabled)

        whatLayout.isEnabled = enabled
    }

    private fun findViews() {
        whatLayout = findViewById(ResourceIds.search_what_layout)
        whatInput = findViewById(ResourceIds.search_what_input)
    }

    private fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?) =
        getContainer().onEditorAction(textView, actionId, event)

    private fun setValue(text: String) {
        whatInput.setText(text)
    }

    /**
     * Inflation has to come before findViews and binding, and injection before the helper is used,
     * since the delegated dependencies come from injection.
     */
    private fun setup(context: Context) {

        LayoutInflater.from(context).inflate(LayoutIds.sc_component_search_form_what, this, true)

        if (!isInEditMode) {

            ServiceLocator.inject(this, context as Activity)
        }

        findViews()

        searchBehaviorHelper.bind(this)

        whatInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = notifyObservers()

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        })


        whatInput.setOnEditorActionListener(this::onEditorAction)
    }

    /**
     * autoSuggestModel is assigned only after setup, so nothing reached from setup may read it.
     */
    init {
        setup(context)
        autoSuggestModel = AutoSuggestModel()
    }

    /**
     * Always returns false; when true is passed, the edit text stops taking focus, long clicks and
     * the cursor, and when false is passed nothing changes.
     */
    override fun setFocused(focusType: Boolean) =
        focusType
            .takeIf { it }
            ?.let {
                whatLayout.editText?.also {
                    it.isFocusable = false
                    it.isFocusableInTouchMode = false
                    it.isLongClickable = false
                    it.isCursorVisible = false
                }
                false
            } ?: false


    override fun applySearchCriteria(search: SearchCriteria) {
        autoSuggestModel = search.autoSuggestModel
        // As with setSearchKeyword, this text update notifies observers.
        setValue(search.autoSuggestModel.description)
    }

    override fun getTouchableView(): View = whatInput

    override fun getAutoSuggestRequestCode() = 0x10

    /**
     * A getter, so each read builds a new list from the remote config feature keys.
     */
    val autoSuggestTypes: ArrayList<String> get() = arrayListOf(*configRepository.getFeatureKeys())

    override fun getComponentType(): SCAutoCompleteType = SCAutoCompleteType.What

    override fun fillSearchFilters(search: SearchCriteria) {
        // Writes the reconciled model, so the criteria always carry the currently typed text as
        // their description.
        search.autoSuggestModel = getAutoSuggestModel()
    }

    override val view: View get() = this
}
