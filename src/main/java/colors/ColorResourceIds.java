/*
 * Holds a single integer resource id as a compile-time constant.
 */
package colors;

public final class ColorResourceIds{
	public static final int resourceId = 2131623985;
}
