/*
 * Shows the criteria entities picked for one SearchCriteriaType as comma-joined text in a
 * TextInputLayout field. The selection arrives through applySearchCriteria or through a local
 * broadcast that names the same type. Assigning selectedTypes rewrites the text and the selected
 * flag, and each text change notifies observers. Tapping the field moves the state machine to the
 * state from GetCriteriaFromDbStrategy. An activity pause or the window going GONE resets the
 * state and drops the receiver, while a resume or a visible window registers it again; event bus
 * subscription follows window attach and detach.
 */
package com.stepstone.base.screen.search.component.criteria

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.db.model.CriteriaEntity
import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.screen.search.component.SCSearchFormComponent
import com.stepstone.base.screen.search.component.SearchComponent
import com.stepstone.base.screen.search.component.SearchFormObservable
import com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment
import com.stepstone.base.screen.search.component.criteria.state.BaseCriteriaState
import com.stepstone.base.screen.search.component.criteria.state.CriteriaResetState
import com.stepstone.base.util.message.Message
import com.stepstone.base.util.message.MessageReceiver
import com.stepstone.base.util.message.SCNotificationUtil
import app.listing.header.ListingHeaderView
import statemachine.StateHelper
import statemachine.StateOwner
import app.resources4.R
import injection.ServiceLocator
import app.activity.identity.ActivityPausedEvent
import app.activity.identity.ActivityResumedEvent
import app.search.binding.OnChangeListener
import app.search.binding.TextEditorCallback
import app.search.criteria.SearchCriteriaType
import pl.GetCriteriaFromDbStrategy
import pl.RequestCriteriaStrategy
import toothpick.ktp.delegate.inject
import app.search.tracking2.lazyFindView
import org.greenrobot.eventbus.Subscribe

@SuppressLint("ViewConstructor")
class SCCriteriaComponent(context: Context, val criteriaViewType: SearchCriteriaType) :
    RelativeLayout(context), SearchComponent<TextEditorCallback>, View.OnClickListener,
    StateOwner<BaseCriteriaState>, ListingHeaderView, MessageReceiver {

    /**
     * Every assignment, even of an equal list, refreshes the text first and then the selected
     * flag.
     */
    var selectedTypes: List<CriteriaEntity> = ArrayList()
        set(value) {
            field = value
            updateEditText()
            updateSelectedState()
        }

    /**
     * Only read after initView has inflated the layout that contains this id.
     */
    val criteriaLayout: TextInputLayout by lazyFindView(R.id.search_criteria_layout)
    /**
     * The injected fields can be used only after ServiceLocator.inject in initView has run.
     */
    private val notificationUtil: SCNotificationUtil by inject()
    private val eventBusProvider: SCEventBusProvider by inject()
    private val androidObjectsFactory: SCAndroidObjectsFactory by inject()
    /**
     * Set in initView before its first setState call; a setState call before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var stateChanger: StateHelper<BaseCriteriaState>

    /**
     * Lazy, so the injected factory is first touched on the first register or unregister, after
     * injection.
     */
    private val localBroadcastManager = lazy { androidObjectsFactory.getLocalBroadcastManager(context) }

    override val observers = arrayListOf<OnChangeListener>()

    /**
     * When this is null, or it has no custom view, openDialogView and closeDialogView do nothing.
     */
    var dialog: SCCriteriaDialogFragment? = null

    fun setState(state: BaseCriteriaState) {
        stateChanger.setState(state)
    }

    override fun showMessage(message: Message) {
        getActivity()?.showMessage(message)
    }

    private fun updateSelectedState() {
        // Selected exactly when at least one entity is chosen.
        isSelected = selectedTypes.isNotEmpty()
    }

    private fun formatSectors(sectors: List<CriteriaEntity>): String {
        // Entities named "A" and "B" give "A, B"; an empty list gives "".
        return sectors.joinToString(separator = ", ") { it.name }
    }

    override fun applySearchCriteria(search: SearchCriteria) {
        // Takes this type's items from the search and keeps only their criterion; the setter then
        // updates the view.
        selectedTypes = criteriaViewType.getItems(search).map { it.criterion }
    }

    override fun addObserver(observer: OnChangeListener) {
        super<SearchComponent>.addObserver(observer)
    }

    /**
     * The context must be an SCActivity, or the cast throws.
     */
    fun getActivity(): SCActivity? = context as SCActivity?

    override val view: View
        get() = this

    // Applies criteria broadcast for this component's view type while the component is shown
    private val criteriaChangedEventReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts that arrive while this view or any ancestor is hidden are dropped.
            if (!this@SCCriteriaComponent.isComponentShown) return
            // Both extras are required, or the intent is ignored.
            if (intent.hasExtra("criteriaViewType") && intent.hasExtra("selectedCriteria")) {
                val criteriaViewType = intent.getSerializableExtra("criteriaViewType") as SearchCriteriaType
                // Every criteria component listens for the same action, so only the one whose type
                // matches takes the selection.
                if (this@SCCriteriaComponent.criteriaViewType == criteriaViewType) {
                    // The array is copied into a list; the setter rewrites the text, which in turn
                    // notifies observers.
                    selectedTypes = listOf(*(intent.getSerializableExtra("selectedCriteria") as Array<CriteriaEntity>))
                }
            }
        }
    }

    init {
        // Runs after the field initializers above, so the receiver, observers and lazy delegates
        // already exist.
        initView()
    }

    fun closeDialogView() {
        dialog?.customView?.hideProgress()
    }

    fun openDialogView() {
        dialog?.customView?.showProgress()
    }

    private val isComponentShown
        get() = this@SCCriteriaComponent.isShown

    fun performEditTextClick() {
        // Acts like a tap on the field; nothing happens when the layout has no edit text.
        criteriaLayout.editText?.run { onClick(this) }
    }

    private fun registerReceiver() {
        // Unregistering first keeps a single registration when a resume and a visibility change
        // both call this.
        unregisterReceiver()
        val filter = IntentFilter()
        filter.addAction("com.stepstone.base.CRITERIA_CHANGED_EVENT")
        localBroadcastManager.value.registerReceiver(criteriaChangedEventReceiver, filter)
    }

    private fun updateEditText() {
        if (selectedTypes.isEmpty()) {
            // With nothing selected, shows the type's hint and clears the text; clearing still
            // fires the text watcher.
            criteriaLayout.editText?.hint = resources.getString(criteriaViewType.criteriaComponentHintResourceId)
            criteriaLayout.editText?.setText(null)
        } else {
            criteriaLayout.editText?.setText(formatSectors(selectedTypes))
        }
    }

    override fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        super<SearchComponent>.dispatchActivityResult(requestCode, resultCode, data)

    private fun initView() {
        // Attaches the inflated children directly to this layout.
        LayoutInflater.from(context).inflate(R.layout.sc_component_search_form_criteria, this, true)
        // Injection needs the context to be an Activity.
        ServiceLocator.inject(this, context as Activity)
        stateChanger = StateHelper(this)
        // The initial state comes from RequestCriteriaStrategy and needs stateChanger from the
        // line above.
        setState(RequestCriteriaStrategy().nextState as BaseCriteriaState)
        criteriaLayout.editText?.setOnClickListener(this)
        criteriaLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Fires for programmatic changes from updateEditText as well as for typing.
                notifyObservers()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // Shows the hint at start, since selectedTypes begins empty.
        updateEditText()
        tag = criteriaViewType.viewTag
    }

    @Subscribe
    fun onActivityPaused(event: ActivityPausedEvent) {
        // The event bus is shared, so events from other activities are ignored.
        if (event.isSameActivity(context)) {
            setState(CriteriaResetState())
            unregisterReceiver()
        }
    }

    @Subscribe
    fun onActivityResumed(event: ActivityResumedEvent) {
        if (event.isSameActivity(context)) {
            registerReceiver()
        }
    }

    override fun attachToParent(parentComponent: SCSearchFormComponent) = Unit

    override fun fillSearchFilters(search: SearchCriteria) {
        // Stores one CriteriaRecord per selected entity under this type; an empty selection stores
        // an empty list.
        criteriaViewType.setItems(
            search,
            selectedTypes.map {
                CriteriaRecord().apply { setEntity(it) }
            }
        )
    }

    private fun unregisterReceiver() {
        localBroadcastManager.value.unregisterReceiver(criteriaChangedEventReceiver)
    }

    override fun setContainer(container: TextEditorCallback) = Unit


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The @Subscribe handlers get events only between attach and detach.
        eventBusProvider.provideEventBus().register(this)
    }

    override fun onClick(v: View?) {
        setState(GetCriteriaFromDbStrategy().nextState as BaseCriteriaState)
        // Clears only this layout's listener; the edit text keeps this as its listener, so later
        // taps reach onClick again.
        setOnClickListener(null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        eventBusProvider.provideEventBus().unregister(this)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Only GONE resets and unregisters; VISIBLE and INVISIBLE both register.
        if (visibility == GONE) {
            setState(CriteriaResetState())
            unregisterReceiver()
        } else {
            registerReceiver()
        }
    }
}
