/*
 * Drives an expandable contact card, in which a title and an arrow toggle between a collapsed
 * state and one showing name, email and phone rows. bind stores the ContactModel, renders the
 * current state and installs click handlers. Each click flips expanded, animates the layout change
 * and the arrow turn, and then reports an expansion to the listener. updateContent alone decides
 * the visibility of rows and of the details group, and both bind and animateExpansion go through
 * it.
 */
package app.solsalor

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.model.ContactModel
import app.resources8.ViewIds
import app.search.tracking2.gone
import app.search.tracking2.setClickAction
import app.search.tracking2.show
import app.extensions.nullIfBlank
import com.transitionseverywhere.Rotate
import app.section.SectionExpandedListener
import app.section.SectionType

class SolsaLorViewHolder(private val solsaLorView: ViewGroup) {

    /**
     * Read by updateContent only when expanded. bind assigns it before any click handler exists,
     * so it is set whenever it is read.
     */
    private lateinit var model: ContactModel

    private val arrowIconView: ImageView = solsaLorView.findViewById(ViewIds.arrow)
    private val emailAddressView: TextView = solsaLorView.findViewById(ViewIds.email_address)
    private val personNameView: TextView = solsaLorView.findViewById(ViewIds.person_name)
    private val phoneNumberView: TextView = solsaLorView.findViewById(ViewIds.phone_number)
    private val solsaLorDetails: Group = solsaLorView.findViewById(ViewIds.recruiter_contact_details)
    private val solsaLorTitleView: TextView = solsaLorView.findViewById(ViewIds.recruiter_contact_title)

    private val mailIconView: View = solsaLorView.findViewById(ViewIds.mail_icon)
    private val personIconView: View = solsaLorView.findViewById(ViewIds.person_icon)
    private val phoneIconView: View = solsaLorView.findViewById(ViewIds.phone_icon)

    /**
     * Starts collapsed and is not reset by bind, so rebinding the same holder keeps the previous
     * expanded state.
     */
    private var expanded: Boolean = false

    private fun updateArrowRotation() {
        arrowIconView.rotation = if (expanded) 180f else 0f
    }

    /**
     * Shows both views and sets the text only when there is text and the row is expanded.
     * Otherwise it hides both with gone, so they take no space. The returned flag tells
     * updateContent whether the row ended up visible.
     */
    private fun bindRow(iconView: View, textView: TextView, rowText: String?, expand: Boolean): Boolean {
        return if (rowText != null && expand) {
            iconView.show()
            textView.text = rowText
            textView.show()
            true
        } else {
            iconView.gone()
            textView.gone()
            false
        }
    }

    private fun bindEmailRow(iconView: View, textView: TextView, email: String?, expand: Boolean) =
        bindRow(iconView, textView, email?.trim().nullIfBlank(), expand)

    /**
     * Joins the trimmed parts that are not blank. For example, first "Ann", last null and job
     * "Recruiter" give "Ann - Recruiter", and only a job title gives just that title. When all are
     * blank, an empty string goes through nullIfBlank.
     */
    private fun bindNameRow(
        iconView: View,
        textView: TextView,
        firstName: String?,
        lastName: String?,
        jobTitle: String?,
        expand: Boolean
    ) = bindRow(iconView, textView, buildString {
        if (!firstName.isNullOrBlank()) append(firstName.trim())
        if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()) append(' ')
        if (!lastName.isNullOrBlank()) append(lastName.trim())
        if ((!firstName.isNullOrBlank() || !lastName.isNullOrBlank()) && !jobTitle.isNullOrBlank()) append(" - ")
        if (!jobTitle.isNullOrBlank()) append(jobTitle.trim())
    }.nullIfBlank(), expand)

    private fun bindPhoneRow(iconView: View, textView: TextView, phoneNumber: String?, expand: Boolean) =
        bindRow(iconView, textView, phoneNumber?.trim().nullIfBlank(), expand)

    /**
     * Only a change to expanded is reported; collapsing notifies nobody.
     */
    private fun notifySectionExpanded(listener: SectionExpandedListener) {
        if (expanded) {
            listener.onSectionExpanded(SectionType.SolsaLor)
        }
    }

    /**
     * beginDelayedTransition must run before updateContent and updateArrowRotation, so the
     * framework captures the old layout and animates towards the state those calls set.
     * AutoTransition covers the card's bounds and visibility, and Rotate turns the arrow.
     */
    private fun animateExpansion() {
        val autoTransition: TransitionSet = AutoTransition().addTarget(solsaLorView)
        val rotate: Transition = Rotate().addTarget(arrowIconView)
        // After the transition ends, a details group left INVISIBLE is switched to gone so it
        // stops reserving layout space.
        val hideDetailsOnEnd: () -> Unit = {
            if (solsaLorDetails.visibility == View.INVISIBLE) {
                solsaLorDetails.gone()
            }
        }
        val transitionSet: TransitionSet = TransitionSet().addTransition(autoTransition).addTransition(rotate).addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) = hideDetailsOnEnd()
        })
        TransitionManager.beginDelayedTransition(solsaLorView, transitionSet)
        updateContent()
        updateArrowRotation()
    }

    /**
     * Always shows the card itself. When expanded, it binds all three rows, but the details group
     * is shown only if the email or the phone row is visible; the name row's result is not
     * considered. When collapsed, it hides the group and leaves the row views as they were.
     */
    private fun updateContent() {
        solsaLorView.show()
        if (expanded) {
            bindNameRow(
                iconView = personIconView,
                textView = personNameView,
                firstName = model.firstName,
                lastName = model.lastName,
                jobTitle = model.jobTitle,
                expand = expanded
            )
            val isEmailVisible = bindEmailRow(mailIconView, emailAddressView, model.email, expanded)
            val isPhoneVisible = bindPhoneRow(phoneIconView, phoneNumberView, model.phoneNumber, expanded)
            if (!isEmailVisible && !isPhoneVisible) {
                solsaLorDetails.gone()
            } else {
                solsaLorDetails.show()
            }
        } else {
            solsaLorDetails.gone()
        }
    }

    fun bind(solsaLorModel: ContactModel, onSectionExpandedListener: SectionExpandedListener) {
        model = solsaLorModel
        updateContent()

        // The title and the arrow get the same toggle, so tapping either one expands or collapses
        // the card. setClickAction is called again on each bind with the latest listener.
        listOf(solsaLorTitleView, arrowIconView).forEach { view ->
            view.setClickAction {
                expanded = !expanded
                animateExpansion()
                notifySectionExpanded(onSectionExpandedListener)
            }
        }
    }
}
