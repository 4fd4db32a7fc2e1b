// Stand-in for the ad SDK, not served here with these members: the interstitial load callback.
package p1;

import app.ids.style.m_2;

public interface b_2{
	/** Failed to load. */
	void a(m_2 loadAdError);

	/** Loaded. */
	void b(a_2 ad);
}
