package oms.mmc.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import oms.mmc.app.helper.BarController;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

public abstract class BaseMMCFragment extends BaseFragment {

	BarController helper2 = new BarController();

	/**
	 * 方法类似于findViewById，交由Bar控制器在当前视图中查找
	 * 
	 * @param id
	 *            {@link View}的ID
	 * @return null or 具体view
	 */
	@Override
	public View findView(int id) {

		// Lookup goes through the bar controller instead of the base class root-view check.
		return helper2.findView(id);
	}

	protected void onAfterViewsReady() {
		// 在初始化视图结束之后回调，子类可在此对View进行操作
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The subclass view is wrapped by the controller; the view returned to the framework is
		// the controller's root, not this one.
		View root = createContentView(inflater, container, savedInstanceState);

		helper2.setContentView(root);

		// The bar hooks run before onAfterViewsReady, so subclasses see the bars already
		// customised there.
		initViews();

		onAfterViewsReady();

		return helper2.getRootView();
	}

	private void initViews() {
		MMCTopBarView top = helper2.getTopBar();
		MMCBottomBarView bottom = helper2.getBottomBar();

		onTopBarReady(top);
		onBottomBarReady(bottom);

		styleTitleText(top.getTopTextView());
		bindButtonClick(top.getLeftButton());
		onRightButtonReady(top.getRightButton());
	}

	/**
	 * 绑定按钮的点击事件
	 * 
	 * @param bt
	 *            需要绑定的按钮
	 */
	protected void bindButtonClick(Button bt) {
		// Finishes the host activity; does nothing when getActivity() returns null.
		bt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (getActivity() != null) {
					getActivity().finish();
				}
			}
		});
	}

	protected void styleTitleText(TextView text) {

	}

	protected void onBottomBarReady(MMCBottomBarView layout) {
		// TODO 在子类中定制底部栏样式
	}

	protected void onTopBarReady(MMCTopBarView top) {
		// TODO 在子类中定制顶端栏样式
	}

	protected void onRightButtonReady(Button btn) {
		// TODO 在子类中定制右边按钮栏样式
	}

	/**
	 * 创建内容视图的方法
	 * 
	 * @param container
	 *            父容器
	 * @param savedInstanceState
	 * @return {@link View}
	 */
	public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Subclasses that set bar visibility before calling super.onCreate do so before the controller's
		// onCreate runs.
		helper2.onCreate(getActivity(), savedInstanceState);
	}

	/**
	 * 设置可否显示顶部的标题栏
	 * 
	 * @param titleBar
	 *            true表示可见
	 */
	public void setTitleBarVisible(boolean titleBar) {
		helper2.setTopBarVisible(titleBar);
	}

	/**
	 * 设置可否显示底部操作栏栏
	 * 
	 * @param bottomBar
	 *            true表示可见
	 */
	public void setBottomBarVisible(boolean bottomBar) {
		helper2.setBottomBarVisible(bottomBar);
	}

	@Override
	public void onResume() {
		super.onResume();
		helper2.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		helper2.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The controller is destroyed after the base class teardown.
		helper2.onDestroy();
	}

}
