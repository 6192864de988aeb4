package androidx.databinding;

/**
 * The app's data binding component: every binding adapter of the app is static, so it hands the
 * bindings no adapter instances.
 */
public interface DataBindingComponent {
}
