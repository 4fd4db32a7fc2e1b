/*
 * Holds two compile-time int constants whose values differ by exactly one.
 */
package app.ids.drawable;

/**
 * Generated resource identifiers.
 */
public final class DrawableIds {
    public static final int firstDrawableId = 0x7f080054;

    public static final int secondDrawableId = 0x7f080055;
}
