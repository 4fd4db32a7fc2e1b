/*
 * Runs a consent flow from construction onward and decides when ads may load. It first requests a
 * consent-info update. If consentInfo.a() is true, it requests a form and calls activity.startApp;
 * otherwise it loads ads at once. A loaded form is shown when consentInfo.c() is 2, and ads load
 * otherwise. Dismissing the form loads ads when the status is 3, then requests the form again, so
 * the form comes back while the status stays 2. Each failure callback also loads ads or
 * re-requests the form, and every ad call needs activity.adManager to be set by then.
 */
package app.ui;

import com.profamath.mathfunctionsbasic.MainActivity;

import z2.b_2;
import z2.c_2;
import z2.d_2;
import z2.e_2;
import z2.f_2;

public class ConsentManager{
    MainActivity activity;
    private c_2 consentInfo;
    private b_2 consentForm;
    
    
    /**
     * The update request starts as soon as the manager is built.
     */
    public ConsentManager(MainActivity activity){
        this.activity=activity;
        initConsent();
    }
    
    
    //.............................
    //dobijen odgovor o PI za reklame
    //.............................
    private void onConsentInfoUpdated(){
        if(consentInfo.a()){
           requestConsentUpdate();
            try{
                // Caught here so that an exception in startApp does not escape after the form
                // request has been issued.
                startApp();
            }catch(Exception ex){
                ex.printStackTrace();
            }
            
        }else{
            //load ads
            if(activity.adManager!=null) activity.adManager.loadAds();
        }
    }
    
    
    private void onConsentInfoFailed(e_2 errFormError){
        //follow up
        if(activity.adManager!=null) activity.adManager.loadAds();
    }
    
    
    private void onConsentFormDismissed(e_2 errFormError){
        if(consentInfo.c()==3){
            if(activity.adManager!=null) activity.adManager.loadAds();
        }
        requestConsentUpdate();
    }
    
    
    private void onConsentFormLoaded(b_2 form){
        // Kept so showPrivacyOptionsForm can show it again later.
        consentForm=form;//store consent form to show later
        if(consentInfo.c()==2){
            //show form
            consentForm.a(activity, errFormError -> this.onConsentFormDismissed(errFormError));                
        }else{
            if(activity.adManager!=null) activity.adManager.loadAds();
        }
    }
    
    
    private void onConsentFormLoadFailed(e_2 errFormError){
        //follow up
       if(activity.adManager!=null) activity.adManager.loadAds();
    }
    
    
    /**
     * A failure while showing privacy options only re-requests the form and does not load ads.
     */
    private void onPrivacyOptionsFailed(e_2 errFormError){
        requestConsentUpdate();
    }
    
    
    public void initConsent(){
        try{
            // Parameters come from the nested builder with b(false).
            d_2 params=new d_2.a_2().b(false).a();
            
            consentInfo=f_2.a(activity);
            consentInfo.b(activity,
                             params,
                             () -> this.onConsentInfoUpdated(),
                             errFormError -> this.onConsentInfoFailed(errFormError));
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    
    
    public void startApp(){
        if(activity!=null) activity.startApp();
    }
    
    
    //.........................
    //zahtev za form update
    //.........................
    public void requestConsentUpdate(){
        //request form
        try{
            f_2.b(activity,
                    form -> this.onConsentFormLoaded(form),
                    errFormError -> this.onConsentFormLoadFailed(errFormError));
        }catch(Exception ex){
            ex.printStackTrace();
        }
        
    }
    
    
    public void showPrivacyOptionsForm(){
        try{
            // Shown only after consentInfo exists and its a() is true; a failure re-requests the
            // form.
            if(consentInfo!=null && consentInfo.a()){
                consentForm.a(activity, errFormError -> this.onPrivacyOptionsFailed(errFormError));
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }

    }

}//
