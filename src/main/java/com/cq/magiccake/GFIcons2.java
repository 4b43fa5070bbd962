/*
 * Lays out three GameFeat icon views side by side in a horizontal row, all served by one
 * GameFeatAppController created in init. The constructor stores the size and margins and then
 * calls init. The resume and stop methods start and stop icon ads on that single controller, so
 * the three icons follow the controller's state together rather than one by one.
 */
package com.cq.magiccake;

import android.content.Context;
import android.widget.LinearLayout;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.basicinc.gamefeat.android.sdk.view.GameFeatIconView;

public class GFIcons2 extends LinearLayout{
	private Context mContext;
    GameFeatAppController gfAppController;
    private GameFeatIconView icon1,icon2,icon3;
    private int _nWH=0;
    private int _nVMargin=0;
    private int _nHMargin=0;
	public GFIcons2(Context context ,int wh, int VMargin ,int HMargin)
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
    	gfAppController.setRefreshInterval(30);

    	LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    	this.setLayoutParams(params);
    	
    	this.setOrientation(LinearLayout.HORIZONTAL);
   	
    	// One LayoutParams object is shared by all three icons, so any change to it affects every
    	// icon. For example, wh=80 with VMargin=10 gives three 80x80 icons, each 10 px from the
    	// top, taking 240 px of the row width.
    	LayoutParams icon_param = new LayoutParams(_nWH,_nWH); 

    	// No right margin is set, so the icons sit next to each other without a gap.
    	icon_param.topMargin = _nVMargin;
   	
    	icon1 = new GameFeatIconView(mContext);
    	icon1.setLayoutParams(icon_param);
    	icon1.addLoader(gfAppController);
     	this.addView(icon1);
    	
    	icon2 = new GameFeatIconView(mContext);
    	icon2.setLayoutParams(icon_param);
    	icon2.addLoader(gfAppController);
    	this.addView(icon2);
    	
    	icon3 = new GameFeatIconView(mContext);
    	icon3.setLayoutParams(icon_param);
    	icon3.addLoader(gfAppController);
    	this.addView(icon3);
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
