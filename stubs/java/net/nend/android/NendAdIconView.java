/*
 * Stand-in for the nend SDK's icon view, which no registry here serves: a plain coloured square
 * that keeps its loader.
 */
package net.nend.android;

import android.content.Context;
import android.view.View;

public class NendAdIconView extends View {

	public NendAdIconLoader loader;
	public boolean titleVisible = true;

	public NendAdIconView(Context context) {
		super(context);
		setBackgroundColor(0xFF8844CC);
	}

	public void setTitleVisible(boolean visible) {
		titleVisible = visible;
	}
}
