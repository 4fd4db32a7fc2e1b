/*
 * Asks the user to rate the app after enough launches, and opens store and privacy-policy pages
 * with VIEW intents. Store links first try the market: scheme, then fall back to an https address.
 * The launch count and the rated flag live in SharedPreferences "MyApp" under the keys "o" and
 * "oc". AdManager's interstitialCounter is stored there too, under "i", when adManager exists. The
 * prompt needs more than three counted launches, no earlier rating, and a counter above zero.
 * Choosing later closes the activity.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.profamath.mathfunctionsbasic.MainActivity;
import com.profamath.mathfunctionsbasic.R;

public class RatingPrompt{

	MainActivity activity;

	SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;


	/**
	 * Filled from the activity's package name in the constructor and used in the store links.
	 */
	String packageName = "";

	//pisi ime dev/studija tacno kako prikazuje gz.
	String developerId = "exampledev";

	String privacyPolicyUrl = "http://www.exampledev.example/privacy-policy/index.html";

	//za promt za ocenu
    int launchCount = 0;
    boolean ratedOrDeclined = false;

    //prevod
    String ratePromptTitle = "";
    String ratePromptMoreText = "";
    String privacyPolicyLabel = "";
    String ratePromptMessage = "";

    String laterLabel = "";
    String rateLabel = "";


	/**
	 * loadPreferences restores the ad counter only if activity.adManager is already set at this
	 * point.
	 */
	public RatingPrompt(MainActivity activity){
		this.activity = activity;


		//inicijalni podaci
		packageName = activity.getPackageName();


		//prevoda
		ratePromptTitle = activity.getResources().getString(R.string.ocenite_aplikaciju);
		ratePromptMoreText = activity.getResources().getString(R.string.jos_aplikacija);
		privacyPolicyLabel = activity.getResources().getString(R.string.politika_privatnosti);
		ratePromptMessage = activity.getResources().getString(R.string.oceni_poruka);

		laterLabel = activity.getResources().getString(R.string.kasnije);
		rateLabel = activity.getResources().getString(R.string.oceni);


		//ucitaj snimljene kljuceve
		loadPreferences();
	}


	/////////////////////////////////////////
	//otvaranje strane razvijaoca
	/////////////////////////////////////////
	public void openDeveloperPage(){
		Intent myIntent;
		try{
			// If no app handles the market: link, startActivity throws, the empty catch swallows
			// it, and the https link is tried next.
			myIntent= new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + developerId));
			activity.startActivity(myIntent);
			return;
			
		}catch(Exception ex){}

		try {
			myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + developerId));
			activity.startActivity(myIntent);

        }catch(Exception ex){}
    }



	/////////////////////////////////////////
	//otvaranje play strane forme
	/////////////////////////////////////////
	public void openRateAppPage(){
		Intent myIntent;
		try {
			// The flag is set and saved before the launch, so the prompt stays off even if both
			// links fail.
			ratedOrDeclined = true;
			savePreferences();
			myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
			activity.startActivity(myIntent);
			return;

		}catch(Exception ex) {}

		//kad market nije instaliran
		try{
			ratedOrDeclined = true;
			savePreferences();
			myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
			activity.startActivity(myIntent);
		}catch(Exception ex) {}
	}


	/////////////////////////////////////////
	//prikaza dijalog-zahtev za ocenu
	/////////////////////////////////////////
	public void showRatePrompt(){
		AlertDialog.Builder alert = new AlertDialog.Builder(activity);

		alert.setTitle(ratePromptTitle);
		alert.setMessage(ratePromptMessage)
			 .setCancelable(false)
			 .setPositiveButton(rateLabel, new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface dialog, int id){
							dialog.cancel();
							openRateAppPage();
						}
				 })
			 .setNegativeButton(laterLabel, new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface dialog, int id){
							dialog.cancel();
							// Choosing later finishes the activity but leaves ratedOrDeclined
							// false, so the prompt can appear again.
							activity.finish();
						}
				 });
		alert.create().show();
			
	}

	
	/////////////////////////////////////////
	//vraca true za promt za ocenu
	/////////////////////////////////////////
	public boolean shouldShowRatePrompt(){
		boolean ret = false;
		
		// Counted only in memory; the new count is stored only when savePreferences runs.
		launchCount += 1;
		// Example: a stored count of 3 becomes 4 > 3, and the prompt shows only if the flag is
		// false and adManager.interstitialCounter is above 0.
		if(!this.ratedOrDeclined && launchCount > 3 && activity.adManager != null && activity.adManager.interstitialCounter > 0){
			launchCount = 0;
			ret = true;

			// Saves the count reset to 0, so counting starts again from the next run.
			savePreferences();
			showRatePrompt();

		}
			
		return ret;
	}



	public void openPrivacyPolicy(){
		try{
			Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl));
			activity.startActivity(myIntent);

        }catch(Exception ex){}

    }



	/////////////////////////////////////////
	//ucitava preferencije
	//pravi brojace
	/////////////////////////////////////////
	public void loadPreferences(){
		// Each key falls back to the value in memory when it is absent.
		preferences = activity.getApplicationContext().getSharedPreferences("MyApp", Context.MODE_PRIVATE);
    	// Kept for savePreferences to reuse.
    	preferencesEditor = preferences.edit();

    	if(activity.adManager != null){
    		activity.adManager.interstitialCounter = preferences.getInt("i", activity.adManager.interstitialCounter);
        }
    	launchCount = preferences.getInt("o", launchCount);
    	ratedOrDeclined = preferences.getBoolean("oc", ratedOrDeclined);

    }


	/////////////////////////////////////////
	//snimi kljuceve 
	/////////////////////////////////////////
	public void savePreferences(){
		if(activity.adManager != null){
			preferencesEditor.putInt("i", activity.adManager.interstitialCounter);
        }
		preferencesEditor.putInt("o", launchCount);
    	preferencesEditor.putBoolean("oc", ratedOrDeclined);

    	// commit writes at once on the calling thread.
    	preferencesEditor.commit();

    }

}
