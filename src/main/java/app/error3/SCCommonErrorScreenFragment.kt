/*
 * Shows a retry screen built from an ErrorConfig held in the fragment arguments and passes retry
 * clicks to the hosting activity through ActivityContract. newInstance stores the config under a
 * private key, and errorConfig reads it lazily on first use. onCreateView inflates the binding,
 * and onFragmentActivityCreated then sets the background and wires the retry component, so both
 * steps expect the binding to exist and the arguments to be set.
 */
package app.error3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import app.databinding.FragmentCommonErrorScreenBinding
import app.extensions.dumpBundle
import app.resources4.LayoutIds
import com.stepstone.base.common.fragment.SCFragment

class SCCommonErrorScreenFragment : SCFragment() {

    lateinit var binding: FragmentCommonErrorScreenBinding

    @LayoutRes
    override fun getLayoutResId(): Int {
        return LayoutIds.sc_fragment_common_error_screen
    }

    /**
     * The cast runs on first use and throws ClassCastException if the hosting activity does not
     * implement ActivityContract.
     */
    private val activityContract: ActivityContract by lazy { baseActivity as ActivityContract }

    private val errorConfig by lazy {
        // The safe cast maps a wrong type to null, so a missing key and a wrong type both fail
        // here with the arguments dumped.
        requireNotNull(arguments?.get(ERROR_CONFIG_KEY) as? ErrorConfig) {
            "Value for key '$ERROR_CONFIG_KEY' was null. Key present: '${arguments?.containsKey(ERROR_CONFIG_KEY)}'. Arguments: ${arguments.dumpBundle()}"
        }
    }

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(savedInstanceState)
        applyBackground()
        setupRetryButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommonErrorScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupRetryButton() {
        binding.retryComponent.setOnRetryButtonClickListener { onRetryClicked(it) }
        binding.retryComponent.setMessageAndIcon(errorConfig.message, errorConfig.icon)
    }

    private fun onRetryClicked(view: View) {
        activityContract.onRetry()
    }

    private fun applyBackground() {
        binding.retryComponent.background = ContextCompat.getDrawable(baseActivity, errorConfig.backgroundColor)
    }

    companion object {
        private const val ERROR_CONFIG_KEY = "ERROR_CONFIG_KEY"

        fun newInstance(errorConfig: ErrorConfig) = SCCommonErrorScreenFragment()
            .apply {
                arguments = Bundle().apply {
                    putSerializable(ERROR_CONFIG_KEY, errorConfig)
                }
            }
    }

    interface ActivityContract {
        fun onRetry()
    }
}
