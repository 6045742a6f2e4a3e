/*
 * Holds one map actor's group, tile position and centre flag, and draws it as a white tile-sized
 * square labelled with its group number. When centred it sits at 240,400; otherwise its screen
 * position is its tile coordinate times the tile size minus the screen's top-left, which getX and
 * getY also return.
 */
package cn.valnevel.app;

import javax.microedition.lcdui.Graphics;

public class zMapPlayer {
	public static final int GROUP_PLAYER	 = 0;
	public static final int GROUP_COMPUTER	 = 1;
	
	public int gameGroup;
	
	public int actorTileXInMap;
	public int actorTileYInMap;
	public boolean cneterFlag;
	public int confirmAction;
	public int gamAction;
	public zMapPlayer(int group)
	{
		gameGroup = group;
		// The tile position starts at 0,0 until the caller sets it.
		cneterFlag = false;
		confirmAction = 0;
	}
	
	public void update()
	{
		switch (gamAction)
		{
			default:
				break;
		}
	}
	public void draw(Graphics g, int screenLeftX, int screenTopY)
	{
		g.setColor(0xFFFFFF);
		if (cneterFlag)
		{
			g.fillRect(240, 400, zMaps.TILE_W, zMaps.TILE_H);
			g.setColor(0);
			g.drawString("" + gameGroup, 240, 400, Graphics.LEFT|Graphics.TOP);
		}
		else
		{
			// With a tile width of 32, tile 3 and screenLeftX 50 give 3*32-50 = 46.
			g.fillRect(actorTileXInMap * zMaps.TILE_W - screenLeftX,
					actorTileYInMap * zMaps.TILE_H - screenTopY,
					zMaps.TILE_W, zMaps.TILE_H);
			g.setColor(0);
			g.drawString("" + gameGroup, actorTileXInMap * zMaps.TILE_W
						- screenLeftX, actorTileYInMap * zMaps.TILE_H
						- screenTopY, Graphics.LEFT|Graphics.TOP);
		}
	}
	
	public void unload()
	{
		
	}
	public int getX(int screenLeftX)
	{
		int drawX;
		if(cneterFlag)
			drawX = 240;
		else
			drawX = actorTileXInMap * zMaps.TILE_W
					- screenLeftX;
		return drawX;
	}
	
	public int getY(int screenTopY)
	{
		int drawY;
		if(cneterFlag)
			drawY = 400;
		else
			drawY = actorTileYInMap * zMaps.TILE_H
					- screenTopY;
		return drawY;
	}
}
