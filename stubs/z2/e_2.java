// Stand-in for the consent SDK, which no registry here serves: a form error, and the listener
// that takes one (null when there is none).
package z2;

public class e_2{

	public interface Listener{
		void a(e_2 formError);
	}
}
