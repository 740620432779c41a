/*
 * View that runs its own frame loop on the UI thread. startFlow posts the view as a Runnable; each
 * run updates every entity with the current size, invalidates, and posts again 40 ms later, about
 * 25 frames a second. onDraw draws all entities with one shared paint. stopFlow clears the flag
 * and removes the pending post, which ends the loop.
 */
package oms.mmc.fu.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * Draws its shapes and moves them frame by frame while flowing.
 */
public class ShapeFlowView extends View implements Runnable {
	private static final long FRAME_MS = 40;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private List<ShapeEntity> entities;
	private boolean flowing;

	public ShapeFlowView(Context context) {
		super(context);
	}

	public ShapeFlowView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean hasShapeEntity() {
		return entities != null && !entities.isEmpty();
	}

	public void setShapeEntity(List<ShapeEntity> entities) {
		this.entities = entities;
	}

	public void startFlow() {
		// The flag keeps a second startFlow from starting a second loop.
		if (!flowing) {
			flowing = true;
			post(this);
		}
	}

	public void stopFlow() {
		flowing = false;
		removeCallbacks(this);
	}

	@Override
	public void run() {
		// Ends a run that was already queued when stopFlow was called.
		if (!flowing) {
			return;
		}
		if (entities != null) {
			for (ShapeEntity entity : entities) {
				entity.update(getWidth(), getHeight());
			}
		}
		invalidate();
		postDelayed(this, FRAME_MS);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (entities != null) {
			for (ShapeEntity entity : entities) {
				entity.draw(canvas, paint);
			}
		}
	}
}
