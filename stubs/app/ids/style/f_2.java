// Stand-in for the ad SDK, not served here with these members: an ad request and its builder.
package app.ids.style;

public class f_2{

	public static class a_2{
		public f_2 c(){
			return new f_2();
		}
	}
}
