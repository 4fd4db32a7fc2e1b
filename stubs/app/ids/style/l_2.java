// Stand-in for the ad SDK, not served here with these members: the full-screen ad callback.
package app.ids.style;

public interface l_2{
	/** Dismissed. */
	void b();

	/** Failed to show. */
	void c(a_2 adError);

	/** Shown. */
	void e();
}
