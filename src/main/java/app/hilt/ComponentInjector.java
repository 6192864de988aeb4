package app.hilt;

/**
 * The generated component is cast to this to inject the fragment.
 */
public interface ComponentInjector {
    void inject(ProfileSectionNavigatorMarker marker);
}
