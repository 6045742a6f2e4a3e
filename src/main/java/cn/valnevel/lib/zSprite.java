package cn.valnevel.lib;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A sprite: its descriptor (a *.bmp resource) and the PNGs it cuts its modules from.
 *
 * The descriptor is text, one entry a line, blank lines and lines from '#' left out:
 * <pre>
 * M image x y w h            a module: a rectangle of PNG number image (0 for the first PNG)
 * F module ox oy ...         a frame: modules at offsets from the anchor
 * A frame time ox oy ...     an anim: frames shown time updates each, at offsets
 * </pre>
 * Modules, frames and anims are numbered from 0 in the order they come. An F line's modules form
 * one run of fmodules, an A line's frames one run of aframes; runs follow each other.
 */
public class zSprite {
	/** Its key in zServiceSprite, and how many hold it there. */
	String m_Key;
	int m_Refs;
	private Image[] m_Images;
	private int[] m_Modules = new int[0];	// image, x, y, w, h
	private int[] m_FModules = new int[0];	// module, ox, oy
	private int[] m_AFrames = new int[0];	// frame, time, ox, oy
	private int[] m_FrameStart = new int[1];	// first fmodule of each frame, then the end
	private int[] m_AnimStart = new int[1];	// first aframe of each anim, then the end

	/** Loads the sprite, or gives null where its descriptor or an image it uses is missing. */
	static zSprite Load(String bmp, String[] pngs) {
		byte[] bin = Utils.GetBin(bmp);
		if (bin == null) {
			return null;
		}
		zSprite s = new zSprite();
		String[] lines = cCP.Split(new String(bin), "\n");
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i].trim();
			if (line.length() == 0 || line.charAt(0) == '#') {
				continue;
			}
			String[] w = cCP.Split(line, " ");
			int[] v = new int[w.length - 1];
			for (int k = 0; k < v.length; k++) {
				v[k] = Integer.parseInt(w[k + 1]);
			}
			switch (w[0].charAt(0)) {
			case 'M':
				s.m_Modules = append(s.m_Modules, v);
				break;
			case 'F':
				s.m_FModules = append(s.m_FModules, v);
				s.m_FrameStart = append(s.m_FrameStart, new int[] { s.m_FModules.length / 3 });
				break;
			case 'A':
				s.m_AFrames = append(s.m_AFrames, v);
				s.m_AnimStart = append(s.m_AnimStart, new int[] { s.m_AFrames.length / 4 });
				break;
			}
		}
		s.m_Images = new Image[pngs.length];
		try {
			for (int m = 0; m < s.m_Modules.length; m += 5) {
				int img = s.m_Modules[m];
				if (s.m_Images[img] == null) {
					s.m_Images[img] = Image.createImage(pngs[img]);
				}
			}
		} catch (IOException e) {
			Utils.Dbg("sprite " + bmp + ": " + e);
			return null;
		}
		return s;
	}

	private static int[] append(int[] a, int[] b) {
		int[] r = new int[a.length + b.length];
		System.arraycopy(a, 0, r, 0, a.length);
		System.arraycopy(b, 0, r, a.length, b.length);
		return r;
	}

	void Release() {
		m_Images = null;
	}

	/** How many aframes the anim has. */
	int GetAFrames(int anim) {
		return m_AnimStart[anim + 1] - m_AnimStart[anim];
	}

	/** The sprite-wide number of the anim's aframe. */
	int GetAFrameIndex(int anim, int aframe) {
		return m_AnimStart[anim] + aframe;
	}

	int GetAFrameFrame(int af) {
		return m_AFrames[af * 4];
	}

	int GetAFrameTime(int af) {
		return m_AFrames[af * 4 + 1];
	}

	public int GetAFramesOX(int af) {
		return m_AFrames[af * 4 + 2];
	}

	public int GetAFramesOY(int af) {
		return m_AFrames[af * 4 + 3];
	}

	public int GetFModuleOX(int fm) {
		return m_FModules[fm * 3 + 1];
	}

	public int GetFModuleOY(int fm) {
		return m_FModules[fm * 3 + 2];
	}

	/** {left, top, right, bottom} of the frame's modules around the anchor. */
	int[] GetFrameRect(int frame) {
		int[] r = { Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE };
		for (int fm = m_FrameStart[frame]; fm < m_FrameStart[frame + 1]; fm++) {
			int m = m_FModules[fm * 3] * 5;
			r[0] = Math.min(r[0], GetFModuleOX(fm));
			r[1] = Math.min(r[1], GetFModuleOY(fm));
			r[2] = Math.max(r[2], GetFModuleOX(fm) + m_Modules[m + 3]);
			r[3] = Math.max(r[3], GetFModuleOY(fm) + m_Modules[m + 4]);
		}
		return r;
	}

	public int GetFrameWidth(int frame) {
		int[] r = GetFrameRect(frame);
		return r[2] - r[0];
	}

	public int GetFrameHeight(int frame) {
		int[] r = GetFrameRect(frame);
		return r[3] - r[1];
	}

	/** Draws the frame's modules at their offsets from (x, y). */
	void PaintFrame(Graphics g, int frame, int x, int y) {
		for (int fm = m_FrameStart[frame]; fm < m_FrameStart[frame + 1]; fm++) {
			int m = m_FModules[fm * 3] * 5;
			g.drawRegion(m_Images[m_Modules[m]], m_Modules[m + 1], m_Modules[m + 2], m_Modules[m + 3],
					m_Modules[m + 4], 0, x + GetFModuleOX(fm), y + GetFModuleOY(fm),
					Graphics.TOP | Graphics.LEFT);
		}
	}
}
