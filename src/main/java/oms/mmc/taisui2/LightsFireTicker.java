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
     * Redraws the flame and posts itself again, so it runs until the container's queued callbacks
     * are removed.
     */
    public void run()
    {
        fire.invalidate();
        runner.fragment.dengContainer.postDelayed(this, 160L);
    }
}
