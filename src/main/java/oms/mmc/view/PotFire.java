/*
 * ShaoFire subclass with nothing of its own; it draws and scales exactly as its parent does.
 */
package oms.mmc.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The brazier's fire.
 */
public class PotFire extends ShaoFire {

	public PotFire(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
