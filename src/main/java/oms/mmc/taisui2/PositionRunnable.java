/*
 * Runnable that, on the UI thread, asks the fragment behind an AnimationPositioner to show the cup
 * at a given index.
 */
package oms.mmc.taisui2;

class PositionRunnable
    implements Runnable
{
    final AnimationPositioner owner;
    final int index;

    PositionRunnable(AnimationPositioner animationpositioner, int i)
    {
        owner = animationpositioner;
        index = i;
    }

    public void run()
    {
        owner.host.showCup(index);
    }
}
