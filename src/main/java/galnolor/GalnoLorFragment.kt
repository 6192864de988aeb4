/*
 * Shows a listing by hosting Compose content rather than inflating a layout. The server id read
 * from the arguments is passed to ContentLoader together with fixed flags and callbacks that do
 * nothing.
 */
package galnolor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.extensions.dumpBundle
import com.stepstone.base.common.fragment.SCFragment
import listingcontent.ContentLoader
import app.resources8.LayoutResources

open class GalnoLorFragment : SCFragment() {

	// Read lazily from the fragment arguments; a missing or non-String value is an error
	private val serverId: String by lazy {
		val value = arguments?.get("listingServerId") as? String
		// The message says whether the key exists, which tells a missing key apart from a value of
		// the wrong type.
		requireNotNull(value) {
			"Value for key 'listingServerId' was null. Key present: '${arguments?.containsKey("listingServerId")}'. Arguments: ${arguments.dumpBundle()}"
		}
	}

	override fun getLayoutResId(): Int = LayoutResources.fragment_harmonised_listing

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Drops this fragment's stored view models so the content below starts with new ones each
		// time a view is created.
		viewModelStore.clear()
		return ComposeView(requireContext()).apply {
			setContent{
				ContentLoader().Content(
					serverId = serverId,
					isActive = false,
					isGoogleTagManagerAndTrackersEvaluationStatusActive = true,
					isBrazeTrackersActive = true,
					onSeekToTop = {},
					onSelectionUpdated = {},
					onJobTrackerNavigation = {},
					onSimilarJobClick = {},
				)
			}
		}
	}

}
