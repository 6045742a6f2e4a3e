package cn.valnevel.lib;

/**
 * Tile layers read from map bytes: a sizes blob (width, then height) and a data blob (the tiles row
 * by row), big-endian numbers of the given byte counts.
 */
public class zTileLayer {
	private int[][] m_Tiles;
	private int[] m_Width;
	private int[] m_Height;

	public void Tileset_Init(int layers, int screenW, int screenH, int tileW, int tileH) {
		m_Tiles = new int[layers][];
		m_Width = new int[layers];
		m_Height = new int[layers];
	}

	/**
	 * Reads a layer's tiles; a tile keeps its low tileBits bits. This layer is not drawn, so it takes
	 * no images or palettes.
	 */
	public void Tileset_LoadLayer(int layer, byte[] sizes, byte[] data, Object images, Object palettes,
			boolean draw, int tileBits, int sizeBytes, int tileBytes) {
		m_Width[layer] = read(sizes, 0, sizeBytes);
		m_Height[layer] = read(sizes, sizeBytes, sizeBytes);
		int[] tiles = new int[m_Width[layer] * m_Height[layer]];
		for (int i = 0; i < tiles.length; i++) {
			tiles[i] = read(data, i * tileBytes, tileBytes) & ((1 << tileBits) - 1);
		}
		m_Tiles[layer] = tiles;
	}

	private static int read(byte[] b, int at, int count) {
		int v = 0;
		for (int i = 0; i < count; i++) {
			v = (v << 8) | (b[at + i] & 0xFF);
		}
		return v;
	}

	public int Tileset_GetLayerTileCountWidth(int layer) {
		return m_Width[layer];
	}

	public int Tileset_GetLayerTileCountHeight(int layer) {
		return m_Height[layer];
	}

	public int Tileset_GetTile(int layer, int x, int y) {
		return m_Tiles[layer][y * m_Width[layer] + x];
	}
}
