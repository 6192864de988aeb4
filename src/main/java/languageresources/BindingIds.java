/*
 * Fixed int ids; each value has to be unique, since the bindings tell changes apart only by
 * comparing them.
 */
package languageresources;

/**
 * Ids of the bound properties, as the language bindings pass them to notifyPropertyChanged and
 * compare them in onFieldChange: 0 is any change of an observed value.
 */
public final class BindingIds {
    public static final int OBSERVABLE = 0;
    public static final int VIEW_MODEL = 1;

    private BindingIds() {
    }
}
