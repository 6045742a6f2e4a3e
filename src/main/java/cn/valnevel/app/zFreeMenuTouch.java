package cn.valnevel.app;

import cn.valnevel.lib.zMenuTouch;

import javax.microedition.lcdui.Graphics;

/**
 * A menu whose items play their press animation when chosen: the choice takes effect, the item
 * back in its normal look, once OnDrawItem reports that the animation has finished. In free mode the items also
 * register their own touch buttons as they are drawn.
 */
public abstract class zFreeMenuTouch extends zMenuTouch {
	public boolean setMenuModeFree;
	/** How many items have registered their touch button. */
	public int menunum;
	/** How many items the shown menu holds. */
	public int ThisItemsCount;

	private int m_Chosen = -1;
	private boolean m_ChosenDone;

	/** Draws an item; true once its animation has finished. */
	public abstract boolean OnDrawItem(Graphics g, int[] curItem, int ix, int iy, int index);

	/** Plays the item's press animation (unselect) or sets it back to its normal one. */
	public abstract void OnItemSelectedPlay(int[] Itemline, boolean unselect);

	public void SetMenu(int id) {
		super.SetMenu(id);
		ThisItemsCount = m_itemsCount;
		menunum = 0;
		m_Chosen = -1;
	}

	protected void DrawItem(Graphics g, int[] item, int x, int y, int index) {
		if (OnDrawItem(g, item, x, y, index) && index == m_Chosen) {
			m_ChosenDone = true;
		}
	}

	protected void ActivateItem(int index) {
		if (m_Chosen < 0) {
			m_Chosen = index;
			OnItemSelectedPlay(OnGetDefines()[m_items[index]], true);
		}
	}

	public void Draw(Graphics g) {
		super.Draw(g);
		if (m_ChosenDone) {
			int chosen = m_Chosen;
			m_ChosenDone = false;
			m_Chosen = -1;
			OnItemSelectedPlay(OnGetDefines()[m_items[chosen]], false);
			super.ActivateItem(chosen);
		}
	}
}
