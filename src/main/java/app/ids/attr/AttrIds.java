/*
 * Holds two compile-time int constants, inlined into code that reads them.
 */
package app.ids.attr;

/**
 * Generated resource identifiers.
 */
public final class AttrIds {
    public static final int firstAttrId = 0x7f04002a;

    public static final int secondAttrId = 0x7f0400b3;
}
