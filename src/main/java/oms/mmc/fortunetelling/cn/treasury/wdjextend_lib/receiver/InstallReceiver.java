/*
 * Handles the "anzhuang" broadcast. When its "path" extra names an existing file, it stores the
 * "taskname" extra in a field, reports that name on a background thread through
 * InstallTaskRunnable, and opens the system package installer on the file.
 */
package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class InstallReceiver extends BroadcastReceiver {
	String taskName;
	@Override
	public void onReceive(final Context context, Intent intent) {
		if (intent.getAction().equals("anzhuang")) {
			String path=intent.getStringExtra("path");
			// Kept in a field rather than passed along, because InstallTaskRunnable reads
			// receiver.taskName when it runs; it is assigned before that thread starts.
			taskName = intent.getStringExtra("taskname");
			if (path != null) {
				final File file = new File(path);
				if (file.exists()) {
					new Thread(new InstallTaskRunnable(this)).start();
					Intent intent2;
					intent2 = new Intent(Intent.ACTION_VIEW);
					// A receiver's Context is not an Activity, so starting an activity from it
					// needs a new task.
					intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent2.setDataAndType(Uri.fromFile(file),
							"application/vnd.android.package-archive");
					context.startActivity(intent2);

							
							

					

				}
			}

		}
	}

}
