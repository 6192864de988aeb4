package apply2;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies the apply-flow view model name through the javax.inject Provider interface, so it can
 * be injected wherever a String dependency is expected.
 */
public final class ApplyFlowViewModelNameProvider implements Provider<String> {

    /**
     * Static form of get(), usable without an instance. The value passes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static String viewModelName() {
        return Preconditions.checkNotNullFromProvides(ApplyFlowViewModelNames.applyFlowViewModelName());
    }

    /**
     * Each call returns a fresh lookup of the same constant, so the provider holds no state and
     * can be shared.
     */
    @java.lang.Override
    public String get() {
        return viewModelName();
    }
}
