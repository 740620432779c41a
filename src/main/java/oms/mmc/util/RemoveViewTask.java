/*
 * A Runnable that finds a view by id in the host's container and removes the view group that holds
 * that view's anchor.
 */
package oms.mmc.util;

import android.view.View;
import android.view.ViewGroup;

class RemoveViewTask implements Runnable {
    final OverlayHost host;
    final int viewId;

    RemoveViewTask(OverlayHost host, int viewId) {
        this.host = host;
        this.viewId = viewId;
    }

    @Override
    public void run() {
        // Does nothing if the view is missing; otherwise its tag must be a PopupAnchorHelper and
        // the anchor's parent a ViewGroup, or the casts throw.
        View v = host.container.findViewById(viewId);

        if(v != null) {
            PopupAnchorHelper helper = (PopupAnchorHelper) v.getTag();
            View parent = (View) helper.getAnchorView().getParent();

            host.container.removeView((ViewGroup) parent);
        }
    }

}
