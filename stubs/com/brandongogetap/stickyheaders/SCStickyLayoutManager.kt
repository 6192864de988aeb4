// Stand-in for the sticky-headers library's layout manager (not served by the registry): a plain vertical list, headers scroll with the rows.
package com.brandongogetap.stickyheaders

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SCStickyLayoutManager(context: Context, @Suppress("UNUSED_PARAMETER") headerHandler: RecyclerView.Adapter<*>) :
    LinearLayoutManager(context)
