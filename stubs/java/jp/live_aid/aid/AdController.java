/*
 * Stand-in for the Aid SDK's ad controller, which no registry here serves. There is no ad
 * server: it keeps its creative style and the dialogs asked of it.
 */
package jp.live_aid.aid;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AdController {

	public enum CreativeStyle {
		POPUP_IMAGE
	}

	public enum DialogType {
		ON_DEMAND
	}

	public CreativeStyle creativeStyle;
	public final List<DialogType> dialogsShown = new ArrayList<DialogType>();

	public AdController(String mediaCode, Activity activity) {
	}

	public void setCreativeStyle(CreativeStyle style) {
		creativeStyle = style;
	}

	public void showDialog(DialogType type) {
		dialogsShown.add(type);
	}
}
