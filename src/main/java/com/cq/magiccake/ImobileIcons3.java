/*
 * Shows an i-mobile four-icon ad in a single container sized for four icons in a horizontal row.
 * The constructor takes only a size and a top margin and then calls init, which sizes the
 * container and requests the ad. The resume and stop methods start and stop that spot by its id.
 */
package com.cq.magiccake;

import android.widget.LinearLayout;

import jp.co.imobile.sdkads.android.ImobileIconParams;
import jp.co.imobile.sdkads.android.ImobileSdkAd;

public class ImobileIcons3 extends LinearLayout{
	private magiccake _activity;
    static final String IMOBILE_ICON3_SPOT_ID = magiccake.IMOBILE_ICON3_SPOT_ID;
    private int _nWH=0;
    private int _nVMargin=0;
    private int _nHMargin=0;
	public ImobileIcons3(magiccake activity ,int wh, int VMargin)
    {
    	super(activity.getApplicationContext());
    	_nWH = wh;
    	_nVMargin = VMargin;
    	_activity = activity; 
    	init();
    }
    
    protected void init()
    {
    	LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    	this.setLayoutParams(params);
    	
    	this.setOrientation(LinearLayout.HORIZONTAL);

       	// The width is computed as 1.13 times wh, truncated to an int, and then multiplied by 4.
       	// For example, wh=100 gives 113*4=452, and wh=90 gives 101.7, truncated to 101, so the
       	// width is 404.
       	int w = ((int)(_nWH*1.13))*4;
    	LayoutParams icon_param = new LayoutParams(w,_nWH); 

    	icon_param.topMargin = _nVMargin;
   	
     	LinearLayout adview = new LinearLayout(_activity);
     	
    	adview.setLayoutParams(icon_param);
    	ImobileIconParams imobileparams = new ImobileIconParams();
    	// The icon count of 4 matches the factor of 4 used in the container width.
    	imobileparams.setIconNumber(4);
	    ImobileSdkAd.showAd( _activity, IMOBILE_ICON3_SPOT_ID, adview, imobileparams );
    	
     	this.addView(adview);
     	
    }

    public void resume() {
    		ImobileSdkAd.start(IMOBILE_ICON3_SPOT_ID);
    }

    public void stop() {
    		ImobileSdkAd.stop(IMOBILE_ICON3_SPOT_ID);
    }

}
