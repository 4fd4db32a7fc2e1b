// Stand-in for the consent SDK, which no registry here serves: the request parameters and their
// builder.
package z2;

public class d_2{

	public static class a_2{
		public a_2 b(boolean value){
			return this;
		}

		public d_2 a(){
			return new d_2();
		}
	}
}
