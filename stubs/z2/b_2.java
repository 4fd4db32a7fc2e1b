// Stand-in for the consent SDK, which no registry here serves: the consent form, shown as a plain
// dialog. Its button obtains consent; cancelling it leaves the status as it was.
package z2;

import android.app.Activity;
import android.app.AlertDialog;

public class b_2{

	public void a(Activity activity, e_2.Listener onDismissed){
		new AlertDialog.Builder(activity)
				.setMessage("Consent form")
				.setPositiveButton(android.R.string.ok, (dialog, which) -> f_2.status=3)
				.setOnDismissListener(dialog -> onDismissed.a(null))
				.show();
	}
}
