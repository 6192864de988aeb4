/*
 * Serializable holder that maps each My Jobs tab to a title, with all three starting empty;
 * getTitle returns an empty string for any tab that has no entry.
 */
package myjobs.tab

import java.io.Serializable
import java.util.HashMap

class TabTitleStore : Serializable {
    private var titles: HashMap<MyJobsTab, String> =
        hashMapOf(
            MyJobsTab.SAVED_JOBS to "",
            MyJobsTab.APPLIED_JOBS to "",
            MyJobsTab.VIEWED_JOBS to ""
        )

   fun getTitle(tab: MyJobsTab): String =
        titles.getOrElse(tab) { "" }
}
