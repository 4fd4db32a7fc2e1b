// Stand-in for the ad SDK, not served here with these members: an ad size in dp.
package app.ids.style;

public class g_2{
	/** The banner size. */
	public static final g_2 i=new g_2(320, 50);

	public final int width;
	public final int height;

	g_2(int width, int height){
		this.width=width;
		this.height=height;
	}
}
