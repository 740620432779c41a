/*
 * Checks LiveWallpaperService against stored wallpaper settings, with MMCApplication as the test
 * application. saveCopy clones a LingFu from the manager's list, marks it qingfu and kaiguang,
 * saves it through OrderSaver and resets the manager; WpSettings then names that copy by its fuId.
 * startAsPicker creates the service and its engine, gives the surface a size, makes it visible and
 * runs the looper. The tests then read currentLingFu, the wp_f_show preference and renderer
 * internals through reflection.
 */
package oms.mmc.fu.core.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import oms.mmc.app.MMCApplication;
import oms.mmc.fu.core.helper.LingFuDataUtils;
import oms.mmc.fu.core.helper.WpSettings;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.module.manager.LingFuManager;
import oms.mmc.fu.core.module.order.OrderSaver;

@RunWith(RobolectricTestRunner.class)
@Config(application = MMCApplication.class)
public class LiveWallpaperServiceTest {
	private Context app;

	@Before
	public void setUp() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		app = RuntimeEnvironment.getApplication();
	}

	private LingFu saveCopy(int type, int id, String fuId) {
		// type is one-based here and reaches getLingFuAt as type - 1.
		LingFu copy = LingFuDataUtils.getLingFuAt(LingFuManager.getInstance(app).getLingFuList(), type - 1, id).clone();
		copy.setQingfu();
		copy.setKaiguang();
		OrderSaver.save(app, copy, fuId);
		LingFuManager.getInstance(app).reset();
		return copy;
	}

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private LiveWallpaperService startAsPicker() {
		LiveWallpaperService service = Robolectric.buildService(LiveWallpaperService.class).create().get();
		WallpaperEngine engine = (WallpaperEngine) service.onCreateEngine();
		// The engine gets a 480 by 800 surface and is made visible, then 200 ms of looper time
		// lets it pick up the stored setting.
		engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 480, 800);
		engine.onVisibilityChanged(true);
		idle(200);
		return service;
	}

	private static SharedPreferences settings(Context context) {
		// Reads the preference file the service writes; the tests check its wp_f_show flag.
		return context.getSharedPreferences("wp_setting", Context.MODE_PRIVATE);
	}

	@Test
	public void showsTheSavedCopyAndFollowsANewSetting() {
		LingFu copy = saveCopy(3, 0, "wp-copy-1");
		WpSettings.saveWpSetting(app, copy.getFlags(), "wp-copy-1");
		LiveWallpaperService service = startAsPicker();
		WallpaperEngine engine = (WallpaperEngine) ReflectionHelpers.getField(service, "engine");
		assertTrue(settings(service).getBoolean("wp_f_show", false));
		assertEquals("wp-copy-1", service.currentLingFu.getFuId());
		// The renderer, its stage's sprite list and lightLayer are private, so ReflectionHelpers
		// reads them by field name; renaming those fields breaks this test.
		LingFuRenderer renderer = ReflectionHelpers.getField(engine.getDrawThread(), "renderer");
		List<?> sprites = ReflectionHelpers.getField(renderer.getStage(), "sprites");
		assertTrue(sprites.contains(ReflectionHelpers.getField(renderer, "lightLayer")));

		LingFu other = saveCopy(5, 1, "wp-copy-2");
		// The manager reloads before the second setting is written; the running service must then
		// switch to wp-copy-2 within 200 ms of looper time, without being restarted.
		LingFuManager.getInstance(app).reload();
		WpSettings.saveWpSetting(app, other.getFlags(), "wp-copy-2");
		idle(200);
		assertEquals("wp-copy-2", service.currentLingFu.getFuId());
		assertTrue(settings(service).getBoolean("wp_f_show", false));
	}

	@Test
	public void noSettingShowsNothing() {
		LiveWallpaperService service = startAsPicker();
		// Without any saved setting the service holds no LingFu and wp_f_show stays false.
		assertNull(service.currentLingFu);
		assertFalse(settings(service).getBoolean("wp_f_show", false));
	}

	@Test
	public void manifestDeclaresTheWallpaperService() {
		// Resolves the standard wallpaper service action inside this package, which only succeeds
		// if the merged manifest declares LiveWallpaperService for it.
		Intent intent = new Intent("android.service.wallpaper.WallpaperService").setPackage(app.getPackageName());
		assertEquals(LiveWallpaperService.class.getName(),
				app.getPackageManager().resolveService(intent, 0).serviceInfo.name);
	}
}
