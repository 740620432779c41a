/*
 * Feeds the lingFu screen from the activity's lingFu. The activity owns the data, the shared
 * bitmap and the bottom views, while this adapter builds the header, top label, bottom, pre-option
 * and footer views and wires their clicks to the activity. Each item shows the same bitmap, and
 * updateChildView then restyles one item to match the user label, kaiguang and jiachi state of its
 * lingFu. The footer button asks the activity to pay for one more lingFu.
 */
package oms.mmc.fu.core.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fu.core.R;
import oms.mmc.fu.core.helper.LingFuDataUtils;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.ui.particle.ParticleEntity;
import oms.mmc.fu.core.view.FuListBaseAdapter;
import oms.mmc.fu.core.view.FuView;
import oms.mmc.fu.core.view.ShapeEntity;
import oms.mmc.fu.core.view.ShapeFlowView;
import oms.mmc.util.LogUtil;
import oms.mmc.util.ViewUtils;

/**
 * 灵符Adapter
 */
class FuListAdapter extends FuListBaseAdapter<LingFu> {
	final FyLingFuActivity activity;

	FuListAdapter(FyLingFuActivity __activity) {
		activity = __activity;
	}
	
	@Override
	public int getCount() {
		// A null list counts as empty, giving zero items.
		return (activity.lingFu.list == null ? 0 : activity.lingFu.list.size());
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LogUtil.e("[fuadapter] getView. pos= " + position);
		View view = activity.getLayoutInflater().inflate(R.layout.fy_layout_fu_item, null);
		FuView fuView = ViewUtils.findView(view, R.id.fy_fu_item_fuview);
		
		// The bitmap is loaded on the first call and cached on the activity, so every item reuses
		// that one image.
		if (activity.bitmap == null) {
			activity.bitmap = LingFuDataUtils.loadLingFuImage(activity, activity.lingFu);
		}
		fuView.setImageBitmap(activity.bitmap);
		return view;
	}

	@Override
	public View getHeaderView(ViewGroup parent) {
		View view = activity.getLayoutInflater().inflate(R.layout.fy_layout_top, null);
		
		// The activity handles the clicks of both the back image and the menu image.
		ViewUtils.findClickableView(view,  R.id.fy_top_back_image, activity);
		ViewUtils.findClickableView(view,  R.id.fy_top_menu_image, activity);
		TextView titleText = ViewUtils.findView(view,  R.id.fy_top_title_text);
		
		titleText.setText(activity.lingFu.fuName);	
		return view;
	}

	public LingFu getItem(int position) {
		// Returns null when there is no list, and updateChildView then changes nothing.
		return (activity.lingFu.list == null ? null : activity.lingFu.list.get(position));
	}

	@Override
	public void updateChildView(int pos, View childView, View topView, int index, boolean scrollToTop) {
		LingFu fu = getItem(pos);
		LogUtil.e("[fuadapter] update child view. pos:" + pos + ", fu= " + fu);
		final FuView fuView = ViewUtils.findView(childView, R.id.fy_fu_item_fuview);
		final ImageView backLight = ViewUtils.findView(childView, R.id.fy_fu_item_bcklight);
		final ShapeFlowView flowView = ViewUtils.findView(childView, R.id.fy_fu_item_flow);
				
		// If there is no lingFu at pos, the child view is left as it was.
		if(fu != null) {
			TextView topText = ViewUtils.findView(topView,  R.id.fy_fu_item_top_text);
			ImageView topImage = ViewUtils.findView(topView,  R.id.fy_fu_item_top_image);
			
			// 用户的签名信息
			{
				if (fu.userLabel != null) {
					// A label whose name, time and addr are all empty is treated like a missing
					// label: the fuView gets no label, the unsigned title is shown and the top
					// image is made visible.
					if (TextUtils.isEmpty(fu.userLabel.name)
							&& TextUtils.isEmpty(fu.userLabel.time)
							&& TextUtils.isEmpty(fu.userLabel.addr)) {
						fuView.setUserLabel(null);
						topText.setText(R.string.fy_fu_qianming_title_un);
						topImage.setVisibility(View.VISIBLE);
					} else {
						fuView.setUserLabel(fu.userLabel);
						topText.setText(activity.getString(R.string.fy_fu_qianming_title) + fu.userLabel.name);
						topImage.setVisibility(View.GONE);
					}
				} else {
					fuView.setUserLabel(null);
					topText.setText(R.string.fy_fu_qianming_title_un);
					topImage.setVisibility(View.VISIBLE);
				}
			}
			
			// 开光信息
			{
				if (fu.isKaiguang()) {
					LogUtil.e("[fuadapter] 背景发光...");
					backLight.setVisibility(View.VISIBLE);
					// The animator is cached in the view's tag, so it is built once per view and
					// only restarted on later updates.
					ObjectAnimator anim = (ObjectAnimator) backLight.getTag();
					if (anim == null) {
						anim = ObjectAnimator.ofFloat(backLight, "alpha", 0f, 1f, 0f).setDuration(6000);
						// Mode 2 is ValueAnimator.REVERSE and a count of -1 is INFINITE, so the
						// glow keeps pulsing from 0 to 1 to 0 in six-second cycles.
						anim.setRepeatMode(2);
						anim.setRepeatCount(-1);
						backLight.setTag(anim);
					}
					
					anim.start();
					
					// Particles run only when index is 0 and scrollToTop is set; otherwise the
					// glow plays without them.
					if(index == 0 && scrollToTop) {
						LogUtil.e("[fuadapter] 开启粒子效果...");
						flowView.setVisibility(View.VISIBLE);
						// The 30 particles are built only the first time, each from a random value
						// in [0, 40) and the child view; later calls just restart the flow.
						if(!flowView.hasShapeEntity()) {
							LogUtil.e("[fuadapter] 粒子效果首次开启");
							List<ShapeEntity> list = new ArrayList<ShapeEntity>();
							for (int i = 0; i < 30; i++) {
								list.add(new ParticleEntity((Math.random() * 40),childView));
							}
							flowView.setShapeEntity(list);
						}
						flowView.startFlow();
					} else {
						LogUtil.e("[fuadapter] 开光中, 暂不开启粒子效果...");
					}
				} else {
					// When kaiguang is off, the cached animator is cancelled and the particles are
					// stopped and hidden.
					backLight.setVisibility(View.INVISIBLE);
					ObjectAnimator anim = (ObjectAnimator) backLight.getTag();
					if (anim != null) {
						anim.cancel();
					}
					flowView.stopFlow();
					flowView.setVisibility(View.INVISIBLE);
				}
			}
			
			// 加持信息
			{
				if (fu.isJiachi()) {
					LogUtil.e("[fuadapter] 换灵符背景...");
					// A jiachi lingFu gets the jia background; otherwise a transparent color
					// clears it.
					fuView.setBackgroundResource(R.drawable.fy_lingfu_bck_jia); 
				} else {
					fuView.setBackgroundResource(R.color.oms_mmc_transparent);
				}
			}
		}
	}

	@Override
    public View getFooterView() {
       LogUtil.e("[fuadapter] getEndView");
       View view = activity.getLayoutInflater().inflate(R.layout.fy_layout_fu_item_end, null);
       // The footer button gets a RedrawClickListener bound to this adapter.
       ViewUtils.findClickableView(view,  R.id.fy_fu_item_end_btn, new RedrawClickListener(this));
       return view;
    }

	@Override
    public View getTopLabelView(ViewGroup parent) {
		View view = activity.getLayoutInflater().inflate(R.layout.fy_layout_fu_item_toplabel, null);
		ViewUtils.findClickableView(view, R.id.fy_fu_item_top_image, activity);
		return view;
    }

	@Override
	public View getBottomView() {
		View view = activity.getLayoutInflater().inflate(R.layout.fy_layout_fu_item_bottom, null);
		// The bottom views are kept in activity fields; LingFuInAnimationListener and
		// LingFuOutAnimationListener read commentText from there.
		activity.statusImage = ViewUtils.findClickableView(view, R.id.fy_fu_operation_item_bottom_status_image, activity);
		activity.commentText = ViewUtils.findView(view, R.id.fy_fu_operation_item_bottom_comment_text);
		activity.commentText.setOnClickListener(activity);
		
		activity.commentText.setVisibility(View.GONE);
		// commentText is assigned and hidden before initAnimations runs.
		activity.initAnimations();
		
		activity.nameText = ViewUtils.findView(view, R.id.fy_fu_operation_item_bottom_name_text);
		return view;
	}

	@Override
	public View getPreOptionView() {
		View view = activity.getLayoutInflater().inflate(R.layout.fy_layout_fu_item_preoption, null);
		ViewUtils.findClickableView(view, R.id.fy_fu_item_preoption, activity);
		return view;
	}
}
