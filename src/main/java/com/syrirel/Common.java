/*
 * Manages one indeterminate "Loading.." progress dialog for a context: loadingStart first closes
 * any dialog it still tracks and then shows a new one, loadingComplete dismisses it only if it is
 * showing, and loadingUpdate does nothing.
 */
package com.syrirel;

import android.app.ProgressDialog;
import android.content.Context;

public class Common {
	Context activity = null;
    ProgressDialog pd = null;
    
	public Common (Context context) {
		this.activity = context;
	}

	public void loadingStart() {
		if (activity != null) {
			loadingComplete();
            try {
            	pd = new ProgressDialog(activity);
            	pd.setMessage("Loading..");
            	pd.setIndeterminate(true);
            	pd.show();
			} catch (Exception e) {
			}    
		}
	}
	
	public void loadingUpdate(Integer progress) {
	}

	public void loadingComplete() {
		if (activity != null && pd != null && pd.isShowing()) {
			try {
				pd.setProgress(100);
				pd.dismiss();
			} catch (Exception e) {
				
			}
		}
	}
}
