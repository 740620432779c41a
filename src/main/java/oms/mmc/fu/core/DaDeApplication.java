/*
 * Application subclass whose startup path depends on the static dataReady switch. When dataReady
 * is set, onCreate prepares the intro guide pages and records app version changes in
 * PreferenceStore. Otherwise it resets two PreferenceStore values to false. The public static
 * booleans are shared across the process and must be set before onCreate runs to affect it.
 */
package oms.mmc.fu.core;

import android.app.Activity;

import oms.mmc.app.MMCApplication;
import oms.mmc.fu.core.helper.PreferenceStore;
import oms.mmc.util.PackageUtils;
import oms.mmc.viewpaper.model.GuideConfig;
import oms.mmc.viewpaper.net.SlideController;

public class DaDeApplication extends MMCApplication {
	
	public static boolean forceShowIntro = false;
	public static boolean dataReady = false;
	public static boolean debugMode = false;
	
	public void onActivityChanged(Activity activity, boolean isLaunched) {
		
	}

	@Override
	public void onCreate() {
		super.onCreate();
		if(dataReady) {
			showIntroPages();
			checkVersionUpgrade();
		}else {
			PreferenceStore.setShowCommentText(this, false);
			PreferenceStore.saveBooleanFlag(this, false);
		}
	}
	
	private void showIntroPages() {
		com.umeng.analytics.b.c(this);
		// The guide is configured only when forceShowIntro is set or GuideConfig reports the guide
		// has not been shown. Otherwise GuideConfig is left untouched.
		if (forceShowIntro || !GuideConfig.isGuideShown(this)) {
			int[] imageResIds = new int[] {
					R.drawable.fy_intro_1, R.drawable.fy_intro_2,
					R.drawable.fy_intro_3, R.drawable.fy_intro_4,
					R.drawable.fy_intro_5
			};

			int[] pointResIds = new int[] {
					R.drawable.fy_intro_white, R.drawable.fy_intro_yellow
			};
			SlideController.init(DaDeApplication.this);
			GuideConfig config = GuideConfig.getInstance();
			config.setBackgroundRes(R.drawable.fy_intro_app);
			config.setAppKey("M2G7WGSkCQT8EdTwIJTj");
			config.setImageResIds(imageResIds);
			config.setPointResIds(pointResIds);
			config.setEnabled(true);
		}
	}
	
	private void checkVersionUpgrade() {
		int lastVersion = PreferenceStore.getLastVersionCode(this);
		int curVersion = PackageUtils.getVersionCode(this);
		// A negative stored code and a differing code are handled the same way. For example,
		// stored 12 with current 13 saves 13 and sets the flag true. An equal code leaves both
		// stored values unchanged.
		if(lastVersion < 0) {
			PreferenceStore.saveLastVersionCode(this, curVersion);
			PreferenceStore.saveBooleanFlag(this, true);
		}else if(lastVersion != curVersion) {
			PreferenceStore.saveLastVersionCode(this, curVersion);
			PreferenceStore.saveBooleanFlag(this, true);
		}
	}
}
