/*
 * On tap, copies the fixed text "demo_account" to the system clipboard and shows a short success
 * toast.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;

class WeiXinCopyClickListener implements View.OnClickListener
{
	final WeiXinFuWuActivity activity;

	WeiXinCopyClickListener(WeiXinFuWuActivity act)
	{
		activity=act;
	}

	@Override
	public void onClick(View v) {
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		// This uses the older android.content ClipboardManager.setText, which stores plain text.
		clipboard.setText("demo_account".toString());
			Toast.makeText(activity.getApplicationContext(), R.string.qifumingdeng_weixin_chenggong, Toast.LENGTH_SHORT).show();
	}

}
