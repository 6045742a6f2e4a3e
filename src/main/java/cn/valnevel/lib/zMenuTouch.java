package cn.valnevel.lib;

import javax.microedition.lcdui.Graphics;

/**
 * A menu tree drawn from the rows of OnGetDefines(): {background id, button sprite id, item id,
 * depth, hidden, ..., action}. A row one deeper than the row above it belongs to that row.
 * SetMenu(id) shows the children of item id over the background of its row, one line each; up and
 * down move the focus, fire or a touch on a line chooses it: an item with children opens them, any
 * other is handed to OnItemSelected. Back, or a tap on LRSKRect, returns to the parent; back at the
 * top hides the menu. Each shown line is a touch button that sends 0x80 | its index.
 */
public abstract class zMenuTouch {
	/** {left, top, right, bottom} of a menu line around its anchor. */
	public static int[] FrameRect;
	public static int LINE_HEIGHT;
	public static int LINE_WIDTH;

	/** The back soft key {x, y, w, h}. */
	public int[] LRSKRect;
	/** Spreads the lines over the whole height of the draw region, rather than one under another. */
	public boolean setMenuModeV;
	/** The item whose children are shown. */
	public int m_rootID;
	public int m_itemsCount;
	public boolean Inited;
	public boolean m_visible;

	/** The rows of the shown items. */
	protected int[] m_items;
	private int m_rootRow;
	private int m_focus;

	private static final int COL_BG = 0;
	private static final int COL_ID = 2;
	private static final int COL_DEPTH = 3;
	private static final int COL_HIDDEN = 4;

	public abstract void OnInit();

	public abstract int[][] OnGetDefines();

	/** {centre x, centre y, width, height} of the lines of menu rootid. */
	public abstract int[] OnGetDrawRegion(int rootid);

	public abstract void OnDrawBackground(Graphics g, int bg_id);

	public void OnDrawItem(Graphics g, int[] curItem, int x, int y) {
	}

	public abstract void OnMenuChange();

	public abstract boolean OnItemSelected(int[] Itemline);

	public abstract void OnDrawLRSK(boolean Isneed, Graphics g);

	/** Back at the top of the tree. */
	public abstract void OnDistoryApp();

	public void Init() {
		m_visible = true;
		OnInit();
		Inited = true;
	}

	public void SetMenu(int id) {
		int[][] defs = OnGetDefines();
		int row = 0;
		while (defs[row][COL_ID] != id) {
			row++;
		}
		m_rootRow = row;
		m_rootID = id;
		m_items = Children(row);
		m_itemsCount = m_items.length;
		m_focus = -1;
		MoveFocus(1);
		cTouch.ClearBtns();
		for (int i = 0; i < m_itemsCount; i++) {
			if (defs[m_items[i]][COL_HIDDEN] == 0) {
				int[] p = ItemPos(i);
				cTouch.AddBtn(480, 800, new int[] { p[0] + FrameRect[0], p[1] + FrameRect[1], LINE_WIDTH,
						LINE_HEIGHT }, 0, null, null, 0x80 | i);
			}
		}
		OnMenuChange();
	}

	private int[] Children(int row) {
		int[][] defs = OnGetDefines();
		int depth = defs[row][COL_DEPTH];
		int n = 0;
		int[] rows = new int[defs.length];
		for (int r = row + 1; r < defs.length && defs[r][COL_DEPTH] > depth; r++) {
			if (defs[r][COL_DEPTH] == depth + 1) {
				rows[n++] = r;
			}
		}
		int[] children = new int[n];
		System.arraycopy(rows, 0, children, 0, n);
		return children;
	}

	/** The anchor of line i: the lines share the region's centre. */
	private int[] ItemPos(int i) {
		int[] region = OnGetDrawRegion(m_rootID);
		int step = setMenuModeV ? region[3] / m_itemsCount : LINE_HEIGHT;
		return new int[] { region[0], region[1] - step * m_itemsCount / 2 + step * i + step / 2 };
	}

	/** Moves the focus to the next shown line that way, if there is one. */
	private void MoveFocus(int dir) {
		int[][] defs = OnGetDefines();
		for (int i = m_focus + dir; i >= 0 && i < m_itemsCount; i += dir) {
			if (defs[m_items[i]][COL_HIDDEN] == 0) {
				m_focus = i;
				return;
			}
		}
	}

	public void Draw(Graphics g) {
		if (!m_visible) {
			return;
		}
		int[][] defs = OnGetDefines();
		OnDrawBackground(g, defs[m_rootRow][COL_BG]);
		int[] items = m_items;
		for (int i = 0; i < items.length; i++) {
			int[] p = ItemPos(i);
			DrawItem(g, defs[items[i]], p[0], p[1], i);
		}
		if (m_focus >= 0) {
			int[] p = ItemPos(m_focus);
			g.setColor(0xFF8000);
			g.drawRect(p[0] + FrameRect[0] - 2, p[1] + FrameRect[1] - 2, LINE_WIDTH + 3, LINE_HEIGHT + 3);
		}
		OnDrawLRSK(true, g);
	}

	protected void DrawItem(Graphics g, int[] item, int x, int y, int index) {
		OnDrawItem(g, item, x, y);
	}

	public boolean keyPressed(int keyCode) {
		if (!m_visible) {
			return false;
		}
		if (keyCode > 0 && (keyCode & 0x80) != 0) {
			ChooseItem(keyCode & 0x7F);
			return true;
		}
		switch (keyCode) {
		case -1:
			MoveFocus(-1);
			return true;
		case -2:
			MoveFocus(1);
			return true;
		case -5:
			if (m_focus >= 0) {
				ChooseItem(m_focus);
			}
			return true;
		case -7:
			BackToParent();
			return true;
		}
		return false;
	}

	private void ChooseItem(int index) {
		if (index < m_itemsCount && OnGetDefines()[m_items[index]][COL_HIDDEN] == 0) {
			m_focus = index;
			ActivateItem(index);
		}
	}

	/** Opens the item's children, or hands it to OnItemSelected. */
	protected void ActivateItem(int index) {
		int row = m_items[index];
		if (Children(row).length > 0) {
			SetMenu(OnGetDefines()[row][COL_ID]);
		} else {
			OnItemSelected(OnGetDefines()[row]);
		}
	}

	public void pointerPressed(int x, int y) {
		if (m_visible && cMath.Math_PointInRect(x, y, LRSKRect)) {
			BackToParent();
		}
	}

	public void pointerReleased(int x, int y) {
	}

	public void BackToParent() {
		int[][] defs = OnGetDefines();
		int depth = defs[m_rootRow][COL_DEPTH];
		if (depth == 0) {
			ChangeVisible(false);
			OnDistoryApp();
			return;
		}
		int row = m_rootRow;
		while (defs[row][COL_DEPTH] >= depth) {
			row--;
		}
		SetMenu(defs[row][COL_ID]);
	}

	public void ChangeVisible(boolean visible) {
		m_visible = visible;
	}

	public void Finalize() {
		cTouch.ClearBtns();
	}
}
