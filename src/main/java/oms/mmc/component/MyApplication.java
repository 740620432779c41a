/*
 * Application subclass that sets up the app's services at startup. attachBaseContext installs
 * MultiDex first. onCreate then configures the guide pages only while they have not been shown
 * yet, registers payment and the embedded service component in the shared DataStore, and
 * initializes UI helpers, widgets, logging and push. onAppInit also initializes push, passing an
 * extra false flag.
 */
package oms.mmc.component;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.velviria.core.uit.UiUtils;
import com.velviria.push.core.PushManager;
import com.velviria.push.core.config.PushConfig;
import oms.mmc.component.pay.PayComponent;
import oms.mmc.fortunetelling.gmpay.fu.PayLauncher;
import oms.mmc.fortunetelling.gmpay.fu.payment.PaymentActivity;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.BaseTaisuiApplication;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.data.DataStore;
import oms.mmc.plug.widget.WidgetInitializer;
import oms.mmc.util.LogUtil;
import oms.mmc.viewpaper.model.GuideConfig;
import oms.mmc.viewpaper.net.SlideController;

public class MyApplication extends BaseTaisuiApplication{

	@Override
	public void onAppInit() {
		PushManager.getInstance().init(getApplicationContext(), false);
	}

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Installed right after super.attachBaseContext so classes from secondary dex files can
        // load before onCreate runs.
        MultiDex.install(this);
    }

    public void onCreate() {	
		super.onCreate();
		// Set after super.onCreate() returns, so only code that runs later sees the true value.
		isDebugMode = true;// 是否开启调试模式。
		
		// 引导页初始化
		if (!GuideConfig.isGuideShown(this)) {
			SlideController.init(this);
			GuideConfig config = GuideConfig.getInstance();
			config.setBackgroundRes(R.drawable.new_taisui_guide3);
			config.setAppKey("ZjyeBwxaROThAaI3DQFg");
			// Three slides in the order guide1, guide2, guide4, with guide3 as the background; the
			// point icons are listed unselected first, then selected.
			config.setImageResIds(new int[] {R.drawable.new_taisui_guide1,
					R.drawable.new_taisui_guide2, R.drawable.new_taisui_guide4});
			config.setPointResIds(new int[] {R.drawable.guide_img_unselect,
					R.drawable.guide_img_select});
			config.setEnabled(false);
		}

		DataStore store = getDataStore();
		// 添加支付
		PayLauncher.startPayment(store,
				"111112", PaymentActivity.class);
		PayLauncher.initPayment(this); // 添加谷歌支付需要初始化。。。。

		// 设置支付服务
		store.setPayComponent(PayComponent.class);

		// 添加内嵌的服务模块
		Class<?> clazz = TaisuiServiceComponent.class;
		// The same class is registered both as a component and as the service component.
		store.addComponent(clazz);
		store.setServiceComponent(clazz);

		UiUtils.init(getApplicationContext());
		
		// 插件相关
		WidgetInitializer.getInstance(getApplicationContext()).init();
		
		// Log
		com.velviria.core.log.Logger.setEnabled(LogUtil.enabled);
		// push
		PushManager.getInstance().init(getApplicationContext());
		// The logger and the push debug flag both follow LogUtil.enabled, not isDebugMode.
		PushConfig.setDebug(this.getApplicationContext(), LogUtil.enabled);
	}
	
}
