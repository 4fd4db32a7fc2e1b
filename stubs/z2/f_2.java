// Stand-in for the consent SDK, which no registry here serves. It reaches no consent service: what
// it reports is held here. By default no consent is required and no form is available; only a
// test's own call changes that, or makes an update or a form load fail.
package z2;

import android.content.Context;

public class f_2{
	public static boolean formAvailable=false;
	public static int status=1;
	public static e_2 updateError;
	public static e_2 loadError;

	public interface OnLoaded{
		void a(b_2 form);
	}

	/** The consent information. */
	public static c_2 a(Context context){
		return new c_2();
	}

	/** Loads the consent form. */
	public static void b(Context context, OnLoaded onLoaded, e_2.Listener onFailed){
		if(formAvailable && loadError==null) onLoaded.a(new b_2());
		else onFailed.a(loadError!=null ? loadError : new e_2());
	}
}
