/*
 * Supplies screen geometry to the drawing base task before it prepares. It passes in three cup
 * target points and the teapot pour area, and it sends each filled-cup event on to the activity on
 * the UI thread.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.graphics.Rect;
import android.view.View;

import oms.mmc.draw.DrawTask;

class ZhinianPositionLoaderTask extends DrawTask
{
	final Taisui_zhinian_activity activity;
	
	ZhinianPositionLoaderTask(Taisui_zhinian_activity act)
	{
		activity=act;
	}
	
	@Override
	protected void prepare() 
	{
		int position[][] = new int[3][2];
		// Expects activity.cupIds to hold at least three ids. Each point is the cup's top edge in
		// window coordinates, moved right to the cup's horizontal center.
		for (int i = 0; i < position.length; i++)
		{
			View v = activity.findViewById(activity.cupIds[i]);
			v.getLocationInWindow(position[i]);
			position[i][0] += v.getWidth() / 2;
			setCupPosition(i, position[i]);
		}

		Rect rect = new Rect();
		int[] location = new int[2];
		activity.teapotSpaceView.getLocationInWindow(location);
		int[] animViewLocation = new int[2];
		activity.animView.getLocationInWindow(animViewLocation);
		// Only y is made relative to animView. For example, a teapot at window y 300 and animView
		// at y 100 give a rect top of 200, while x stays window-based.
		location[1] -= animViewLocation[1];
		rect.set(location[0], location[1], location[0] + activity.teapotSpaceView.getWidth(), location[1] + activity.teapotSpaceView.getHeight());
		setPourArea(rect);

		// Positions and pour area are handed to the base class before its own prepare runs.
		super.prepare();
	}
	
	@Override
	protected void onCupFilled(final int id)
	{
		// Sends the cup id to the UI thread, where showCup can change views.
		activity.getActivity().runOnUiThread(new ZhinianPositionRunnable(this, id));
	}
}
