/*
 * Shows an i-mobile three-icon ad in a single container that is wide enough for three slightly
 * spaced icons within a horizontal row. The constructor stores the size and margins, then calls
 * init to size the container and request the ad. The resume and stop methods start and stop the
 * spot by its id.
 */
package com.cq.magiccake;

import android.widget.LinearLayout;

import jp.co.imobile.sdkads.android.ImobileIconParams;
import jp.co.imobile.sdkads.android.ImobileSdkAd;

public class ImobileIcons2 extends LinearLayout{
	private magiccake _activity;
    static final String IMOBILE_ICON2_SPOT_ID = magiccake.IMOBILE_ICON2_SPOT_ID;
    private int _nWH=0;
    private int _nVMargin=0;
    private int _nHMargin=0;
	public ImobileIcons2(magiccake activity ,int wh, int VMargin ,int HMargin)
    {
    	super(activity.getApplicationContext());
    	_nWH = wh;
    	_nVMargin = VMargin;
    	_nHMargin = HMargin;
    	_activity = activity; 
    	init();
    }
    
    protected void init()
    {
    	LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    	this.setLayoutParams(params);
    	
    	this.setOrientation(LinearLayout.HORIZONTAL);

    	// The width is computed as 1.1 times wh, truncated to an int, and then multiplied by 3.
    	// For example, wh=100 gives 110*3=330, and wh=95 gives 104.5, truncated to 104, so the
    	// width is 312.
    	int w = ((int)(_nWH*1.1))*3;
    	LayoutParams icon_param = new LayoutParams(w,_nWH); 

    	icon_param.topMargin = _nVMargin;
    	
     	LinearLayout adview = new LinearLayout(_activity);
     	
    	adview.setLayoutParams(icon_param);
    	ImobileIconParams imobileparams = new ImobileIconParams();
    	// The icon count of 3 matches the factor of 3 used in the container width above.
    	imobileparams.setIconNumber(3);
	    ImobileSdkAd.showAd( _activity, IMOBILE_ICON2_SPOT_ID, adview, imobileparams );
    	
     	this.addView(adview);
     	
    }
    
    public void resume() {
    		ImobileSdkAd.start(IMOBILE_ICON2_SPOT_ID);
    }

    public void stop() {
    		ImobileSdkAd.stop(IMOBILE_ICON2_SPOT_ID);
    }

}
