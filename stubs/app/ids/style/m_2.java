// Stand-in for the ad SDK, not served here with these members: an error from loading an ad.
package app.ids.style;

public class m_2 extends a_2{
}
