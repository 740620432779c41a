/*
 * Saves the flat index of a tapped left-column entry under "xiang_position" and then lets the
 * activity save and finish.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

class XiangFirstItemClickListener implements View.OnClickListener
{
	final XiangAdapter adapter;
	final int pos;
	
	XiangFirstItemClickListener(XiangAdapter ada,int p)
	{
		adapter=ada;
		pos=p;
	}
	
	@Override
	public void onClick(View v)
	{
		// commit writes synchronously, so the value is on disk before saveAndFinish runs.
		adapter.activity.editor.putInt("xiang_position", pos).commit();
		adapter.activity.saveAndFinish();
	}

}
