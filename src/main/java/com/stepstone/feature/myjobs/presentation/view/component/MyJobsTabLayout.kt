/*
 * A tab bar for the my-jobs screens that creates its own three tabs, can show a badge on one tab
 * and keeps the selected tab when state is saved. Tabs are added in a fixed order, so positions 0,
 * 1 and 2 are saved, applied and viewed jobs. The badge position and the saved index both rely on
 * that order. A custom SavedState parcels the selected index next to the base TabLayout state.
 */
package com.stepstone.feature.myjobs.presentation.view.component

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import app.resources4.AttributeIds
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.tabs.TabLayout
import myjobs.tab.MyJobsTab
import theme.getColorFromAttr

@SuppressLint("PrivateResource")
class MyJobsTabLayout(
    context: Context,
    attrs: AttributeSet?
) : TabLayout(context, attrs) {

    init {
        addTab(MyJobsTab.SAVED_JOBS.createTab(this))
        addTab(MyJobsTab.APPLIED_JOBS.createTab(this))
        addTab(MyJobsTab.VIEWED_JOBS.createTab(this))
        // Android saves a view's state only when saving is enabled and the view has an id.
        isSaveEnabled = true
    }

    private fun createPendingBadge(tab: Tab): BadgeDrawable {
        // orCreateBadge reuses the tab's badge if one exists, so repeated calls restyle the same
        // drawable.
        return tab.orCreateBadge.apply {
            backgroundColor = context.getColorFromAttr(AttributeIds.brandNotificationBadgeColor)
            isVisible = true
        }
    }

    private fun selectTabAt(position: Int) {
        selectTab(getTabAt(position))
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)

            // selectedTabPosition is -1 when no tab is selected, so a negative index is skipped
            // rather than passed to getTabAt.
            if (state.selectedPosition >= 0) {
                selectTabAt(state.selectedPosition)
            }

            requestLayout()
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val savedState = SavedState(super.onSaveInstanceState())
        savedState.selectedPosition = selectedTabPosition
        return savedState
    }

    fun setPendingJobsBadgeVisibility(isVisible: Boolean) {
        val pendingJobTab = getTabAt(PENDING_JOBS_TAB_POSITION)
        pendingJobTab?.let {
            if (isVisible) createPendingBadge(it) else it.removeBadge()
        }
    }

    class SavedState : View.BaseSavedState {

        var selectedPosition: Int = 0

        constructor(superState: Parcelable?) : super(superState)

        /**
         * Fields are read in the order writeToParcel writes them: base state first, then the
         * index.
         */
        constructor(inParcel: Parcel) : super(inParcel) {
            selectedPosition = inParcel.readInt()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(selectedPosition)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {

                override fun createFromParcel(inParcel: Parcel) = SavedState(inParcel)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }

    companion object {
        /**
         * Index 1 is the second tab added in init, the applied-jobs tab.
         */
        private const val PENDING_JOBS_TAB_POSITION = 1
    }
}
