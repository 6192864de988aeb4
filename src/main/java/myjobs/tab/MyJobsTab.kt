/*
 * Lists the three My Jobs tabs, each fixing a title string resource and an isCountable flag, which
 * is true for saved and applied jobs and false for viewed jobs. createTab builds a tab labelled
 * with that resource.
 */
package myjobs.tab

import app.resources4.StringResourceIds
import com.google.android.material.tabs.TabLayout

enum class MyJobsTab {
    SAVED_JOBS {
        override val titleRes: Int = StringResourceIds.myjobs_saved_tab
        override val isCountable: Boolean = true
    },
    APPLIED_JOBS {
        override val titleRes: Int = StringResourceIds.myjobs_applications_tab
        override val isCountable: Boolean = true
    },
    VIEWED_JOBS {
        override val titleRes: Int = StringResourceIds.myjobs_viewed_tab
        override val isCountable: Boolean = false
    };

    abstract val titleRes: Int
    abstract val isCountable: Boolean

    /**
     * newTab only creates the tab; the caller still has to add it to the TabLayout.
     */
    fun createTab(tabLayout: TabLayout): TabLayout.Tab {
        val tab = tabLayout.newTab()
            .setText(titleRes)
        return tab
    }
}
