/*
 * Builds a horizontal row holding one GameFeat icon view, which is fed by a GameFeatAppController
 * that this object creates and owns. The constructor keeps the context, size and margins, then
 * calls init, which sets up the controller before any view is attached to it. Afterwards resume
 * and stop start and stop the icon ad through that same controller, so both depend on init having
 * run.
 */
package com.cq.magiccake;

import android.content.Context;
import android.widget.LinearLayout;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.basicinc.gamefeat.android.sdk.view.GameFeatIconView;

public class GFIcons1 extends LinearLayout{
	private Context mContext;
    GameFeatAppController gfAppController;
    private GameFeatIconView icon1;
    private int _nWH=0;
    private int _nVMargin=0;
    private int _nHMargin=0;
	public GFIcons1(Context context ,int wh, int VMargin ,int HMargin)
    {
    	super(context);
    	mContext = context;
    	_nWH = wh;
    	_nVMargin = VMargin;
    	_nHMargin = HMargin;
    	init();
    }
    
    protected void init()
    {
    	gfAppController = new GameFeatAppController();
    	gfAppController.init(mContext);
    	// The controller is initialised with the context before the refresh interval is set and
    	// before the icon view registers it as its loader.
    	gfAppController.setRefreshInterval(30);

    	LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    	this.setLayoutParams(params);
    	
    	this.setOrientation(LinearLayout.HORIZONTAL);
   	
    	LayoutParams icon_param = new LayoutParams(_nWH,_nWH); 

    	icon_param.topMargin = _nVMargin;
    	icon_param.rightMargin = _nHMargin;
 
    	icon1 = new GameFeatIconView(mContext);
    	icon1.setLayoutParams(icon_param);
    	// Registering the controller as the view's loader ties this icon to the startIconAd and
    	// stopIconAd calls in resume and stop.
    	icon1.addLoader(gfAppController);
     	this.addView(icon1);
    }
    
    public void resume() {
    	// アイコン広告を表示する
    	gfAppController.startIconAd();
    }

    public void stop() {
    	// アイコン広告を非表示にする  
    	gfAppController.stopIconAd();
    }
}
