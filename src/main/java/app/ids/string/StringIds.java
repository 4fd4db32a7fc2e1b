package app.ids.string;

/**
 * Generated resource identifier.
 */
public final class StringIds {
    /**
     * Constant is copied into callers at compile time, so edits require recompiling them.
     */
    public static final int stringId = 0x7f0e0027;
}
