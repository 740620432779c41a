package oms.mmc.fu.core.module.bean;

/**
 * The recommendation shown after 加持: a link with its texts and up to two other fus to ask for.
 */
public class TuiJian {
	public String title, subTitle, content, link;
	public int icon;
	public Items item, next;

	public static class Items {
		public String name, desc;
		public int flag;
	}

	@Override
	public String toString() {
		// Only title and link are shown; the texts, icon and items are left out.
		return "TuiJian[" + title + ", " + link + "]";
	}
}
