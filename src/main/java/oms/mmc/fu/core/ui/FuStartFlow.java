package oms.mmc.fu.core.ui;

import com.nineoldandroids.a.a;

import oms.mmc.fu.core.view.animator.EmptyAnimatorListener;

/**
 * Chained after an animation: once it ends, the layout plays a second one whose end is handled by
 * FuResultFlow.
 */
class FuStartFlow extends EmptyAnimatorListener {

    final LingFuLayoutListener owner;

    FuStartFlow(LingFuLayoutListener owner) {
        this.owner = owner;
    }

    @Override
    public void b(a animation) {
        super.b(animation);
        owner.activity.lingFuLayout.playAnimation(new FuResultFlow(this));
    }

}
