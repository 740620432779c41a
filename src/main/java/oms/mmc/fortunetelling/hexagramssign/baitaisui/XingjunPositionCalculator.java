/*
 * Gives the tea-pouring draw task its geometry before it starts: the window positions of the three
 * cups and the teapot's bounds relative to the particle layer. When the task reports a filled cup,
 * the cup index is passed to the activity on the UI thread.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.graphics.Rect;
import android.view.View;

import oms.mmc.draw.DrawTask;

/**
 * 计算茶壶和茶杯的位置坐标.
 */
class XingjunPositionCalculator extends DrawTask {

    final Taisui_xingjun_activity activity;

    XingjunPositionCalculator(Taisui_xingjun_activity taisuiXingjunActivity) {
        activity = taisuiXingjunActivity;
    }

    @Override
    protected void prepare() {
        int[][] cupCenters = new int[3][2];
        for (int i = 0; i < cupCenters.length; i++) {
            View cupView = activity.findViewById(activity.cupIds[i]);
            cupView.getLocationInWindow(cupCenters[i]);
            // Only x moves to the cup's horizontal centre; y stays at the cup's top edge. cupIds
            // must hold at least three ids.
            cupCenters[i][0] += cupView.getWidth() / 2;

            setCupPosition(i, cupCenters[i]);
        }

        // 茶壶坐标是相对于茶壶粒子层的坐标.
        Rect teapotBounds = new Rect();
        int[] teapotCenter = new int[2];
        activity.teapotSpace.getLocationInWindow(teapotCenter);
        int[] origin = new int[2];
        activity.teaAnimView.getLocationInWindow(origin);
        // Only y is made relative to teaAnimView; x stays a window coordinate. For example,
        // teapotSpace at (100, 500) and teaAnimView at (0, 300) give a top-left of (100, 200).
        teapotCenter[1] -= origin[1];
        teapotBounds
            .set(teapotCenter[0], teapotCenter[1], teapotCenter[0] + activity.teapotSpace.getWidth(),
                teapotCenter[1] + activity.teapotSpace.getHeight());
        setPourArea(teapotBounds);
        // The base preparation runs after the cup positions and pour area are set.
        super.prepare();
    }

    @Override
    protected void onCupFilled(int id) {
        activity.getActivity().runOnUiThread(new XingjunPositionRunnable(this, id));
    }
}
