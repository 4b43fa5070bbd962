/*
 * Builds a horizontal row of four nend icon views with hidden titles, all served by one
 * NendAdIconLoader tied to this class's spot id and key. The constructor takes a size and a top
 * margin and then calls init. Init creates the loader, registers and adds the four icons, and only
 * then calls loadAd. The resume and stop methods resume and pause that single loader.
 */
package com.cq.magiccake;

import android.content.Context;
import android.widget.LinearLayout;

import net.nend.android.NendAdIconLoader;
import net.nend.android.NendAdIconView;

public class NendIcons3 extends LinearLayout{
	private Context mContext;
    private NendAdIconLoader _IconLoader;
    private NendAdIconView icon1,icon2,icon3,icon4;
    static final String NEND_ICON_API_KEY = "YOUR_NEND_ICON_API_KEY";
    static final int NEND_ICON_SPOT_ID = 222111;
    private int _nWH=0;
    private int _nVMargin=0;
	public NendIcons3(Context context ,int wh, int VMargin)
    {
    	super(context);
    	mContext = context;
    	_nWH = wh;
    	_nVMargin = VMargin;
    	init();
    }
    
    protected void init()
    {
    	_IconLoader = new NendAdIconLoader(mContext,NEND_ICON_SPOT_ID,NEND_ICON_API_KEY);
    	LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    	this.setLayoutParams(params);
    	
    	this.setOrientation(LinearLayout.HORIZONTAL);

    	// All four icons share this square LayoutParams object with no side margin. For example,
    	// wh=90 gives four 90x90 icons that span 360 px.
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
     	
    	icon4 = new NendAdIconView(mContext);
    	icon4.setTitleVisible(false);
    	icon4.setLayoutParams(icon_param);
    	_IconLoader.addIconView(icon4);
    	this.addView(icon4);
    	// The ad is loaded after the fourth view is registered, so all four are attached to the
    	// loader when loadAd runs.
    	_IconLoader.loadAd();
    }

    public void resume() {
    	_IconLoader.resume();
    }

    public void stop() {
    	_IconLoader.pause();
    }

}
