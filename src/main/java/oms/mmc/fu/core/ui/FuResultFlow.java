/*
 * Runs when the second animation of the chain ends and picks what follows from the activity's
 * extraFlag. With flag 1 it shows the result and logs analytics: detail and action events when
 * lingFu has a non-empty list, a title event otherwise. With flag 10000 it shows the result and
 * then schedules a free payment three seconds later. Any other flag does nothing.
 */
package oms.mmc.fu.core.ui;

import com.nineoldandroids.animation.Animator;

import oms.mmc.fu.core.helper.EventTracker;
import oms.mmc.fu.core.view.animator.EmptyAnimatorListener;

class FuResultFlow extends EmptyAnimatorListener {

    final FuStartFlow owner;

    FuResultFlow(FuStartFlow owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (1 == owner.owner.activity.extraFlag) {
            owner.owner.activity.lingFuLayout.showResult();
            // The null check comes first so size() is never called on a missing list.
            if (owner.owner.activity.lingFu.list != null && owner.owner.activity.lingFu.list.size() != 0) {
                EventTracker.logEventDetail(owner.owner.activity, owner.owner.activity.lingFu.fuName);
                EventTracker.logEventAction(owner.owner.activity, owner.owner.activity.lingFu.fuName);
            } else {
                EventTracker.logEventTitle(owner.owner.activity, owner.owner.activity.lingFu.fuName);
            }
        } else if (10000 == owner.owner.activity.extraFlag) {
            // Unlike flag 1, nothing is shown unless lingFu has more than one list entry; with
            // zero or one entry the flow stops here.
            if (owner.owner.activity.lingFu != null && owner.owner.activity.lingFu.list != null && owner.owner.activity.lingFu.list.size() > 1) {
                owner.owner.activity.lingFuLayout.showResult();
                // postDelayed runs the runnable on the layout's thread after 3000 ms. The runnable
                // reaches the activity through this object's owner chain.
                owner.owner.activity.lingFuLayout.postDelayed(new DelayedFreeRunnable(this), 3000L);
            }
        }
    }

}
