package ue

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Inflates a data-binding layout through the app's binding mappers, not attached to [container].
 */
fun <T : ViewDataBinding> bind(inflater: LayoutInflater, container: ViewGroup?, @LayoutRes layoutId: Int): T =
    DataBindingUtil.inflate(inflater, layoutId, container, false)
