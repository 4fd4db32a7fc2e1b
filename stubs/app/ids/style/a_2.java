// Stand-in for the ad SDK, not served here with these members: an ad error.
package app.ids.style;

public class a_2{
}
