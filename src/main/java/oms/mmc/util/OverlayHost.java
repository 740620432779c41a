/*
 * Lays a full-size FrameLayout over the activity's content and manages hint views inside it. add
 * wraps each helper's anchor in its own frame and files the helper under the anchor's id. show
 * attaches that frame once, sized by the helper, then posts the helper's positioning. hide posts a
 * RemoveViewTask for the id. setDrawable keeps at most one centred picture, replacing the previous
 * one.
 */
package oms.mmc.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A full-size layer over the activity's content that shows hint views placed by their
 * PopupAnchorHelper, and one picture in its centre.
 */
public class OverlayHost {

	final FrameLayout container;
	private final SparseArray<PopupAnchorHelper> helpers = new SparseArray<PopupAnchorHelper>();
	private ImageView pictureView;

	public OverlayHost(Activity activity) {
		container = new FrameLayout(activity);
		container.setClickable(false);
		// Added after the content's existing children, so the layer draws over them.
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		content.addView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
	}

	/** Wraps the helper's anchor view; the anchor's id is the key for show and hide. */
	public void add(PopupAnchorHelper helper) {
		View anchor = helper.getAnchorView();
		// The tag links the anchor back to its helper.
		anchor.setTag(helper);
		// The wrapper is not attached yet; show attaches it, finding it again as the anchor's
		// parent.
		FrameLayout wrapper = new FrameLayout(container.getContext());
		wrapper.addView(anchor);
		// A later helper whose anchor has the same id replaces the earlier one in the map.
		helpers.put(anchor.getId(), helper);
	}

	public void show(int id) {
		final PopupAnchorHelper helper = helpers.get(id);
		if (helper == null) {
			return;
		}
		View wrapper = (View) helper.getAnchorView().getParent();
		// Attaches the wrapper only on the first show, because adding a view that already has a
		// parent throws.
		if (wrapper.getParent() == null) {
			container.addView(wrapper, new FrameLayout.LayoutParams(helper.getWidth(), helper.getHeight()));
		}
		// Posted so applyPosition runs on a later pass of the main loop, after the wrapper has
		// been added.
		container.post(new Runnable() {
			@Override
			public void run() {
				helper.applyPosition(container);
			}
		});
	}

	public void hide(int id) {
		// Removal is posted too, so it runs after any positioning already queued on the container.
		container.post(new RemoveViewTask(this, id));
	}

	public void setDrawable(Drawable drawable) {
		// Only one picture at a time: the old view is removed before the new one is added at the
		// centre.
		clearDrawable();
		pictureView = new ImageView(container.getContext());
		pictureView.setImageDrawable(drawable);
		container.addView(pictureView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}

	public void clearDrawable() {
		if (pictureView != null) {
			container.removeView(pictureView);
			pictureView = null;
		}
	}
}
