/*
 * Finds where the three cups and the teapot space sit on screen and gives these to a DrawTask.
 * When the task reports a cup filled, it shows that cup's contents on the main thread.
 */
package oms.mmc.taisui2;

import android.graphics.Rect;
import android.view.View;

import oms.mmc.draw.DrawTask;

class CupPositionTask extends DrawTask {

	final TaisuiShengnianFragment fragment;

	CupPositionTask(TaisuiShengnianFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected void prepare() {
		// 查找每个酒杯的位置
		int[][] cupPoints = new int[3][2];
		for (int i = 0; i < cupPoints.length; i++) {
			View cupView = this.fragment.findView(this.fragment.cupIds[i]);
			cupView.getLocationInWindow(cupPoints[i]);
			// Example: a cup at window x 120 with width 60 gives point x 150, while y stays the
			// cup's top edge in window coordinates.
			cupPoints[i][0] += cupView.getWidth() / 2; // 得到中心点
			setCupPosition(i, cupPoints[i]);
		}

		// 查找倒酒的壶嘴的位置
		Rect rect = new Rect();
		int[] teapotSpacePos = new int[2];
		this.fragment.teapotSpace.getLocationInWindow(teapotSpacePos);
		int[] teaAnimPos = new int[2];
		this.fragment.teaAnim.getLocationInWindow(teaAnimPos);
		// The pour area's y becomes relative to teaAnim's top while x stays in window coordinates:
		// teapotSpace at y 500 and teaAnim at y 300 give a rect top of 200.
		teapotSpacePos[1] -= teaAnimPos[1];
		rect.set(teapotSpacePos[0], teapotSpacePos[1], teapotSpacePos[0] + this.fragment.teapotSpace.getWidth(), teapotSpacePos[1] + this.fragment.teapotSpace.getHeight());
		setPourArea(rect);

		super.prepare();

	}

	@Override
	protected void onCupFilled(int cupId) {
		fragment.getActivity().runOnUiThread(new CupSetupRunnable(this,cupId));
	}
}
