// Stand-in for the consent SDK, which no registry here serves: the consent information, read
// from what f_2 holds.
package z2;

import android.app.Activity;

public class c_2{

	public interface OnUpdated{
		void a();
	}

	/** Updates the information and answers through one of the listeners. */
	public void b(Activity activity, d_2 params, OnUpdated onUpdated, e_2.Listener onFailed){
		if(f_2.updateError!=null) onFailed.a(f_2.updateError);
		else onUpdated.a();
	}

	/** Whether a consent form is available. */
	public boolean a(){
		return f_2.formAvailable;
	}

	/** The consent status: 0 unknown, 1 not required, 2 required, 3 obtained. */
	public int c(){
		return f_2.status;
	}
}
