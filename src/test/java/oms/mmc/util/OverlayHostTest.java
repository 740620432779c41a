/*
 * Checks that OverlayHost shows a view registered through a PopupAnchorHelper inside its container
 * and removes it again. The hint's drawable id also serves as its view id and as the key passed to
 * show and hide. The helper's margins are window coordinates, and the placed margins are those
 * values minus the container's position in the window.
 */
package oms.mmc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;

@RunWith(RobolectricTestRunner.class)
public class OverlayHostTest {

	@Test
	public void showPlacesTheHintAndHideRemovesIt() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		OverlayHost host = new OverlayHost(activity);
		PopupAnchorHelper helper = new PopupAnchorHelper();
		ImageView hint = new ImageView(activity);
		hint.setImageResource(R.drawable.taisui_gently_touch);
		// Using the drawable id as the view id lets findViewById on the container find the hint.
		hint.setId(R.drawable.taisui_gently_touch);
		helper.setAnchorView(hint);
		helper.setLeftMargin(30);
		helper.setTopMargin(40);

		host.add(helper);
		host.show(R.drawable.taisui_gently_touch);
		// show and hide take effect only once the main looper runs, so it is idled after each.
		shadowOf(Looper.getMainLooper()).idle();
		View shown = host.container.findViewById(R.drawable.taisui_gently_touch);
		assertSame(hint, shown);
		// The margins sit on the hint's parent, which is inside a FrameLayout, not on the hint
		// itself.
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((View) hint.getParent()).getLayoutParams();
		int[] at = new int[2];
		host.container.getLocationInWindow(at);
		// For example, with the container at (0, 25) in the window, the left margin is 30 and the
		// top margin is 15.
		assertEquals(30 - at[0], lp.leftMargin);
		assertEquals(40 - at[1], lp.topMargin);

		host.hide(R.drawable.taisui_gently_touch);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(host.container.findViewById(R.drawable.taisui_gently_touch));
	}
}
