/*
 * Supplies list rows for page titles. Each row is inflated from rowLayoutResId unless a recycled
 * view is given, then its R.id.txt label gets titles[position].
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.profamath.mathfunctionsbasic.R;

public class PageTitleAdapter extends ArrayAdapter<String> {
	
	Context context;

	//naslovi, slike...
	Integer[] thumbnailIds = new Integer[9];
	String[] titles;

	//red u listi, layout za red
	int rowLayoutResId;


	public PageTitleAdapter(Context context, int rowLayoutResId, String[] titles){
		super(context, rowLayoutResId, titles);
		
		this.rowLayoutResId = rowLayoutResId;
		this.context = context;
		this.titles = titles;
		
	}

	@Override
	public View getView(int position, View row, ViewGroup parent){
		if(row == null){
			// The context is cast to Activity, so passing any other context throws
			// ClassCastException.
			LayoutInflater inflater = ((Activity)context).getLayoutInflater();
			// attachToRoot is false because the list adds the row itself.
			row = inflater.inflate(rowLayoutResId, parent, false);
		}

		if(row != null){
			//izgled stavke=reda u listi
			TextView labela = row.findViewById(R.id.txt);
			labela.setText(titles[position]);
			
		}

		return row;

	}//get view
	

}//class
