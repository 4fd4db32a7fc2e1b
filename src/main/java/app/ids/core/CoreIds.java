/*
 * Holds three compile-time int constants; edits require recompiling every reader.
 */
package app.ids.core;

/**
 * Generated resource identifiers.
 */
public final class CoreIds {
    public static final int firstId = 0x7f090068;

    public static final int secondId = 0x7f0900a4;

    public static final int thirdId = 0x7f0900d3;
}
