/*
 * No-op implementation of the NineOldAndroids Animator.AnimatorListener; each of the four
 * callbacks has an empty body, so subclasses override only the events they need.
 */
package oms.mmc.fu.core.view.animator;

public class EmptyAnimatorListener implements com.nineoldandroids.animation.Animator.AnimatorListener {

    @Override
    public void onAnimationStart(com.nineoldandroids.animation.Animator animation) {
    }

    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
    }

    @Override
    public void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {
    }

    @Override
    public void onAnimationRepeat(com.nineoldandroids.animation.Animator animation) {
    }

}
