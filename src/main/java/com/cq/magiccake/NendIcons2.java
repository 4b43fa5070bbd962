/*
 * Builds a horizontal row of three nend icon views with hidden titles, all registered with one
 * NendAdIconLoader for this class's spot. The constructor stores the size and margins, and init
 * creates the loader, adds the icons and then calls loadAd. The resume and stop methods resume and
 * pause that loader, so the three icons are controlled together.
 */
package com.cq.magiccake;

import android.content.Context;
import android.widget.LinearLayout;

import net.nend.android.NendAdIconLoader;
import net.nend.android.NendAdIconView;

public class NendIcons2 extends LinearLayout{
	private Context mContext;
    private NendAdIconLoader _IconLoader;
    private NendAdIconView icon1,icon2,icon3;
    static final String NEND_ICON_API_KEY = "YOUR_NEND_ICON_API_KEY";
    static final int NEND_ICON_SPOT_ID = 222110;
    private int _nWH=0;
    private int _nVMargin=0;
    private int _nHMargin=0;
	public NendIcons2(Context context ,int wh, int VMargin ,int HMargin)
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
    	_IconLoader = new NendAdIconLoader(mContext,NEND_ICON_SPOT_ID,NEND_ICON_API_KEY);
    	LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    	this.setLayoutParams(params);
    	
    	this.setOrientation(LinearLayout.HORIZONTAL);

    	// The three icons share this one LayoutParams object with only a top margin. For example,
    	// wh=80 puts three 80x80 icons next to each other across 240 px.
    	LayoutParams icon_param = new LayoutParams(_nWH,_nWH); 

    	icon_param.topMargin = _nVMargin;
    	
    	icon1 = new NendAdIconView(mContext);
    	icon1.setTitleVisible(false);
    	icon1.setLayoutParams(icon_param);
    	_IconLoader.addIconView(icon1);
     	this.addView(icon1);
    	
    	icon2 = new NendAdIconView(mContext);
    	icon2.setTitleVisible(false);
    	icon2.setLayoutParams(icon_param);
    	_IconLoader.addIconView(icon2);
    	this.addView(icon2);
    	
    	icon3 = new NendAdIconView(mContext);
    	icon3.setTitleVisible(false);
    	icon3.setLayoutParams(icon_param);
    	_IconLoader.addIconView(icon3);
    	this.addView(icon3);
    	// The load is requested only once all three views have been registered with the loader.
    	_IconLoader.loadAd();
    }
  
    public void resume() {
    	_IconLoader.resume();
    }

    public void stop() {
    	_IconLoader.pause();
    }

}
