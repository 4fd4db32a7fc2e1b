// Stand-in for the ad SDK, which no registry here serves: an error from loading an ad.
package app.ids.style;

public class m_2 extends a_2{
}
