/*
 * Two compile-time int constants, 0 and 14, inlined where read.
 */
package app.resources6;

public class ConstantIds {

    public final static int DEFAULT_VALUE = 0x00;
    public final static int MAX_VALUE = 0x0E;
}
