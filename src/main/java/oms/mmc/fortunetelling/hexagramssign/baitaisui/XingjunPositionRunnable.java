/*
 * Carries a filled cup's index from the draw task to the activity's showCup, and runs on the UI
 * thread through runOnUiThread.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

class XingjunPositionRunnable implements Runnable {

    final XingjunPositionCalculator owner;
    final int index;

    XingjunPositionRunnable(XingjunPositionCalculator owner, int id) {
        this.owner = owner;
        this.index = id;
    }

    @Override
    public void run() {
        owner.activity.showCup(index);
    }
}
