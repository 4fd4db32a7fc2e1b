package app.ids.style;

/**
 * Generated resource identifier.
 */
public final class StyleIdOne {
    /**
     * Shares its field name with StyleIdTwo.styleId but not its value; qualify by class.
     */
    public static final int styleId = 0x7f090074;
}
