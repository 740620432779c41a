/*
 * Started service with no binding.
 */
package oms.mmc.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import oms.mmc.config.AppConfig;

/**
 * 每次启动时发出打开微信的广播 (AppConfig.openWeixinAction), 然后停止.
 */
public class WXService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		sendBroadcast(new Intent(AppConfig.openWeixinAction));
		// stopSelf(startId) stops only if no newer start arrived, and START_NOT_STICKY avoids a
		// restart after a kill.
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
