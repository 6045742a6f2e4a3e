package cn.valnevel.lib;

import java.util.Hashtable;

/**
 * Shares sprites: each descriptor with its PNGs is loaded once and kept while anybody holds it.
 */
public class zServiceSprite {
	private static final Hashtable s_Sprites = new Hashtable();	// key -> zSprite
	private static final Hashtable s_Keys = new Hashtable();	// zSprite -> key
	private static final Hashtable s_Refs = new Hashtable();	// zSprite -> Integer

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
			s_Sprites.put(key.toString(), s);
			s_Keys.put(s, key.toString());
			s_Refs.put(s, new Integer(0));
		}
		AddRef(s);
		return s;
	}

	static void AddRef(zSprite s) {
		s_Refs.put(s, new Integer(((Integer) s_Refs.get(s)).intValue() + 1));
	}

	/** Gives a sprite back; the last one out frees it (images and data together). */
	public static void Put(zSprite s, boolean freeImages, boolean freeData) {
		Integer refs = (Integer) s_Refs.get(s);
		if (refs == null) {
			return;
		}
		if (refs.intValue() > 1) {
			s_Refs.put(s, new Integer(refs.intValue() - 1));
			return;
		}
		s_Refs.remove(s);
		s_Sprites.remove(s_Keys.remove(s));
		s.Release();
	}
}
