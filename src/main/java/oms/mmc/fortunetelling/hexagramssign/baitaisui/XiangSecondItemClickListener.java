/*
 * Saves the flat index of a tapped middle-column entry under "xiang_position"; for example, row 1
 * gives index 4. It then lets the activity save and finish.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

class XiangSecondItemClickListener implements View.OnClickListener
{
	final XiangAdapter adapter;
	final int pos;
	
	XiangSecondItemClickListener(XiangAdapter ada,int p)
	{
		adapter=ada;
		pos=p;
	}
	
	@Override
	public void onClick(View v)
	{
		// commit writes synchronously, so the value is stored before the activity finishes.
		adapter.activity.editor.putInt("xiang_position", pos).commit();
		adapter.activity.saveAndFinish();
	}

}
