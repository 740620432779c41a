/*
 * Runnable posted by TaisuiZhinianFragment that removes the lamp view's click listener, shows its
 * flame view and starts a LightsFireTicker on the lamp container after 180 ms.
 */
package oms.mmc.taisui2;

import android.annotation.SuppressLint;
import android.view.View;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.view.LightsFire;

class DengAnimationStarter
    implements Runnable
{
    final TaisuiZhinianFragment fragment;
    final View view;

    DengAnimationStarter(TaisuiZhinianFragment fragment1, View view)
    {
        fragment = fragment1;
        this.view = view;
    }

    @SuppressLint("NewApi")
	public void run()
    {
        view.setOnClickListener(null);
        LightsFire lightsfire = (LightsFire)view.findViewById(R.id.view_lights_fire);
        // 0 is View.VISIBLE.
        lightsfire.setVisibility(0);
        fragment.dengContainer.postDelayed(new LightsFireTicker(this, lightsfire), 180L);
    }
}
