package app.ids.style;

/**
 * Generated resource identifier.
 */
public final class StyleIdTwo {
    /**
     * Differs from StyleIdOne.styleId, so check which class a caller imports.
     */
    public static final int styleId = 0x7f0b001d;
}
