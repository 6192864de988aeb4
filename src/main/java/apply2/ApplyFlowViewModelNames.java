/*
 * Returns the same fixed dotted string literal on every call.
 */
package apply2;

public final class ApplyFlowViewModelNames {

    public static String applyFlowViewModelName() {
        return "com.stepstone.apply.presentation.ApplyFlowViewModel";
    }
}
