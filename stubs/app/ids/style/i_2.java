// Stand-in for the ad SDK, not served here with these members: the banner. It reaches no ad
// service; a loaded banner shows as a plain coloured block of its size, and it keeps what was set
// and done.
package app.ids.style;

import android.content.Context;
import android.view.View;

public class i_2 extends View{
	public String adUnitId;
	public g_2 adSize;
	public f_2 loadedRequest;
	public boolean paused;
	public boolean destroyed;

	public i_2(Context context){
		super(context);
	}

	public void setAdUnitId(String adUnitId){
		this.adUnitId=adUnitId;
	}

	public void setAdSize(g_2 adSize){
		this.adSize=adSize;
	}

	/** Loads. */
	public void b(f_2 request){
		loadedRequest=request;
		setBackgroundColor(0xFF1565C0);
	}

	/** Resumes. */
	public void c(){
		paused=false;
	}

	/** Pauses. */
	public void d(){
		paused=true;
	}

	/** Destroys. */
	public void a(){
		destroyed=true;
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec){
		float density=getResources().getDisplayMetrics().density;
		int width=adSize==null ? 0 : (int)(adSize.width*density);
		int height=adSize==null ? 0 : (int)(adSize.height*density);
		setMeasuredDimension(resolveSize(width, widthSpec), resolveSize(height, heightSpec));
	}
}
