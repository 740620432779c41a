package oms.mmc.fu.core.view.animator;

/**
 * No-op implementation of the listener so callers can override only the callbacks they need.
 */
public class EmptyAnimatorListener implements com.nineoldandroids.a.b {

    @Override
    public void a(com.nineoldandroids.a.a animation) {
    }

    @Override
    public void b(com.nineoldandroids.a.a animation) {
    }

    @Override
    public void c(com.nineoldandroids.a.a animation) {
    }

    @Override
    public void d(com.nineoldandroids.a.a animation) {
    }

}
