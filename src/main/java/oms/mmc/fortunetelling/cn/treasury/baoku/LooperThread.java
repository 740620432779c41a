/*
 * Thread that prepares an Android Looper and runs its message loop. Other threads obtain that
 * looper through getLooper, which waits until it exists. onLooperReady runs on this thread just
 * before looping starts.
 */
package oms.mmc.fortunetelling.cn.treasury.baoku;

import android.os.Looper;
import android.os.Process;

public class LooperThread extends Thread {
	
	Looper looper;
	int threadId = -1;
	int priority = Process.THREAD_PRIORITY_DEFAULT;

	public LooperThread(String name) {
		super(name);
	}
	
	protected void onLooperReady() {		
	}

	public Looper getLooper() {
		// Returns null before start or after the thread ends. Otherwise it blocks until run
		// publishes the looper.
		if (!isAlive()) {
			return null;
		}
        
		synchronized (this) {
			while (isAlive() && looper == null) {
				try {
					wait();
				} catch (InterruptedException e) {
				}
			}
		}
		
		return looper;
	}

	public boolean quit() {
		Looper looper = getLooper();
		if (looper != null) {
			looper.quit();
			return true;
		}
		return false;
	}
	
	public void run() {
		threadId = Process.myTid();
		Looper.prepare();
		// Setting the looper under the lock and calling notifyAll wakes the callers waiting in
		// getLooper.
		synchronized (this) {
			looper = Looper.myLooper();
			notifyAll();
		}
		Process.setThreadPriority(priority);
		onLooperReady();
		Looper.loop();
		threadId = -1;
	}
}
