/*
 * Clicks each icon on ZaixiancesuanActivity in turn and checks that it starts WebBrowserActivity
 * with the matching AppConfig URL as data, then checks that the baoku icon starts nothing.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import oms.mmc.config.AppConfig;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZaixiancesuanActivityTest {

    @Test
    public void eachIconOpensItsPage() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        ZaixiancesuanActivity activity = Robolectric.setupActivity(ZaixiancesuanActivity.class);
        // ids and urls are parallel: the icon at index i must open urls[i], so adding an icon
        // means adding to both arrays at the same index.
        int[] ids = {R.id.taisui_shangcheng, R.id.taisui_jingpi, R.id.taisui_taohua, R.id.taisui_hunyin,
                R.id.taisui_liunian, R.id.taisui_ziwei, R.id.taisui_shengua, R.id.taisui_shengxiao};
        String[] urls = {AppConfig.shopIndexUrl, AppConfig.jianpiUrl, AppConfig.taohuaUrl, AppConfig.hehunUrl,
                AppConfig.ziweiYunshiUrl, AppConfig.luckyDayUrl, AppConfig.hlsgUrl, AppConfig.sxycUrl};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            // Each click's intent is taken off the queue here, so the queue is empty again before
            // the next click.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebBrowserActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(urls[i], intent.getDataString());
            if (i == 0 || i == 2) { // 商城 and 桃花: the browser's top bar names the page kind
                assertEquals(i == 0 ? "在线商城" : "在线测算", Robolectric.buildActivity(WebBrowserActivity.class, intent)
                        .setup().get().getTopBar().getTopTextView().getText().toString());
            }
        }
        activity.findViewById(R.id.taisui_baoku).performClick();
        // getNextStartedActivity returns null only when nothing new was started, which is why the
        // loop must consume every earlier intent.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
