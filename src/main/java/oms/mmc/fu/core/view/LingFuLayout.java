/*
 * Fu screen built once by init from the FuListBaseAdapter, so setAdapter must come before init,
 * and init before any other call that touches the views. RowAdapter stretches every item to the
 * list's height. When a scroll comes to rest, or another method asks for a row, centreOn selects
 * that row and waits for layout; settled then records the centred item, shows or hides the
 * overlays, tells the listener and has the adapter update the row. The spell and fade-in
 * animations set animating, which keeps isIdle false so that goBack is ignored.
 */
package oms.mmc.fu.core.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import oms.mmc.fu.core.R;
import oms.mmc.fu.core.view.animator.EmptyAnimatorListener;

/**
 * The fu screen: header on top, the owned copies as a vertical list one per screen with the
 * footer row after them, the top label and pre-option over the centred copy, the bottom view
 * below. A settled scroll snaps the row at the list's middle to the top.
 */
public class LingFuLayout extends FrameLayout implements AbsListView.OnScrollListener {
	/**
	 * How long the spell image stays before its finish callback runs: 1.5 s.
	 */
	private static final long SPELL_MS = 1500;

	private FuListBaseAdapter<?> adapter;
	private OnLingFuListener listener;
	private ListView listView;
	private View footerView;
	private View topLabelView;
	private View preOptionView;
	private ImageView spellView;
	private final RowAdapter rowAdapter = new RowAdapter();
	private int rowHeight;
	/**
	 * The list position last asked to be centred, which can be the footer at position getCount().
	 * The starting value -2 matches no position.
	 */
	private int settledRow = -2;
	/**
	 * The adapter item now centred, or -1 when the footer or nothing is centred.
	 */
	private int centre = -1;
	private int scrollState = SCROLL_STATE_IDLE;
	/**
	 * True during a spell or the fade-in. While it is set, isIdle is false and goBack does
	 * nothing.
	 */
	private boolean animating;
	private ObjectAnimator listAnimator;
	private Runnable spellEnd;

	public LingFuLayout(Context context) {
		super(context);
	}

	public void setAdapter(FuListBaseAdapter<?> adapter) {
		this.adapter = adapter;
	}

	public void setOnLingFuListener(OnLingFuListener listener) {
		this.listener = listener;
	}

	/** Builds all parts at once from the adapter. */
	public void init() {
		// A vertical column of header, the weighted content frame and the bottom view.
		LinearLayout column = new LinearLayout(getContext());
		column.setOrientation(LinearLayout.VERTICAL);
		column.addView(adapter.getHeaderView(this));

		FrameLayout content = new FrameLayout(getContext());
		listView = new ListView(getContext());
		listView.setDivider(null);
		listView.setVerticalScrollBarEnabled(false);
		footerView = adapter.getFooterView();
		listView.addFooterView(footerView);
		listView.setAdapter(rowAdapter);
		listView.setOnScrollListener(this);
		listView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
				// Rows are made as tall as the list so that one item fills it. When the height
				// changes, for example from 0 to 800 on the first layout, the footer and rows are
				// resized.
				if (b - t != rowHeight) {
					rowHeight = b - t;
					footerView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
					rowAdapter.notifyDataSetChanged();
					post(new Runnable() { // after this layout pass: the fresh rows are laid out only in the next one
						@Override
						public void run() {
							if (settledRow >= 0) {
								centreOn(settledRow, null); // settles again, so the fresh rows get their state back
							}
						}
					});
				}
			}
		});
		content.addView(listView);
		topLabelView = adapter.getTopLabelView(this);
		content.addView(topLabelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
		preOptionView = adapter.getPreOptionView();
		content.addView(preOptionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.RIGHT));
		spellView = new ImageView(getContext());
		spellView.setVisibility(GONE);
		content.addView(spellView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		topLabelView.setVisibility(INVISIBLE);
		preOptionView.setVisibility(INVISIBLE);
		// Height 0 with weight 1 gives the content all the space left between the header and the
		// bottom view.
		column.addView(content, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

		column.addView(adapter.getBottomView());
		addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/** Footer shown (or kept in place invisible); autoFall scrolls to it when shown. */
	public void updateOptions(boolean autoFall, boolean showOption) {
		footerView.setVisibility(showOption ? VISIBLE : INVISIBLE);
		// The footer sits at position getCount(), right after the last item.
		int footerRow = adapter.getCount();
		// Scrolls only when the footer is not already settled, which avoids settling it a second
		// time.
		if (autoFall && showOption && settledRow != footerRow) {
			centreOn(footerRow, null);
		}
	}

	/** The items changed (a new copy): the last one is centred, then onQingFuFinished. */
	public void notifyDataChanged() {
		rowAdapter.notifyDataSetChanged();
		// With no items, last is -1. centreOn then gets 0, which is the footer, and the listener
		// is told -1.
		final int last = adapter.getCount() - 1;
		centreOn(Math.max(last, 0), new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onQingFuFinished(last);
				}
			}
		});
	}

	public void refresh() {
		// Binds the centred row again with scrollToTop false. With no item centred, rowView
		// returns null and nothing happens.
		View row = rowView(centre);
		if (row != null) {
			adapter.updateChildView(centre, row, topLabelView, 0, false);
		}
	}

	public void startKaiGuang() {
		startSpell(R.drawable.fy_lingfu_spell_kai, false);
	}

	public void startJiaChi() {
		startSpell(R.drawable.fy_lingfu_spell_jia, true);
	}

	private void startSpell(int image, final boolean jiachi) {
		animating = true;
		spellView.setImageResource(image);
		spellView.setVisibility(VISIBLE);
		// When it runs, it hides the image, clears animating and refreshes the row, then reports
		// the item centred at that moment.
		spellEnd = new Runnable() {
			@Override
			public void run() {
				spellEnd = null;
				spellView.setVisibility(GONE);
				animating = false;
				refresh();
				if (listener != null) {
					if (jiachi) {
						listener.onJiaChiFinished(centre);
					} else {
						listener.onKaiGuangFinished(centre);
					}
				}
			}
		};
		postDelayed(spellEnd, SPELL_MS);
	}

	/** Centres the first item, if any. */
	public void showResult() {
		if (adapter.getCount() > 0) {
			centreOn(0, null);
		}
	}

	public void playAnimation(Animator.AnimatorListener animatorListener) {
		animating = true;
		listAnimator = ObjectAnimator.ofFloat(listView, "alpha", 0f, 1f);
		listAnimator.setDuration(500);
		listAnimator.addListener(new EmptyAnimatorListener() {
			@Override
			public void onAnimationEnd(Animator animation) {
				animating = false;
			}
		});
		listAnimator.addListener(animatorListener);
		listAnimator.start();
	}

	public boolean shouldHideStatus() {
		// True only when the footer is settled and at least one item exists.
		return settledRow == adapter.getCount() && adapter.getCount() > 0;
	}

	public boolean isIdle() {
		return scrollState == SCROLL_STATE_IDLE && !animating;
	}

	public void goBack() {
		if (isIdle() && listener != null) {
			listener.onExit();
		}
	}

	public void pause() {
		if (listAnimator != null) {
			listAnimator.cancel();
		}
		// A pending spell is finished at once, so the listener is still told and animating is
		// cleared.
		if (spellEnd != null) {
			removeCallbacks(spellEnd);
			spellEnd.run();
		}
		stopFlows(listView);
	}

	/**
	 * Walks the view tree below the list and stops every ShapeFlowView it finds, which ends their
	 * frame loops.
	 */
	private static void stopFlows(View view) {
		if (view instanceof ShapeFlowView) {
			((ShapeFlowView) view).stopFlow();
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				stopFlows(group.getChildAt(i));
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int state) {
		scrollState = state;
		if (state == SCROLL_STATE_IDLE) {
			// Takes the row under the list's middle. If a fling stops with row 3 covering the
			// middle, row 3 snaps to the top. When the middle hits no row, the first visible row
			// is used.
			int row = listView.pointToPosition(listView.getWidth() / 2, listView.getHeight() / 2);
			centreOn(row == ListView.INVALID_POSITION ? listView.getFirstVisiblePosition() : row, null);
		}
	}

	@Override
	public void onScroll(AbsListView view, int first, int visible, int total) {
	}

	private void centreOn(final int row, final Runnable then) {
		settledRow = row;
		// Puts the row at offset 0. Since rows are list-height, that row then fills the list.
		listView.setSelectionFromTop(row, 0);
		post(new Runnable() {
			@Override
			public void run() {
				// Checks again every 16 ms while a layout is pending, so settled sees the laid-out
				// children. It stops waiting once the view has left its window.
				if (listView.isLayoutRequested() && getWindowToken() != null) {
					postDelayed(this, 16); // after the list has laid out its rows
					return;
				}
				settled(row);
				if (then != null) {
					then.run();
				}
			}
		});
	}

	private void settled(int row) {
		// Any position at or past getCount() is the footer, which maps to -1.
		int pos = row < adapter.getCount() ? row : -1;
		centre = pos;
		topLabelView.setVisibility(pos >= 0 ? VISIBLE : INVISIBLE);
		preOptionView.setVisibility(pos >= 0 ? VISIBLE : INVISIBLE);
		if (listener != null) {
			listener.onCentreChanged(pos);
		}
		View rowView = rowView(pos);
		if (rowView != null) {
			adapter.updateChildView(pos, rowView, topLabelView, 0, true);
		}
	}

	private View rowView(int pos) {
		if (pos < 0 || pos >= adapter.getCount()) {
			return null;
		}
		// The visible child is found by its offset from the first visible row. An off-screen row
		// falls back to a new adapter view that is not part of the list.
		View row = listView.getChildAt(pos - listView.getFirstVisiblePosition());
		return row != null ? row : adapter.getView(pos, null, listView);
	}

	/** The adapter's items, each one list height tall. */
	private class RowAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return adapter.getCount();
		}

		@Override
		public Object getItem(int position) {
			return adapter.getItem(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = adapter.getView(position, convertView, parent);
			// Each item is forced to the list's height once that is known. Before the first layout
			// it wraps its content.
			view.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT,
					rowHeight > 0 ? rowHeight : LayoutParams.WRAP_CONTENT));
			return view;
		}
	}
}
