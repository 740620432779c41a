/*
 * Draw task that measures the first three cup views and the teapot area of a TaisuiXingjunFragment
 * and passes them to the base task before the base preparation runs. When the base reports a
 * filled cup, showing that cup is posted to the UI thread through PositionRunnable.
 */
package oms.mmc.taisui2;

import android.graphics.Rect;
import android.view.View;

class AnimationPositioner extends oms.mmc.draw.DrawTask
{
    final TaisuiXingjunFragment host;

    AnimationPositioner(TaisuiXingjunFragment fragment)
    {
        host = fragment;
    }

    protected void prepare()
    {
        int positions[][] = new int[3][2];
        for (int i = 0; i < positions.length; i++)
        {
            // Views must already be laid out; before that, widths and locations read as zero.
            View view = host.findView(host.cupIds[i]);
            view.getLocationInWindow(positions[i]);
            int position[] = positions[i];
            // x of the cup's horizontal center
            position[0] = position[0] + view.getWidth() / 2;
            setCupPosition(i, positions[i]);
        }
        Rect rect = new Rect();
        int teapotLocation[] = new int[2];
        host.teapotSpace.getLocationInWindow(teapotLocation);
        int rootLocation[] = new int[2];
        host.rootView.getLocationInWindow(rootLocation);
        // Only the teapot's y is made relative to the root view; x and the cup positions stay in
        // window coordinates. Example: a teapot at window y 300 with the root at 75 gives a rect
        // top of 225.
        teapotLocation[1] = teapotLocation[1] - rootLocation[1];
        rect.set(teapotLocation[0], teapotLocation[1], teapotLocation[0] + host.teapotSpace.getWidth(), teapotLocation[1] + host.teapotSpace.getHeight());
        setPourArea(rect);
        super.prepare();
    }

    protected void onCupFilled(int i)
    {
        // onCupFilled may be called off the main thread, so showing the cup is posted to the UI thread.
        host.getActivity().runOnUiThread(new PositionRunnable(this, i));
    }
}
