/*
 * Implements the Konect notifications callback by writing a fixed Japanese debug log line under
 * one tag for each of its four events, and it ignores every argument it receives.
 */
package com.cq.magiccake;

import android.util.Log;

import com.unicon_ltd.konect.sdk.IKonectNotificationsCallback;

import org.json.JSONObject;

public class NotificationsCallback implements IKonectNotificationsCallback {
	
	// プッシュ通知から起動
	@Override
	public void onLaunchFromNotification(String id, String message, JSONObject extra) {
		Log.d("KonectNotificationCallback", "プッシュ通知から起動しました");
	}
	
	// 広告リクエストの成否
	@Override
	public void onCompleteAdRequest(String scene, boolean success) {
		Log.d("KonectNotificationCallback", "ここで広告リクエストの成否を受け取る事が出来ます");
	}
	
	/**
	 * The scene and the reason are not read; only a fixed message is logged.
	 */
	@Override
	public void onCloseAd(String scene, String reason) {
		Log.d( "KonectNotificationCallback", "ここで広告が閉じたイベントを受け取る事が出来ます" );
	}
	
	/**
	 * The scene argument is ignored, and only a fixed message is logged.
	 */
	@Override
	public void onShowAd(String scene) {
		Log.d( "KonectNotificationCallback", "ここで広告が開いたイベントを受け取る事が出来ます");
	}
}
