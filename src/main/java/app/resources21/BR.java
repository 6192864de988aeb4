/*
 * Each id is a fixed integer passed to ViewDataBinding.setVariable, and _all (0) stands for every
 * variable at once.
 */
package app.resources21;

/**
 * The ids of the variables that the app's data binding layouts declare.
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 1;

    public static final int adapter = 2;

    public static final int itemDecoration = 3;

    public static final int toggleEnabled = 4;

    public static final int checked = 5;

    public static final int filtersViewModel = 6;
}
