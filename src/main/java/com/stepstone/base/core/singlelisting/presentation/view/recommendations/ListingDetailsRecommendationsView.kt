/*
 * A vertical LinearLayout that inflates its own binding and shows recommended offers in a
 * RecyclerView. setup creates the adapter: it resolves the hosting Activity from the context,
 * passes item callbacks to the given ResultListCallbacks, and attaches a linear layout manager and
 * the offer item decoration. setOffers and getOfferAt then pass straight through to that adapter.
 */
package com.stepstone.base.core.singlelisting.presentation.view.recommendations

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.offerlist.PlainContentItemAdapter
import app.model.OfferModel
import decoration.OfferItemDecoration
import databinding.ListingDetailsRecommendationsBinding
import ui.callback.ResultListCallbacks

class ListingDetailsRecommendationsView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Property initializers run after whichever super constructor was called, so every constructor
     * inflates the layout and attaches it to this view.
     */
    private val binding: ListingDetailsRecommendationsBinding =
            ListingDetailsRecommendationsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Reading it before setup throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ContentItemAdapter

    init {
        orientation = VERTICAL
    }

    /**
     * Must run before setOffers or getOfferAt, because adapter is lateinit. The context is the
     * hosting Activity, or a Hilt FragmentContextWrapper around it.
     */
    fun setup(offerAdapterDelegate: ResultListCallbacks) {
        // Unwraps one level of Hilt's FragmentContextWrapper. Any other context that is not an
        // Activity makes the cast throw ClassCastException.
        val activity = context.let { if (it is ViewComponentManager.FragmentContextWrapper) it.baseContext else it } as Activity
        adapter = PlainContentItemAdapter(activity).apply { itemListener = offerAdapterDelegate }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(OfferItemDecoration(context))
    }

    /**
     * Returns whatever the adapter returns for that position; the nullable type lets callers
     * receive no offer.
     */
    fun getOfferAt(position: Int): OfferModel? = adapter.getOfferAt(position)

    fun setOffers(recommendations: List<OfferModel>) {
        adapter.setOffers(recommendations)
    }
}
