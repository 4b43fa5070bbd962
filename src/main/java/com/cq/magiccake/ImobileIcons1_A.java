/*
 * Reserves a square container in a horizontal row and asks the i-mobile SDK to show a one-icon ad
 * for spot A in it. The constructor stores the size and margins and then calls init. The resume
 * and stop methods start and stop the ad by spot id, so they act on whatever the SDK keeps for
 * that id rather than on a field held here.
 */
package com.cq.magiccake;

import android.widget.LinearLayout;

import jp.co.imobile.sdkads.android.ImobileIconParams;
import jp.co.imobile.sdkads.android.ImobileSdkAd;

public class ImobileIcons1_A extends LinearLayout{
	private magiccake _activity;
    /**
     * The spot id is read from the activity's A constant, and this is the only difference from
     * ImobileIcons1_B.
     */
    static final String IMOBILE_ICON1_SPOT_ID = magiccake.IMOBILE_ICON1_SPOT_ID_A;
    private int _nWH=0;
    private int _nVMargin=0;
    private int _nHMargin=0;
	public ImobileIcons1_A(magiccake activity ,int wh, int VMargin ,int HMargin)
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

    	LayoutParams icon_param = new LayoutParams(_nWH,_nWH); 

    	icon_param.topMargin = _nVMargin;
    	icon_param.rightMargin = _nHMargin;
 
     	// The ad container is an empty LinearLayout built with the activity context, while the row
     	// itself was built with the application context.
     	LinearLayout adview = new LinearLayout(_activity);
     	
    	adview.setLayoutParams(icon_param);
    	ImobileIconParams imobileparams = new ImobileIconParams();
    	imobileparams.setIconNumber(1);
	    // The container is given to the SDK to fill with one icon before it is added to this row.
	    ImobileSdkAd.showAd( _activity, IMOBILE_ICON1_SPOT_ID, adview, imobileparams );
    
     	this.addView(adview);
     	
    }
  
    public void resume() {
    		ImobileSdkAd.start(IMOBILE_ICON1_SPOT_ID);
    }

    public void stop() {
    		ImobileSdkAd.stop(IMOBILE_ICON1_SPOT_ID);
    }

}
