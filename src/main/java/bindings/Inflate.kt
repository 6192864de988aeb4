package bindings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import languages.databinding.LanguagesBinding
import languages.databinding.LanguagesBindingImpl

/**
 * Inflates the languages list layout [layoutId] into [container] (not attached) and binds it.
 */
fun inflate(inflater: LayoutInflater, container: ViewGroup?, @LayoutRes layoutId: Int): LanguagesBinding =
    LanguagesBindingImpl(DataBindingUtil.getDefaultComponent(), inflater.inflate(layoutId, container, false))
