/*
 * Declares the setter through which a bottom sheet behavior is handed over.
 */
package app.bottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

interface BottomSheetBehaviorAware {
    fun setBehavior(behaviour: BottomSheetBehavior<out View>)
}
