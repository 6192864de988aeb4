/*
 * Provides a custom view with a title, an email on/off switch, an email input and a terms text.
 * Two behavior subjects, one for the switch state and one for whether an email is present, are
 * combined while the view is attached to the window. The latest pair decides whether the email
 * input and the terms are shown. Switch and text changes are also passed to the optional
 * listeners. The subscription is disposed on detach and rebuilt on the next attach.
 */
package com.stepstone.feature.alerts.presentation.createalert.view.component.emailcomponent

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.JobAlertEmailComponentBinding
import app.resource.ids.AttrStyleables
import app.resource.ids.LayoutIds
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import app.input.InputMapper
import io.reactivex.subjects.BehaviorSubject

class JobAlertEmailComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Called after each edit of the input, including edits made through the email setter.
     */
    var emailChangeListener: ((String) -> Unit)? = null
    var checkedChangeListener: ((Boolean) -> Unit)? = null
    var email: String
        get() = binding.emailInput.text.toString()
        set(value) = binding.emailInput.setText(value)
    var checked: Boolean
        get() = binding.alertEmailSwitch.isChecked
        set(value) {
            binding.alertEmailSwitch.isChecked = value
        }
    var switchVisible: Boolean
        get() = binding.alertEmailSwitch.visibility == VISIBLE
        set(value) {
            binding.alertEmailSwitch.visibility = if (value) VISIBLE else GONE
        }
    /**
     * Shows or hides the email input layout; the state subscription is the only code that changes
     * it.
     */
    private var showEmail: Boolean
        get() = binding.alertEmailLayout.visibility == VISIBLE
        set(value) {
            binding.alertEmailLayout.visibility = if (value) VISIBLE else GONE
        }

    private var showTermsAndConditions: Boolean
        get() = binding.alertEmailTerms.visibility == VISIBLE
        set(value) {
            binding.alertEmailTerms.visibility = if (value) VISIBLE else GONE
        }

    /**
     * Has no initial value, so the combined stream emits nothing until a checked state arrives
     * from the attributes or from the switch.
     */
    private val checkedSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Starts as true, so the email input can show as soon as the switch is on.
     */
    private val emailPresentSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(DEFAULT_IS_EMAIL_PRESENT)
    private var stateSubscription: Disposable? = null
    private lateinit var binding: JobAlertEmailComponentBinding

    /**
     * In the layout editor only the layout is inflated, and binding, attributes and listeners are
     * not set up.
     */
    init {
        if (!isInEditMode) {
            binding = JobAlertEmailComponentBinding.inflate(LayoutInflater.from(context), this, true)
            attrs?.let(::readAttributes)
            // Attributes are read before the switch listener exists, so the initial checked value
            // does not reach checkedChangeListener.
            initViews()
        } else {
            inflate(context, LayoutIds.job_alert_email_component, this)
        }
    }

    private fun bindAttributes(attrs: TypedArray) {
        binding.titleView.text = attrs.getString(AttrStyleables.JobAlertEmailComponent_title)
        switchVisible = attrs.getBoolean(AttrStyleables.JobAlertEmailComponent_switchVisible, true)
        checked = attrs.getBoolean(AttrStyleables.JobAlertEmailComponent_checked, false)
        // Pushed by hand because the switch listener is not yet registered when the attribute
        // value is set.
        checkedSubject.onNext(checked)
    }

    private fun initViews() {
        // Fires for user taps and for later assignments to checked, so both update the subject and
        // the listener.
        binding.alertEmailSwitch.setOnCheckedChangeListener { _, isChecked ->
            checkedSubject.onNext(isChecked)
            checkedChangeListener?.invoke(isChecked)
        }
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                emailChangeListener?.let {
                    it.invoke(editable.toString())
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // not-interested
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // not-interested
            }
        })
    }

    private fun readAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, AttrStyleables.JobAlertEmailComponent).let {
            bindAttributes(it)
            // The typed array is recycled only after every attribute has been bound.
            it.recycle()
        }
    }

    /**
     * The default movement method makes links in the terms text clickable.
     */
    fun setSpannableText(spannable: Spannable,
                         movementMethod: MovementMethod = LinkMovementMethod.getInstance()) =
            with(binding.alertEmailTerms) {
                this.movementMethod = movementMethod
                text = spannable
            }

    fun setEditTextValidator(validator: InputMapper) {
        binding.alertEmailLayout.validator = validator
    }

    fun setEmailPresent(value: Boolean) {
        emailPresentSubject.onNext(value)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Combines the switch state with the email presence into a pair of (emailPresent, enabled)
        stateSubscription = Observable.combineLatest(checkedSubject, emailPresentSubject) { componentEnabled: Boolean, emailPresent: Boolean ->
            emailPresent to componentEnabled
        }.subscribe { (isEmailPresent: Boolean, enabled: Boolean) ->
            showEmail = isEmailPresent && enabled
            showTermsAndConditions = enabled
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After a detach and reattach, the new subscription gets the latest values again because
        // both subjects are behavior subjects.
        stateSubscription?.dispose()
    }

    private companion object {
        private const val DEFAULT_IS_EMAIL_PRESENT = true
    }
}
