/*
 * Shows four GameFeat icon views in a horizontal row, all fed by one GameFeatAppController that
 * init creates and initialises before any view registers it. The constructor takes only a size and
 * a top margin, stores them and then calls init. Through resume and stop, the four icons are
 * started and stopped together on that shared controller.
 */
package com.cq.magiccake;

import android.content.Context;
import android.widget.LinearLayout;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.basicinc.gamefeat.android.sdk.view.GameFeatIconView;

public class GFIcons3 extends LinearLayout{
	private Context mContext;
    GameFeatAppController gfAppController;
    private GameFeatIconView icon1,icon2,icon3,icon4;
    private int _nWH=0;
    private int _nVMargin=0;
    private int _nHMargin=0;
	public GFIcons3(Context context ,int wh, int VMargin)
    {
    	super(context);
    	mContext = context;
    	_nWH = wh;
    	_nVMargin = VMargin;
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
   	
    	// All four icons share this square LayoutParams object with no side margin. For example,
    	// wh=90 gives four 90x90 icons that fill 360 px of the row.
    	LayoutParams icon_param = new LayoutParams(_nWH,_nWH); 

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
    	
    	icon4 = new GameFeatIconView(mContext);
    	icon4.setLayoutParams(icon_param);
    	icon4.addLoader(gfAppController);
    	this.addView(icon4);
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
