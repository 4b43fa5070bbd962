/*
 * Wraps a single AppVador AdView in a horizontal LinearLayout row. The constructor stores the icon
 * size and margins and then calls init, which reads them, so the fields must be set before init
 * runs. The hosting magiccake activity builds the ad view and receives its listener events, and it
 * drives the ad afterwards through resume and stop.
 */
package com.cq.magiccake;

import android.content.Context;
import android.widget.LinearLayout;

import com.appvador.ad.AdView;

public class AVIcons1 extends LinearLayout{
	private Context mContext;
	private AdView icon1;
	private magiccake _activity;
    static final String APPVADOR_ID = "YOUR_APPVADOR_ID";
    private int _nWH=0;
    private int _nVMargin=0;
    private int _nHMargin=0;
	public AVIcons1( magiccake activity ,int wh, int VMargin ,int HMargin)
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
    	// The AdView is built with the activity rather than the application context passed to
    	// super, and the activity is also registered as its listener, so magiccake must implement
    	// the AdView listener type.
    	icon1 = new AdView(_activity, APPVADOR_ID,true,false);
    	icon1.setAdListener(_activity);
    	
    	LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    	this.setLayoutParams(params);
    	
    	this.setOrientation(LinearLayout.HORIZONTAL);

    	// The icon gets a square wh by wh box in pixels; for example, wh=100, VMargin=8 and
    	// HMargin=4 give a 100x100 icon 8 px below the row top with 4 px to its right.
    	LayoutParams icon_param = new LayoutParams(_nWH,_nWH); 

    	icon_param.topMargin = _nVMargin;
    	icon_param.rightMargin = _nHMargin;
 
    	icon1.setLayoutParams(icon_param);
     	this.addView(icon1);
    }
    
    public void resume() {
    	icon1.adStart();
    }

    public void stop() {
    	icon1.stop();
    }
}
