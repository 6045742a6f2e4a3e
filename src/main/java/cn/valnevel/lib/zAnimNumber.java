/*
 * Draws a string as a row of sprite anims, one cell per character, re-aiming one shared player at
 * each character's anim before rendering it.
 */
package cn.valnevel.lib;

import javax.microedition.lcdui.Graphics;

/**
 * Draws a string with one sprite anim per character: firstAnim plus the character's index in
 * charset, each in a cell of cellW x cellH.
 */
public class zAnimNumber {
	private zAnimPlayer m_Anim;
	private final String m_Charset;
	private final int m_FirstAnim;
	private final int m_CellW;
	private final int m_CellH;
	private String m_Text = "";

	public zAnimNumber(String bmp, String png, String charset, int firstAnim, int cellW, int cellH) {
		m_Anim = zServiceAnim.AnimCreate(bmp, png);
		m_Charset = charset;
		m_FirstAnim = firstAnim;
		m_CellW = cellW;
		m_CellH = cellH;
	}

	public void SetText(String text) {
		m_Text = text;
	}

	public void Draw(Graphics g, int x, int y, int anchor) {
		int w = m_Text.length() * m_CellW;
		// The anchor sets the row's left edge: 3 characters with cellW 20 give w 60, and HCENTER
		// at x 100 gives left 70; RIGHT gives x - w; otherwise it is x.
		int left = (anchor & Graphics.HCENTER) != 0 ? x - w / 2 : (anchor & Graphics.RIGHT) != 0 ? x - w : x;
		int top = (anchor & Graphics.VCENTER) != 0 ? y - m_CellH / 2 : (anchor & Graphics.BOTTOM) != 0 ? y - m_CellH : y;
		for (int i = 0; i < m_Text.length(); i++) {
			int c = m_Charset.indexOf(m_Text.charAt(i));
			// Characters missing from charset draw nothing but still keep their cell.
			if (c >= 0) {
				m_Anim.SetAnim(m_FirstAnim + c, -1);
				m_Anim.SetPos(left + i * m_CellW + m_CellW / 2, top + m_CellH / 2);
				m_Anim.Render(g);
			}
		}
	}

	public void Clean() {
		zServiceAnim.AnimDestroy(m_Anim, true, true);
		m_Anim = null;
	}
}
