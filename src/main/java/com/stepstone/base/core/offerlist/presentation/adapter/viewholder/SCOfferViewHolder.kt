/*
 * Binds an offer header item through a generated view binding. The header shows the listing, save
 * state and salary, and the card reflects the adapter's selection. An apply call-to-action appears
 * depending on the harmonized-apply flag and the pending application state. The item's offer index
 * is stored as a tag on the root view during bind and read back by every click callback, so
 * bindItem must run before any of them fire. canAnimate reports whether an easy-apply label is
 * present, and animate clears the header labels.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import scrolling.AnimatableViewHolder
import bindings.SCOfferBinding
import com.stepstone.base.core.offerlist.presentation.adapter.OfferAdapterHost
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.OfferListItem
import com.stepstone.base.domain.interactor.GetSalaryDetailsHumanReadableFormUseCase
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.SCSessionUtil
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.search.input.FeatureFlags
import app.search.behavior.FeatureFlag
import header.ListingHeaderModel
import offerlist.viewholder.OfferListViewHolder
import injection.ServiceLocator
import save.SaveClickListener
import listitem.ListItem
import app.api.LoginSessionStore
import toothpick.ktp.delegate.inject
import values.ResourceIds
import app.search.tracking2.setClickAction

class SCOfferViewHolder(
    private val binding: SCOfferBinding,
    private val adapter: OfferAdapterHost
) : OfferListViewHolder<OfferListItem.OfferHeaderItem>(binding.root), SaveClickListener,
    AnimatableViewHolder {

    /**
     * Views in Hilt fragments carry a FragmentContextWrapper, so its baseContext is taken first;
     * the cast still throws ClassCastException if the result is not an Activity.
     */
    private val activity: Activity
        get() {
            val context = binding.root.context
            return (
                if (context is ViewComponentManager.FragmentContextWrapper) {
                    context.baseContext
                } else {
                    context
                }
                ) as Activity
        }

    /**
     * Reads the root tag set in bindItem, so it reflects the latest bind; before any bind the tag
     * is null and the cast to Int throws.
     */
    private val listingOfferIndex: Int
        get() = binding.root.getTag(ResourceIds.sc_listing_index) as Int

    private val featureResolver: FeatureFlags by inject()
    private val jobApplicationStateDataProvider by inject<SCJobApplicationStateDataProvider>()
    private val sessionRepository by inject<LoginSessionStore>()
    private val getSalaryDetailsHumanReadableFormUseCase by inject<GetSalaryDetailsHumanReadableFormUseCase>()
    private val sessionUtil: SCSessionUtil by inject()

    /**
     * Fills the inject delegates declared above, so none of them may be read before this runs.
     */
    init {
        ServiceLocator.inject(this, activity)
    }

    override fun onSaveClicked(location: String) {
        // Skips the callback while the holder has no adapter position, for example while its item
        // is being removed.
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            adapter.itemListener?.onItemsMoved(bindingAdapterPosition, listingOfferIndex)
        }
    }

    override fun animate() {
        binding.header.clearLabels()
    }

    override fun canAnimate(): Boolean = binding.header.hasEasyApplyLabel()

    override fun bindItem(resultListItem: ListItem<out OfferListItem.OfferHeaderItem>, position: Int) {

        binding.run {
            // Kept on the view, not in a field, so the click handlers and onSaveClicked always
            // read the index of whatever item is currently bound to this recycled holder.
            root.setTag(ResourceIds.sc_listing_index, resultListItem.item.offerIndex)
            root.setClickAction {
                // The position is read at tap time, unlike the call-to-action, which captures the
                // bind-time position.
                adapter.itemListener?.onItemsChanged(
                    bindingAdapterPosition,
                    listingOfferIndex,
                )
            }

            resultListItem.item.listing.also { listing ->

                header.run {
                    setListing(ListingHeaderModel(listing))
                    // The save icon is checkable only for logged-in users and is hidden once the
                    // listing is applied.
                    setSavedIconCheckable(sessionUtil.isLoggedIn())
                    setOnSaveClickListener(this@SCOfferViewHolder)
                    setSavedIconVisibility(!listing.isApplied)
                    if (adapter.shouldShowSalary()) {
                        setSalaryClickListener { adapter.itemListener?.onRefreshed() }
                        setSalary(
                            getSalaryDetailsHumanReadableFormUseCase.formatSalaryDetails(listing.salaryDetailsModel),
                            sessionRepository.isLoggedIn()
                        )
                    } else {
                        setupSalaryLegacy(listing.salary)
                    }
                }
                // Selection and call-to-action are set on every bind so a recycled card does not
                // keep the previous item's state.
                setCardSelected(adapter.isSelected(position))
                bindCallToAction(resultListItem, position)
            }
        }
    }

    private fun bindCallToAction(resultListItem: ListItem<out OfferListItem.OfferHeaderItem>, position: Int) {
        val listing = resultListItem.item.listing

        val isNativeApply = jobApplicationStateDataProvider.isNativeApplyType(listing.applyType)
        val isAlreadyClicked = jobApplicationStateDataProvider.isApplicationPending(listing)

        // With harmonized apply enabled, the button is shown only for native apply types with a
        // pending application; otherwise a pending application is enough.
        val shouldShow = if (featureResolver.isFeatureEnabled(FeatureFlag.HARMONIZED_APPLY)) {
            isNativeApply && isAlreadyClicked
        } else {
            isAlreadyClicked
        }

        // For example, a pending application with a non-native apply type gives shouldShow false
        // when harmonized apply is on and true when it is off. A native, pending one shows the
        // button with the native icon either way.
        if (shouldShow) {
            with(binding.callToAction) {
                visibility = View.VISIBLE
                setIcon(isNativeApply)
                setText(jobApplicationStateDataProvider.getApplyCtaLabel(listing.applyType))

                setClickAction {
                    // Uses the position captured at bind time, but reads the offer index from the
                    // tag when tapped.
                    adapter.itemListener?.onItemsInserted(position, listingOfferIndex)
                }
            }
        } else {
            binding.callToAction.visibility = View.GONE
        }
    }

    private fun setCardSelected(selected: Boolean) = with(binding) {
        card.isSelected = selected
    }

    companion object {

        /**
         * Inflater that returns instance of SCOfferViewHolder
         */
        fun create(parent: ViewGroup, adapter: OfferAdapterHost): SCOfferViewHolder {
            // Inflated with attachToRoot false; the RecyclerView attaches the row.
            val binding = SCOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SCOfferViewHolder(
                binding,
                adapter
            )
        }
    }
}
