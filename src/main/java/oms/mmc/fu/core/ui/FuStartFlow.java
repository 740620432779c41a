/*
 * First stage of a two-step animation chain. When the first animation ends, it plays the layout's
 * next animation with a FuResultFlow listener, which keeps this object to reach the activity.
 */
package oms.mmc.fu.core.ui;

import com.nineoldandroids.animation.Animator;

import oms.mmc.fu.core.view.animator.EmptyAnimatorListener;

class FuStartFlow extends EmptyAnimatorListener {

    final LingFuLayoutListener owner;

    FuStartFlow(LingFuLayoutListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        owner.activity.lingFuLayout.playAnimation(new FuResultFlow(this));
    }

}
