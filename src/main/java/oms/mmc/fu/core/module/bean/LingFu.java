/*
 * Packs a fu's type and id into one int, and keeps its owned steps (请符, 开光, 加持) and its free and
 * new marks as bits of a private state. The static getType and getId decode any flags value, and
 * the instance setters rewrite one half while keeping the other. clone gives a copy with its own
 * copies list and label, and reset then turns that copy back into an unowned fu.
 */
package oms.mmc.fu.core.module.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A fu of the catalogue or an owned copy of it: flags = type * 1000 + id (type 1..9, id 0-based).
 */
public class LingFu implements Cloneable {
	/**
	 * Bit masks over state. Each step is one bit, so steps combine, e.g. QING|KAI is 3.
	 */
	private static final int QING = 1, KAI = 2, JIA = 4, FREE = 8, NEW = 16;

	public String fuName;
	public List<LingFu> list = new ArrayList<LingFu>();
	public UserLabel userLabel;
	public int flags;
	public String fuId;
	private int state;

	public static int getType(int flags) {
		return flags / 1000;
	}

	public static int getId(int flags) {
		return flags % 1000;
	}

	public void setType(int type) {
		// Keeps the id: flags 3005 with setType(4) becomes 4005.
		flags = type * 1000 + getId(flags);
	}

	public int getType() {
		return getType(flags);
	}

	public void setId(int id) {
		// The id must stay below 1000, or the excess spills into the type that getType reads.
		flags = getType(flags) * 1000 + id;
	}

	public int getId() {
		return getId(flags);
	}

	public int getFlags() {
		return flags;
	}

	public String getFuId() {
		return fuId;
	}

	public boolean isQingfu() {
		return (state & QING) != 0;
	}

	public void setQingfu() {
		state |= QING;
	}

	public boolean isKaiguang() {
		return (state & KAI) != 0;
	}

	public void setKaiguang() {
		state |= KAI;
	}

	public boolean isJiachi() {
		return (state & JIA) != 0;
	}

	public void setJiachi() {
		state |= JIA;
	}

	public boolean isFree() {
		return (state & FREE) != 0;
	}

	public void setFree() {
		state |= FREE;
	}

	public void clearFree() {
		state &= ~FREE;
	}

	public boolean isNew() {
		return (state & NEW) != 0;
	}

	public void setNew() {
		state |= NEW;
	}

	/** Clears the owned states and the fuId; type, id, name, label, free and new stay. */
	public void reset() {
		state &= ~(QING | KAI | JIA);
		fuId = null;
	}

	@Override
	public LingFu clone() {
		try {
			LingFu fu = (LingFu) super.clone();
			// The new list holds the same LingFu elements, so adding to the copy's list leaves
			// this one's alone. A null list becomes an empty one.
			fu.list = new ArrayList<LingFu>(list == null ? new ArrayList<LingFu>() : list);
			fu.userLabel = userLabel == null ? null : userLabel.copy();
			return fu;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public String toString() {
		return "LingFu[" + fuName + ", flags=" + flags + ", fuId=" + fuId + ", state=" + state
				+ ", copies=" + (list == null ? 0 : list.size()) + "]";
	}
}
