/*
 * Builds a horizontal row with one nend icon view whose title is hidden, fed by a NendAdIconLoader
 * created from a spot id and an API key. The constructor stores the size and margins and calls
 * init. Init registers the icon with the loader before calling loadAd. Afterwards resume and stop
 * map to the loader's resume and pause.
 */
package com.cq.magiccake;

import android.content.Context;
import android.widget.LinearLayout;

import net.nend.android.NendAdIconLoader;
import net.nend.android.NendAdIconView;

public class NendIcons1 extends LinearLayout{
	private Context mContext;
    private NendAdIconLoader _IconLoader;
    private NendAdIconView icon1;
    
    static final String NEND_ICON_API_KEY = "YOUR_NEND_ICON_API_KEY";
    static final int NEND_ICON_SPOT_ID = 222100;
    
    private int _nWH=0;
    private int _nVMargin=0;
    private int _nHMargin=0;
	public NendIcons1(Context context ,int wh, int VMargin ,int HMargin)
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
    	// The loader is created first because the icon view below has to be added to it.
    	_IconLoader = new NendAdIconLoader(mContext,NEND_ICON_SPOT_ID,NEND_ICON_API_KEY);
    	LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    	this.setLayoutParams(params);
    	
    	this.setOrientation(LinearLayout.HORIZONTAL);

    	LayoutParams icon_param = new LayoutParams(_nWH,_nWH); 

    	icon_param.topMargin = _nVMargin;
    	icon_param.rightMargin = _nHMargin;
 
    	icon1 = new NendAdIconView(mContext);
    	// The title is turned off, so only the icon image is shown in the square wh box.
    	icon1.setTitleVisible(false);
    	icon1.setLayoutParams(icon_param);
    	_IconLoader.addIconView(icon1);
     	this.addView(icon1);
     	// The ad is loaded only after the icon has been registered with the loader and added to
     	// the row.
     	_IconLoader.loadAd();
    }
    
    public void resume() {
    	_IconLoader.resume();
    }

    public void stop() {
    	_IconLoader.pause();
    }
}
