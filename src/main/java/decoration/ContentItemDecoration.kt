package decoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * The divider between the rows of an offer list.
 */
class ContentItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
