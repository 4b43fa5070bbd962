/*
 * Puts a single AppVador AdView in a horizontal LinearLayout row whose icon size and margins come
 * from the constructor, which stores them before calling init. It builds the same layout as
 * AVIcons1, and the activity starts and stops the ad through resume and stop.
 */
package com.cq.magiccake;

import android.content.Context;
import android.widget.LinearLayout;

import com.appvador.ad.AdView;

public class AVIcons2 extends LinearLayout{
	private Context mContext;
	private AdView icon1;
	private magiccake _activity;
    static final String APPVADOR_ID = "YOUR_APPVADOR_ID";
    private int _nWH=0;
    private int _nVMargin=0;
    private int _nHMargin=0;
	public AVIcons2(magiccake activity ,int wh, int VMargin ,int HMargin)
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
    	// Unlike AVIcons1, the last constructor flag is true and no ad listener is set on the view
    	// here.
    	icon1 = new AdView(_activity, APPVADOR_ID,true,true);
    	
    	LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    	this.setLayoutParams(params);
    	
    	this.setOrientation(LinearLayout.HORIZONTAL);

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
