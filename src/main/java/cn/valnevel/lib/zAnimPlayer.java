package cn.valnevel.lib;

import javax.microedition.lcdui.Graphics;

/**
 * Plays one anim of a sprite at a place: each Update is one tick, and an aframe shows for its time
 * in ticks.
 */
public class zAnimPlayer {
	private zSprite m_Sprite;
	private int m_Anim;
	private int m_AFrame;
	private int m_Time;
	private int m_Loops = -1;
	private boolean m_Over;
	private int m_X;
	private int m_Y;

	public zAnimPlayer(zSprite sprite) {
		m_Sprite = sprite;
	}

	/** Plays anim from its start: loops -1 for ever, n n times (0: over at once). */
	public void SetAnim(int anim, int loops) {
		m_Anim = anim;
		m_Loops = loops;
		m_AFrame = 0;
		m_Time = 0;
		m_Over = loops == 0;
	}

	public void SetPos(int x, int y) {
		m_X = x;
		m_Y = y;
	}

	public void Update() {
		if (m_Over || ++m_Time < m_Sprite.GetAFrameTime(m_Sprite.GetAFrameIndex(m_Anim, m_AFrame))) {
			return;
		}
		m_Time = 0;
		if (m_AFrame + 1 < m_Sprite.GetAFrames(m_Anim)) {
			m_AFrame++;
		} else if (m_Loops > 0 && --m_Loops == 0) {
			m_Over = true;
		} else {
			m_AFrame = 0;
		}
	}

	/** Draws the current aframe; an anim that is over stays on its last one. */
	public void Render(Graphics g) {
		int af = m_Sprite.GetAFrameIndex(m_Anim, m_AFrame);
		m_Sprite.PaintFrame(g, m_Sprite.GetAFrameFrame(af), m_X + m_Sprite.GetAFramesOX(af),
				m_Y + m_Sprite.GetAFramesOY(af));
	}

	public boolean IsAnimOver() {
		return m_Over;
	}

	/** {left, top, right, bottom} around the anchor of the anim's aframe. */
	public int[] GetFrameRect(int anim, int aframe) {
		int af = m_Sprite.GetAFrameIndex(anim, aframe);
		int[] r = m_Sprite.GetFrameRect(m_Sprite.GetAFrameFrame(af));
		r[0] += m_Sprite.GetAFramesOX(af);
		r[2] += m_Sprite.GetAFramesOX(af);
		r[1] += m_Sprite.GetAFramesOY(af);
		r[3] += m_Sprite.GetAFramesOY(af);
		return r;
	}

	public zSprite GetSprite() {
		return m_Sprite;
	}

	public void SetSprite(zSprite sprite) {
		m_Sprite = sprite;
	}
}
