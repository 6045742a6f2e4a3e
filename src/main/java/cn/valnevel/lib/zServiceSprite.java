package cn.valnevel.lib;

import java.util.Hashtable;

/**
 * Shares sprites: each descriptor with its PNGs is loaded once and kept while anybody holds it.
 */
public class zServiceSprite {
	private static final Hashtable s_Sprites = new Hashtable();	// key -> zSprite

	/**
	 * The shared sprite, loaded on first use, or null where it cannot be loaded. Every sprite is
	 * shared, so the flag is not read.
	 */
	public static zSprite Get(String bmp, String[] pngs, boolean unique) {
		StringBuffer key = new StringBuffer(bmp);
		for (int i = 0; i < pngs.length; i++) {
			key.append('|').append(pngs[i]);
		}
		zSprite s = (zSprite) s_Sprites.get(key.toString());
		if (s == null) {
			s = zSprite.Load(bmp, pngs);
			if (s == null) {
				return null;
			}
			s.m_Key = key.toString();
			s_Sprites.put(s.m_Key, s);
		}
		AddRef(s);
		return s;
	}

	static void AddRef(zSprite s) {
		s.m_Refs++;
	}

	/** Gives a sprite back; the last one out frees it (images and data together). */
	public static void Put(zSprite s, boolean freeImages, boolean freeData) {
		if (s.m_Refs == 0) {
			return;
		}
		if (--s.m_Refs == 0) {
			s_Sprites.remove(s.m_Key);
			s.Release();
		}
	}
}
