package cn.valnevel.lib;

/**
 * The game's bitmap font: the colour that its text takes.
 */
public class zFont {
	public int m_Color;

	public void SetBitmapFontColor(int rgb) {
		m_Color = rgb;
	}
}
