package oms.mmc.app.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import oms.mmc.app.helper.ActivityLifecycleHelper;

/**
 * {@link Fragment}的基类
 * 
 */
public class BaseFragment extends Fragment {

	ActivityLifecycleHelper helper = new ActivityLifecycleHelper();

	/**
	 * Returns null here; subclasses override it to supply the name passed to the page resume and
	 * pause calls.
	 */
	public String getPageName() {
		String pageName = null;

		return pageName;
	}

	/**
	 * 方法类似于findViewById，对根视图做了空判断处理，防止根视图为空
	 * 
	 * @param id
	 *            {@link View}的ID
	 * @return null or 具体view
	 */
	public View findView(int id) {
		// When getView() returns null this yields null instead of throwing.
		return getView() == null ? null : getView().findViewById(id);
	}

	/**
	 * 当Activity收到按键事件时 {@link BaseFragmentActivity#onKeyDown(int, KeyEvent)}
	 * 会自动回调此方法
	 * 
	 * @param keyCode
	 * @param event
	 * @return false 表示当此Fragment不处理该事件，true则相反
	 */
	public boolean onFragmentKeyDown(int keyCode, KeyEvent event) {
		// By default every key is declined, leaving it to the activity.
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		helper.onCreate(getActivity());

	}

	@Override
	public void onResume() {
		super.onResume();
		// The page name passed here may be null if a subclass does not override getPageName.
		helper.onPageStart(getPageName());
	}

	@Override
	public void onPause() {
		super.onPause();
		helper.onPageEnd(getPageName());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
