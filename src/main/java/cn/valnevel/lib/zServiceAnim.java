package cn.valnevel.lib;

/**
 * Makes anim players on shared sprites and gives their sprites back.
 */
public class zServiceAnim {
	public static zAnimPlayer AnimCreate(String bmp, String png) {
		return AnimCreate(bmp, new String[] { png });
	}

	/** A player on the sprite, or null where the sprite cannot be loaded. */
	public static zAnimPlayer AnimCreate(String bmp, String[] pngs) {
		zSprite s = zServiceSprite.Get(bmp, pngs, false);
		return s == null ? null : new zAnimPlayer(s);
	}

	public static zAnimPlayer AnimCreate(zSprite sprite) {
		zServiceSprite.AddRef(sprite);
		return new zAnimPlayer(sprite);
	}

	public static void AnimDestroy(zAnimPlayer anim, boolean freeImages, boolean freeData) {
		if (anim == null) {
			return;
		}
		zServiceSprite.Put(anim.GetSprite(), freeImages, freeData);
		anim.SetSprite(null);
	}
}
