/*
 * Carries a filled cup's index from the draw task to the activity's showCup, and runs on the UI
 * thread through runOnUiThread.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

class ShengnianPositionRunnable implements Runnable {

    final ShengnianPositionCalculator owner;
    final int index;

    ShengnianPositionRunnable(ShengnianPositionCalculator owner, int id) {
        this.owner = owner;
        this.index = id;
    }

    @Override
    public void run() {
        owner.activity.showCup(index);
    }
}
