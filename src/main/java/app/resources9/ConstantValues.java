/*
 * Two final int bounds, 0 and 14, are set in a static block, so neither is a compile-time
 * constant.
 */
package app.resources9;

public class ConstantValues {

    public static final int START_VALUE;
    public static final int LIMIT_VALUE;

    static {
        START_VALUE = 0;
        LIMIT_VALUE = 14;
    }
}
