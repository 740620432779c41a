/*
 * Draw task that, before drawing, measures where the three cups and the teapot sit on screen and
 * feeds those positions to the base DrawTask. When the base class reports a cup filled, the cup is
 * revealed on the UI thread through HuantaisuiPositionRunnable.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.graphics.Rect;
import android.view.View;

import oms.mmc.draw.DrawTask;

class HuantaisuiLayoutCalculator extends DrawTask 
{
	final HuantaisuiActivity activity;

	HuantaisuiLayoutCalculator(HuantaisuiActivity huantaisuiActivity) 
	{
		this.activity = huantaisuiActivity;
	}

	@Override
	protected void prepare() 
	{
		// One [x, y] pair per cup. The loop reads activity.cupIds[0..2], so cupIds needs at least
		// three entries, and the views must be laid out for getWidth to be nonzero.
		final int[][] locations = new int[3][2];
		for (int i = 0; i < locations.length; i++) 
		{
			final View view = activity.findViewById(activity.cupIds[i]);
			view.getLocationInWindow(locations[i]);
			// Moves x from the view's left edge to its horizontal centre. A cup at x = 40 with
			// width 60 is reported at 70.
			locations[i][0] = locations[i][0] + view.getWidth()/2;
			setCupPosition(i, locations[i]);
		}

		final Rect receiver = new Rect();
		final int[] receiverLocation = new int[2];
		activity.teapotSpace.getLocationInWindow(receiverLocation);
		final int[] teaAnimLocation = new int[2];
		activity.teaAnimView.getLocationInWindow(teaAnimLocation);
		// The pour area's y is made relative to teaAnimView, but x stays in window coordinates.
		receiverLocation[1] = receiverLocation[1] - teaAnimLocation[1];
		// Example: teapotSpace at window (100, 500) and teaAnimView at y = 200 give a receiver
		// rect whose left-top is (100, 300), with teapotSpace's width and height.
		receiver.set(receiverLocation[0], receiverLocation[1], receiverLocation[0] + activity.teapotSpace.getWidth(), receiverLocation[1] + activity.teapotSpace.getHeight());
		setPourArea(receiver);
		// Positions are set before super.prepare runs.
		super.prepare();
	}

	@Override
	protected void onCupFilled(int position) 
	{
		// runOnUiThread is used so showCup touches the views on the UI thread, whichever thread
		// calls onCupFilled.
		activity.getActivity().runOnUiThread(new HuantaisuiPositionRunnable(this, position));
	}
}
