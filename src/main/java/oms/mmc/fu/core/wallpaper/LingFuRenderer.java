/*
 * Builds and animates the layered image of one LingFu. When the Renderer base calls initRenderer,
 * sprites are added in this order: a default background, an optional jiachi backdrop, and the
 * LingFu image with the user's label drawn on it in vertical columns. Kaiguang or jiachi items
 * also get a pulsing light layer and 40 rising dot particles. Each updateFrame steps the light
 * alpha and moves the particles. Label drawing uses the textPaint configured at the start of
 * initBitmaps.
 */
package oms.mmc.fu.core.wallpaper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.Random;

import oms.mmc.fu.core.LingFuSource;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.helper.LingFuDataUtils;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.module.bean.UserLabel;
import oms.mmc.util.ViewUtils;
import oms.mmc.util.LogUtil;
import oms.mmc.widget.graphics.draw.Renderer;
import oms.mmc.widget.graphics.draw.Sprite;

public class LingFuRenderer extends Renderer implements LingFuSource {

	private Sprite lightLayer = null;
	private Sprite[] particles = null;
	
	private Paint textPaint = new Paint();
	
	Random random = new Random();
	
	private LingFu lingFu = null;
	private Context context = null;
	
	public LingFuRenderer(Context context, LingFu fu) {
		this.context = context;
		this.lingFu = fu;
	}

	/**
	 * Draws onto the given bitmap in place and returns that same bitmap, so the bitmap must be
	 * mutable for Canvas to accept it.
	 */
	private Bitmap drawLabel(Bitmap bitmap, UserLabel label) {
		LogUtil.e("[drawLabel] bmp width=" + bitmap.getWidth() + ", bmp height="+bitmap.getHeight());
		
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.TRANSPARENT);
		
		drawLabelLines(canvas, bitmap, label);
		
		canvas.save(Canvas.ALL_SAVE_FLAG);
		canvas.restore();
		
		return bitmap;
	}

	/**
	 * Joins the non-empty fields in name, time, addr order, each as caption + " " + value, with
	 * "\n" between lines; e.g. only name and addr give labelName + " " + name + "\n" + labelAddr +
	 * " " + addr. All three empty yields "". The space matters because drawText advances only 13
	 * px for it.
	 */
	private String buildLabelText(UserLabel label) {
		String labelText = "";
		if (!TextUtils.isEmpty(label.name)) {
			labelText += label.labelName + " " + label.name;
		}
		if (!TextUtils.isEmpty(label.time)) {
			labelText += (TextUtils.isEmpty(labelText)) ? "" : "\n";
			labelText += label.labelTime + " " + label.time;
		}
		if (!TextUtils.isEmpty(label.addr)) {
			labelText += (TextUtils.isEmpty(labelText)) ? "" : "\n";
			labelText += label.labelAddr + " " + label.addr;
		}
		LogUtil.e("text= " + labelText);
		return labelText;
	}
	
	/**
	 * These two are raw pixels; only DRAW_LINE_MARGIN is converted from dip.
	 */
	private static final int DRAW_PADDING_X = 13;
	private static final int DRAW_TEXT_SPACE_X = 7;
	
	private static final int DRAW_LINE_MARGIN = 8;
	
	/**
	 * Writes text top to bottom in columns running right to left, with x as the right edge of the
	 * first column. All columns use the width of the first character; e.g. x=500 and width 40 put
	 * the first column at 460, and each "\n" moves left by 40+7 to 413 and returns y to the top
	 * margin.
	 */
	private void drawText(Canvas canvas, Bitmap bitmap, String text, float x, float y) {
		LogUtil.e("[drawLabel] drawText: text=" + text + ", x=" + x + ",y=" + y);
		FontMetrics fontMetrics = textPaint.getFontMetrics();
		float newCharWidth = 0;
		char[] chars = text.toCharArray();
		for (char c : chars) {
			String t = String.valueOf(c);
			if (newCharWidth == 0) {
				newCharWidth = textPaint.measureText(t);
				x = x - newCharWidth;
			}
			if ("\n".equals(t)) {
				y = ViewUtils.dipToPx(context, DRAW_LINE_MARGIN);
				x = x - (DRAW_TEXT_SPACE_X + newCharWidth); // 换行
				continue;
			} else if (" ".equals(t)) {
				y = y + (DRAW_PADDING_X);
			} else if (y == 0) {
				y = y + (DRAW_PADDING_X);
			} else {
				// A glyph advances y by a full line height before it is drawn, while a space (or a
				// glyph at y=0) advances only 13 px.
				y = y + (getTextLineHeight());
			}
			
			// Past the bitmap height plus one line plus padding, text wraps to a new column
			// starting at y=0.
			if (y > bitmap.getHeight() + (getTextLineHeight()) + DRAW_PADDING_X) {
				y = 0;
				x = x - (DRAW_TEXT_SPACE_X + newCharWidth);
			}
			
			// Subtracting the negative ascent moves the baseline down, so y marks the top of the
			// glyph.
			canvas.drawText(t, x, y - fontMetrics.ascent, textPaint);
		}
	}

	@SuppressWarnings("deprecation")
	private void drawLabelLines(Canvas canvas, Bitmap bitmap, UserLabel label) {
		final float charWidth = measureChar();
		final float x = bitmap.getWidth() - DRAW_PADDING_X;
		float y = ViewUtils.dipToPx(context, DRAW_LINE_MARGIN);

		String text = buildLabelText(label);
		if (!TextUtils.isEmpty(text)) {
			drawText(canvas, bitmap, text, x, y);
			UserLabel nextLabel = label.next;
			if (nextLabel != null) {
				String next = buildLabelText(nextLabel);
				if (!TextUtils.isEmpty(next)) {
					int num = 0;
					if (!TextUtils.isEmpty(nextLabel.name)) {
						num++;
					}
					if (!TextUtils.isEmpty(nextLabel.time)) {
						num++;
					}
					if (!TextUtils.isEmpty(nextLabel.addr)) {
						num++;
					}
					float newx = (num*charWidth) + ((num-1)*DRAW_TEXT_SPACE_X) + DRAW_PADDING_X;
					
					drawText(canvas, bitmap, next, newx, y);
				}
			}
		}
	}

	/**
	 * Needs the stage already sized, since every layer is scaled to the stage width and height.
	 * Each source bitmap is recycled once its scaled copy exists.
	 */
	private void initBitmaps() {
		String fontPath = getContext().getString(R.string.fy_font);

		Typeface typeface = null;
		// A custom typeface is loaded only when the fy_font string is non-empty.
		if(!TextUtils.isEmpty(fontPath)) {
			typeface = Typeface.createFromAsset(getContext().getAssets(), fontPath);
		}
		if (typeface != null) {
			textPaint.setTypeface(typeface);
		}
		textPaint.setFlags(Paint.ANTI_ALIAS_FLAG); 
		textPaint.setColor(Color.BLACK);
		textPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.fy_wallpager_font_size));
		
		Bitmap defaultFuBitmap = BitmapFactory.decodeResource(getResources2(), R.drawable.fy_lingfu_default);
		getStage().addSprite(new Sprite(Bitmap.createScaledBitmap(defaultFuBitmap, getStage().getWidth(), getStage().getHeight(), true)));
		defaultFuBitmap.recycle();
		
		if (lingFu.isJiachi()) {
			Bitmap jiachi = BitmapFactory.decodeResource(getResources2(), R.drawable.fy_lingfu_bck_jia);
			getStage().addSprite(new Sprite(Bitmap.createScaledBitmap(jiachi, getStage().getWidth(), getStage().getHeight(), true)));
			jiachi.recycle();
		}
		
		Bitmap fuBitmap = LingFuDataUtils.loadLingFuImage(getContext(), lingFu);
		// The label is drawn only when at least one of name, addr or time is non-empty.
		if (lingFu.userLabel != null && (!(TextUtils.isEmpty(lingFu.userLabel.name) && TextUtils.isEmpty(lingFu.userLabel.addr) && TextUtils.isEmpty(lingFu.userLabel.time)))) {
			fuBitmap = drawLabel(fuBitmap, lingFu.userLabel);
		}
		getStage().addSprite(new Sprite(Bitmap.createScaledBitmap(fuBitmap, getStage().getWidth(), getStage().getHeight(), true)));
		fuBitmap.recycle();
		
		if (lingFu.isKaiguang() || lingFu.isJiachi()) {
			Bitmap lightBitmap = BitmapFactory.decodeResource(getResources2(), R.drawable.fy_lingfu_light_wai);
			lightLayer = new Sprite(Bitmap.createScaledBitmap(lightBitmap, getStage().getWidth(), getStage().getHeight(), true));
			// The light layer starts at alpha 5 and rising; these attributes hold the pulse state
			// between frames.
			lightLayer.setAttribute("alpha", 5);
			lightLayer.setAttribute("isAdd", true);
			lightBitmap.recycle();
			getStage().addSprite(lightLayer);

			Bitmap dotBitmap = BitmapFactory.decodeResource(	getResources2(), R.drawable.fy_dot);

			particles = new Sprite[40];
			for (int i = 0; i < particles.length; i++) {
				particles[i] = new Sprite(dotBitmap);
				// nextInt(6)+3 is 3..8, so the scale is 0.3..0.8, and alpha is 100..255.
				float ratio = 0.1F * (random.nextInt(6) + 3);
				particles[i].setAlpha(random.nextInt(156) + 100);
				particles[i].scale(ratio, ratio, new float[0]);
				particles[i].setX((float) random.nextInt(getStage().getWidth()));
				particles[i].setY(random.nextInt(getStage().getHeight()));
				
				getStage().addSprite(particles[i]);
			}
		}
	}

	/**
	 * Steps alpha by 5 each frame, turning down once it exceeds 254 and up once it drops below 0.
	 * Starting at 5, it runs 10, ..., 255, 250, ..., 0, -5, 0, 10, ...
	 */
	private void updateLightLayer() {
		if (lightLayer != null) {
			int alpha = (Integer) lightLayer.getAttribute("alpha");
			boolean isAdd = (Boolean) lightLayer.getAttribute("isAdd");
			if (alpha > 254 && isAdd) {
				isAdd = false;
			}
			if (alpha < 0 && !isAdd) {
				isAdd = true;
			}
			if (isAdd) {
				alpha = alpha + 5;
			} else {
				alpha = alpha - 5;
			}
			lightLayer.setAttribute("alpha", alpha);
			lightLayer.setAttribute("isAdd", isAdd);
			lightLayer.setAlpha(alpha);
		}
	}

	/**
	 * Particles move up 1 px per frame. Once the second position value is below 0, each frame has
	 * a 1-in-5 chance to respawn the particle at the bottom with a new x and alpha; otherwise it
	 * keeps moving.
	 */
	private void updateParticles() {
		if (particles != null) {
			for (int i = 0; i < particles.length; i++) {
				if (particles[i].getPosition()[1] < 0 && random.nextInt(5) == 0) {
					particles[i].setY(getStage().getHeight());
					particles[i].setX((float) random.nextInt(getStage().getWidth()));
					particles[i].setAlpha(random.nextInt(156) + 100);
				} else {
					particles[i].move(0.0F, -1.0F);
				}
			}
		}
	}
	
	private float getTextLineHeight() {
		FontMetrics fontMetrics = textPaint.getFontMetrics();
		// The line height is the descent-ascent span rounded up to whole pixels.
		float fontHeight = (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
		return fontHeight;
	}
	
	/**
	 * The width of one CJK glyph serves as the column width when placing the second label.
	 */
	private float measureChar() {
		return textPaint.measureText("字");
	}
	
	@Override
	protected void initRenderer() {
		super.initRenderer();
		
		getStage().prepare(40);
		initBitmaps();
		
	}

	/**
	 * Uses the context given to the constructor, while the font and dimension lookups use the base
	 * class's getContext().
	 */
	protected Resources getResources2() {
		return context.getResources();
	}
	
	@Override
	protected void updateFrame() {
		super.updateFrame();
		updateLightLayer();
		updateParticles();
	}

}
