package oms.mmc.taisui2;

import oms.mmc.view.LightsFire;

class LightsFireTicker
    implements Runnable
{
    final DengAnimationStarter runner;
    final LightsFire fire;

    LightsFireTicker(DengAnimationStarter dengAnimationStarter, LightsFire lightsfire)
    {
        runner = dengAnimationStarter;
        fire = lightsfire;
    }

    /**
     * Redraws the flame and posts itself again while the flame is attached to a window.
     */
    public void run()
    {
        fire.invalidate();
        if (fire.getWindowToken() != null) {
            runner.fragment.dengContainer.postDelayed(this, 160L);
        }
    }
}
