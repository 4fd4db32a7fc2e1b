// Stand-in for the ad SDK, which no registry here serves: an ad error.
package app.ids.style;

public class a_2{
}
