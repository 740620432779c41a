/*
 * Gives a FragmentActivity key handling that can be passed to a stack of BaseFragment instances,
 * and passes lifecycle calls to an ActivityLifecycleHelper. onKeyDown first asks
 * onFragmentKeyDown, which hands the event to the fragment on top of the stack. The platform's
 * default key handling runs only when that returns false. onCreate, onResume and onPause each call
 * the helper after the superclass step.
 */
package oms.mmc.app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import java.util.Stack;

import oms.mmc.app.helper.ActivityLifecycleHelper;
import oms.mmc.data.DataStore;

/**
 * Tips:使用Fragment时可继承此类，实现了Fragment处理按键的能力
 * 
 */

public class BaseFragmentActivity extends FragmentActivity {

	ActivityLifecycleHelper lifecycleHelper = new ActivityLifecycleHelper();

	/**
	 * 处理Fragment按键的方法，将按键事件交给Fragment栈顶部的Fragment处理
	 * 
	 * 子类通过复写此方法处理按键事件，替换{@link #onKeyDown}的使用
	 * 
	 * @return true表示处理了该次按键事件，false 则相反
	 */
	protected boolean onFragmentKeyDown(int keyCode, KeyEvent event) {
		// The result stays false when the stack is null, is empty, or has a null top entry, so the
		// key falls through to super.onKeyDown.
		boolean ret = false;
		if (fragmentStack != null && fragmentStack.size() != 0) {
			BaseFragment topfragment = fragmentStack.peek();
			if (topfragment != null) {
				ret = topfragment.onFragmentKeyDown(keyCode, event);
			}
		}
		return ret;
	}

	private Stack<BaseFragment> fragmentStack;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A true from the top fragment consumes the key, so the activity's default handling (for
		// example the back key) does not run.
		if (onFragmentKeyDown(keyCode, event)) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public DataStore getDataStore() {
		return lifecycleHelper.getDataStore();
	}

	public Activity getHostActivity() {
		return this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lifecycleHelper.onCreate(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();

		lifecycleHelper.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();

		lifecycleHelper.onPause();
	}
}
