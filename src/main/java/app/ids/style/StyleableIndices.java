package app.ids.style;

/**
 * Generated attribute array and the indices into it.
 */
public final class StyleableIndices {
    public static final int[] styleableAttrs = {
            0x7f040022,
            0x7f040023,
            0x7f040024
    };

    /**
     * Each index must equal its attribute's position in styleableAttrs; reorder both together.
     */
    public static final int indexZero = 0;

    public static final int indexOne = 1;

    public static final int indexTwo = 2;
}
