/*
 * Runs one map screen of a two-competitor board game, with a local player and a computer opponent
 * on a tile grid loaded from binary map data. Nearly all state is static, so every zMaps instance
 * shares one board, camera, set of animations and turn state. load reads the grid and the map
 * picture, init drops each competitor on a distinct walkable tile, and comeInMap creates the
 * character and dice animations. Each frame, update drives the state machine NORMAL (dice roll) →
 * MOVING (camera scroll) → INTELLIGENT (pick next tile or stop) → ANSWER (wait for a result
 * animation) → NORMAL with the next turn. draw renders the map, the competitors sorted by row, and
 * the dice.
 */
package cn.valnevel.app;

import cn.valnevel.lib.GLLib;
import cn.valnevel.lib.Utils;
import cn.valnevel.lib.cMath;
import cn.valnevel.lib.zAnimPlayer;
import cn.valnevel.lib.zServiceAnim;
import cn.valnevel.lib.zSoundPlayer;
import cn.valnevel.lib.zTileLayer;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class zMaps {

    /**
     * Direction codes used by findOneWay, findTheWay and the camera scroll; they only need to be
     * distinct, and a move's reverse is kept in confirmAction to block backtracking.
     */
    public static final int ACTION_NONE = 0;
    public static final int ACTION_RIGHT = 1;
    public static final int ACTION_LEFT = -1;
    public static final int ACTION_UP = -16;
    public static final int ACTION_DOWN = 16;

    public static final int STATE_NORMAL = 0; // 普通状态，没有任何时间执行
    public static final int STATE_MOVING = 1; // 移动动画
    public static final int STATE_INTELLIGENT = 2; // 判定移动方向
    public static final int STATE_ANSWER = 3; // 地图动画播放完毕后要回答问题了

    /**
     * One row per map: column 0 is the .bmp passed first to AnimCreate and columns 1 to 9 are .png
     * images; load picks the row with map - 1, so maps are numbered from 1.
     */
    public static final String MAPS[][] = {{"/map1.bmp", "/map1.png", "/map1_1.png", "/map1_2.png", "/map1_3.png", "/map1_4.png", "/map1_5.png", "/map1_6.png", "/map1_7.png", "/map1_8.png"},
        {"/map2.bmp", "/map2.png", "/map2_1.png", "/map2_2.png", "/map2_3.png", "/map2_4.png", "/map2_5.png", "/map2_6.png", "/map2_7.png", "/map2_8.png"},};
    /**
     * One row per character, laid out like MAPS but indexed directly by comeInMap, so roles are
     * numbered from 0.
     */
    public static final String ROLES[][] = {{"/child_0.bmp", "/child_0.png", "/child_0_1.png", "/child_0_2.png"},
        {"/child_1.bmp", "/child_1.png", "/child_1_1.png", "/child_1_2.png"},};
    /**
     * Logical grid in layer 0: a TILE_NONE cell cannot be stood on, and any other value is
     * walkable and is read back as the tile's kind when a move ends.
     */
    private static zTileLayer m_phylayer;
    public static final int ACTIONCODE = 4;
    public static final int TILE_NONE = 0;
    public static final int TILE_1 = 1;
    public static final int TILE_2 = 2;
    public static final int TILE_3 = 3;
    public static final int TILE_4 = 4;
    public static final int TILE_5 = 5;
    public static final int TILE_6 = 6;
    /**
     * Tile size in map pixels; camera centring, one move's scroll distance and the Y offsets below
     * are all multiples of it.
     */
    public static final int TILE_W = 97;
    public static final int TILE_H = 97;
    /**
     * Visible tile span used only by dbgPaintPhy: 5 × 97 = 485 covers the 480-pixel width and 9 ×
     * 97 = 873 covers the 800-pixel height.
     */
    public static final int WIDTH_IN_TILE = 5;
    public static final int HEIGHT_IN_TILE = 9;
    private int[][] m_mapData = null;

    /**
     * Camera pixels scrolled per update frame while moving.
     */
    public static final int MOVINGSTEP = 10;
    /**
     * Steps left in the current move; decremented once per tile reached in STATE_INTELLIGENT.
     */
    public static int map_step;
    public static int map_state;
    public static zAnimPlayer mapPlayer;
    public static zAnimPlayer playerAnim;// 游戏中用来标识着走动的自己
    public static zAnimPlayer computerAnim;// 用来标识电脑角色的
    public static zAnimPlayer shaiZi; // 继续静态保存这个塞子的动画
    public static zSoundPlayer shaiziPlayer;
    /**
     * Frame counter for the pauses between dice animations; reset to 0 whenever it passes 10.
     */
    public int saiziCount = 0;
    private int timeCount;
    /**
     * Top-left corner of the view in map pixels; the map and characters are drawn at their map
     * position minus these values.
     */
    public static int screenX;
    public static int screenY;

    public static int centceIndex; // 当前中心点的玩家索引
    /**
     * Competitors in drawing order, since drawPlayers sorts this array in place each frame;
     * centceIndex is kept pointing at the same competitor through that sort.
     */
    public static zMapPlayer[] gamPlayers;
    public static final int PLAYER_MAXNUM = 2;
    /**
     * Competitor whose turn it is; findTheWay moves it and the camera follows it.
     */
    public static zMapPlayer centerPlater;
    public static final int MAXROLE = 2;
    /**
     * Pixels of the current one-tile scroll still to go; findTheWay sets it to TILE_W and
     * STATE_MOVING counts it down.
     */
    public static int Displacement;

    /**
     * Direction of the latest step, which selects both the scroll direction and the walking or
     * standing pose.
     */
    public static int myAction;
    /**
     * Tile value under the mover when its move ended; getPlayerTile may replace a 7 with a random
     * value.
     */
    public int playerTile;

    /**
     * Replaces the shared competitor array, so any earlier instance's competitors are dropped;
     * load and init still have to run before update or draw.
     */
    public zMaps(int map) {
        // init map mainhero computerhero
        gamPlayers = new zMapPlayer[2];
        gamPlayers[0] = new zMapPlayer(0);
        gamPlayers[1] = new zMapPlayer(1);
        comeInMap(map);
    }

    /**
     * Must run before init, findOneWay or dbgPaintPhy, which all read the tile layer and the grid
     * size set here.
     */
    public void load(int map) {
        // The dice sound is loaded only once and survives later loads until unLoad releases it.
        if (shaiziPlayer == null) {
            shaiziPlayer = new zSoundPlayer();
            shaiziPlayer.Load("/diutouzi.wav", 1);
        }
        m_phylayer = new zTileLayer();
        m_phylayer.Tileset_Init(1, 480, 800, TILE_W, TILE_H);
        // For map 2 the size and data are read from "/maps/map2_size" and "/maps/map2_data".
        String sizeFile = "/maps/map" + map + "_size";
        String dataFile = "/maps/map" + map + "_data";
        byte[] MapSizes = Utils.GetBin(sizeFile);
        byte[] MapData = Utils.GetBin(dataFile);
        m_phylayer.Tileset_LoadLayer(0, MapSizes, MapData, null, null, false, 16, 2, 2);
        // Grid size is taken from the loaded layer rather than from WIDTH_IN_TILE and
        // HEIGHT_IN_TILE, and bounds every grid scan and neighbour check.
        m_widthInTile = m_phylayer.Tileset_GetLayerTileCountWidth(0);
        m_heightInTile =
                m_phylayer.Tileset_GetLayerTileCountHeight(0);
        m_mapData = new int[m_widthInTile][m_heightInTile];
        // The image list is entries 1 to 9 of the map's MAPS row followed by entry 2 once more,
        // ten names in all.
        mapPlayer = zServiceAnim.AnimCreate(MAPS[map - 1][0], new String[]{MAPS[map - 1][1], MAPS[map - 1][2], MAPS[map - 1][3], MAPS[map - 1][4], MAPS[map - 1][5], MAPS[map - 1][6], MAPS[map - 1][7], MAPS[map - 1][8], MAPS[map - 1][9], MAPS[map - 1][2]});
        mapPlayer.SetAnim(0, 0);
        // map must be 1 or 2 here, because both offset tables hold two entries.
        mapXChangeValue = MapXChangeValues[map - 1];
        mapYChangeValue = MapYChangeValues[map - 1];
    }
    /**
     * 地图的偏移量（为了配合地图图片足够大而设）
     */
    public static final int MapXChangeValues[] = {0, 0};
    /**
     * Map picture shift in pixels: -194 is two tiles of 97 and -291 is three, per map.
     */
    public static final int MapYChangeValues[] = {-194, -291};
    public static int mapXChangeValue = 0;
    public static int mapYChangeValue = 0;
    private static int m_widthInTile;
    private static int m_heightInTile;

    /**
     * Pool of walkable {x, y} tile pairs; _randomcount is kept equal to its size.
     */
    public static Vector _tileinxy = new Vector();

    public static int _randomcount = 0;

    /**
     * Scans the whole grid column by column, storing every walkable cell, then returns one at
     * random without removing it; init ignores the returned pair and uses only the refilled pool.
     */
    public int[] setrandomTileXYInMap() {
        _randomcount = 0;
        //先清除掉原先的Vector
        _tileinxy.removeAllElements();
        //得到所有的可用的tileXY对
        for (int i = 0; i < m_widthInTile; i++) {
            for (int j = 0; j < m_heightInTile; j++) {
                if (m_phylayer.Tileset_GetTile(0, i, j) != TILE_NONE) {
                    _randomcount++;
                    _tileinxy.addElement(new int[]{i, j});
                }
            }
        }
        //随机出一个编号，返回该元素
        int _randompos = cMath.Math_Rand(0, _randomcount);
        // On a grid with no walkable cell the pool is empty and Vector.elementAt throws
        // ArrayIndexOutOfBoundsException.
        return (int[]) _tileinxy.elementAt(_randompos);
    }

    /**
     * Takes a random pair out of the pool, so successive calls never return the same cell;
     * setrandomTileXYInMap must refill the pool first.
     */
    public int[] getrandomTileXYInMap() {
        //随机出一个编号，然后取出该元素在从Vector中删除
        int _randompos = cMath.Math_Rand(0, _randomcount);
        _randomcount--;
        int[] _data = (int[]) _tileinxy.elementAt(_randompos);
        _tileinxy.removeElementAt(_randompos);
        return _data;
    }

    /**
     * Resets the turn state and places both competitors; key 55 calls it again to re-place them
     * without moving.
     */
    public void init() {

        normalShow = 0;
        centceIndex = 0;
        myAction = 0;
        map_state = STATE_NORMAL;
        setrandomTileXYInMap();
        int len = gamPlayers.length;
        for (int i = 0; i < len; i++) {
            zMapPlayer _player = gamPlayers[i];
            // 设置一个可用的点位

            int[] tempdata = getrandomTileXYInMap();
            _player.actorTileXInMap = tempdata[0];
            _player.actorTileYInMap = tempdata[1];
            // Only the local player's competitor becomes the centre, so the camera starts on it
            // even when it is not at index 0.
            if (_player.gameGroup == zMapPlayer.GROUP_PLAYER) {
                _player.cneterFlag = true;
                centerPlater = _player;
                // 找出初始的位置
                int _actorxinmap = _player.actorTileXInMap * TILE_W;
                int _actoryinmap = _player.actorTileYInMap * TILE_H;

                // Centres the view on the tile's top-left corner: tile (2, 5) gives screenX = 194
                // - 240 = -46 and screenY = 485 - 400 = 85.
                screenX = _actorxinmap - 480 / 2;
                screenY = _actoryinmap - 800 / 2;

            }
        }
    }

    /**
     * Returns whether one step in direction action leads to a walkable cell inside the grid.
     * comeFrom holds the reverse of the last step, so the direction leading straight back is
     * always refused. An unknown action leaves the offset at 0 and tests the current cell.
     */
    public static boolean findOneWay(int TileXInMap, int TileYInMap, int action, int comeFrom) {
        int m_checkTileX = 0;
        int m_checkTileY = 0;

        switch (action) {
            case ACTION_LEFT:
                m_checkTileX = -1;
                m_checkTileY = 0;
                break;
            case ACTION_RIGHT:
                m_checkTileX = 1;
                m_checkTileY = 0;
                break;
            case ACTION_UP:
                m_checkTileX = 0;
                m_checkTileY = -1;
                break;
            case ACTION_DOWN:
                m_checkTileX = 0;
                m_checkTileY = 1;
                break;
        }
        return !(comeFrom == action || m_checkTileX + TileXInMap >= m_widthInTile || TileXInMap + m_checkTileX < 0 || TileYInMap + m_checkTileY >= m_heightInTile || TileYInMap + m_checkTileY < 0 || m_phylayer.Tileset_GetTile(0, TileXInMap + m_checkTileX, TileYInMap + m_checkTileY) == TILE_NONE);
    }

    /**
     * Takes the first open direction in the order up, right, down, left, skipping the way back, so
     * a single-lane track is followed and a fork goes by that priority. The reverse direction is
     * saved in confirmAction for the next step.
     */
    public static void findTheWay(int TileXInMap, int TileYInMap, int comeFrom) {
        int m_checkTileX = 0;
        int m_checkTileY = 0;
        if (findOneWay(TileXInMap, TileYInMap, ACTION_UP, comeFrom)) {
            // up can go
            m_checkTileY = -1;
            centerPlater.confirmAction = ACTION_DOWN;
            myAction = ACTION_UP;
        } else if (findOneWay(TileXInMap, TileYInMap, ACTION_RIGHT, comeFrom)) {
            m_checkTileX = 1;
            centerPlater.confirmAction = ACTION_LEFT;
            myAction = ACTION_RIGHT;
        } else if (findOneWay(TileXInMap, TileYInMap, ACTION_DOWN, comeFrom)) {
            m_checkTileY = 1;
            centerPlater.confirmAction = ACTION_UP;
            myAction = ACTION_DOWN;
        } else if (findOneWay(TileXInMap, TileYInMap, ACTION_LEFT, comeFrom)) {
            m_checkTileX = -1;
            centerPlater.confirmAction = ACTION_RIGHT;
            myAction = ACTION_LEFT;
        } else {
            // With no open direction the offsets stay 0, so the competitor stays put while
            // myAction keeps its previous value and the camera still scrolls one tile that way.
            Utils.Dbg("没有找到方向");
        }

        // The tile coordinates jump at once; only the camera scroll through STATE_MOVING is spread
        // over frames.
        Displacement = TILE_W;
        centerPlater.actorTileXInMap += m_checkTileX;
        centerPlater.actorTileYInMap += m_checkTileY;
        // Both competitors use CHILD_0's animation numbers, so the two ROLES sheets must share
        // that layout.
        switch (centerPlater.gameGroup) {
            case zMapPlayer.GROUP_PLAYER:
                switch (myAction) {
                    case zMaps.ACTION_RIGHT:
                        playerAnim.SetAnim(CHILD_0.ANIM_RIGHT_GO, 1);// 转身
                        break;

                    case zMaps.ACTION_LEFT:
                        playerAnim.SetAnim(CHILD_0.ANIM_LEFT_GO, 1);// 转身
                        break;

                    case zMaps.ACTION_UP:
                        playerAnim.SetAnim(CHILD_0.ANIM_BACK_GO, 1);// 转身
                        break;

                    case zMaps.ACTION_DOWN:
                        playerAnim.SetAnim(CHILD_0.ANIM_FRONT_GO, 1);// 转身
                        break;
                }
                break;
            case zMapPlayer.GROUP_COMPUTER:
                switch (myAction) {
                    case zMaps.ACTION_RIGHT:
                        computerAnim.SetAnim(CHILD_0.ANIM_RIGHT_GO, 1);// 转身
                        break;

                    case zMaps.ACTION_LEFT:
                        computerAnim.SetAnim(CHILD_0.ANIM_LEFT_GO, 1);// 转身
                        break;

                    case zMaps.ACTION_UP:
                        computerAnim.SetAnim(CHILD_0.ANIM_BACK_GO, 1);// 转身
                        break;

                    case zMaps.ACTION_DOWN:
                        computerAnim.SetAnim(CHILD_0.ANIM_FRONT_GO, 1);// 转身
                        break;
                }
                break;
        }

    }

    /**
     * Starts a move of random steps; the first direction is found at once and the rest in
     * STATE_INTELLIGENT.
     */
    public void startRun(int random) {
        map_step = random;
        findTheWay(centerPlater.actorTileXInMap, centerPlater.actorTileYInMap, centerPlater.confirmAction);
        map_state = zMaps.STATE_MOVING;
    }

    /**
     * Dice animations still to play in the current roll; 0 means no roll is in progress.
     */
    public static int normalShow;
    public static final int NORMALSHOWCOUNT = 3;

    /**
     * Keys act only in STATE_NORMAL; 57, 52, 55, 56 and 53 are the MIDP codes for the digit keys
     * 9, 4, 7, 8 and 5.
     */
    public void keyPressed(int keycode) {
        switch (map_state) {
            case STATE_NORMAL:
                switch (keycode) {
                    case 57:
                        startRun(1);// 移动1步,
                        break;
                    case 52:
                        nextPlayer();// 从下一个玩家开始
                        break;
                    case 55:

                        init();
                        break;//重新站位置，但是并不走动
                    // Only stores a step count; nothing moves until startRun is called.
                    case 56:
                        map_step = setDice();// 掷骰子，设置相对应的步数
                        break;

                    case 53:
                        normalShow = NORMALSHOWCOUNT;
                        shaiZi.SetAnim(cMath.Math_Rand(1, 7), 2);
                        break;// 摇骰子动画


                    // These codes scroll the view by one tile without moving any competitor.
                    case -4:
                        screenX -= TILE_W;
                        break;
                    case -3:
                        screenX += TILE_W;
                        break;
                    case -1:
                        screenY -= TILE_H;
                        break;
                    case -2:
                        screenY += TILE_H;
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * Returns Math_Rand(0, 6) plus one and logs it.
     */
    public int setDice() {
        int _x = cMath.Math_Rand(0, 6) + 1;
        Utils.Dbg("=====步数=====" + _x + "======步数=======");
        return _x;
    }

    /**
     * Hands the turn to the next competitor in gamPlayers order, which drawPlayers may have
     * re-sorted, and recentres the camera on it the same way init does.
     */
    public void nextPlayer() {
        centceIndex = (centceIndex + 1 >= gamPlayers.length) ? 0 : centceIndex + 1;
        centerPlater.cneterFlag = false;
        centerPlater = gamPlayers[centceIndex];
        centerPlater.cneterFlag = true;
        // 找出初始的位置
        int _actorxinmap = centerPlater.actorTileXInMap * TILE_W;
        int _actoryinmap = centerPlater.actorTileYInMap * TILE_H;

        screenX = _actorxinmap - 480 / 2;
        screenY = _actoryinmap - 800 / 2;
        // On the computer's turn the dice roll starts at once, so update later runs its move with
        // no input.
        if (centerPlater.gameGroup == zMapPlayer.GROUP_COMPUTER) {
            normalShow = NORMALSHOWCOUNT;
            shaiZi.SetAnim(cMath.Math_Rand(1, 7), 2);
            if (GameCanvas.s_SoundOn) {
                shaiziPlayer.Play(1);
            }
        }
    }

    /**
     * 控制什么时候进入下一个状态的
     */
    public void update() {
        // One frame of the turn state machine; every competitor's own update runs after it
        // whatever the state.
        switch (map_state) {
            case STATE_NORMAL:
                shaiZi.Update();
                // With normalShow = 3: when the first animation ends, 11 more frames pass,
                // normalShow becomes 2 and a new face plays; the same again brings it to 1.
                if (normalShow > 1) {
                    // 显示N次普通图片
                    if (shaiZi.IsAnimOver()) {
                        saiziCount++;
                        if (saiziCount > 10) {
                            saiziCount = 0;
                            normalShow--;// 次数减掉一次，保证在下一次动画开始之后再减掉
                            // The last face chosen stays in _random and becomes the step count
                            // when the roll finishes.
                            _random = cMath.Math_Rand(1, 7);
                            if (shaiZi != null) {
                                shaiZi.SetAnim(_random, 2);
                            }
                        }
                    }
                } else {
                    // 显示随机动画
                    if (normalShow != 0) {
                        // At normalShow = 1 this waits 11 frames from the last face's start
                        // without checking IsAnimOver, then starts the move.
                        saiziCount++;
                        if (saiziCount > 10) {
                            saiziCount = 0;
                            startRun(_random);
                            normalShow = 0;
                            shaiZi.SetAnim(0, -1);
                        }
                    }
                }

                break;
            case STATE_MOVING:
                // A remainder under one step is scrolled whole, so the camera moves exactly TILE_W
                // per tile.
                if (Displacement < MOVINGSTEP) {
                    switch (myAction) {
                        case ACTION_UP:
                            screenY -= Displacement;
                            break;
                        case ACTION_DOWN:
                            screenY += Displacement;
                            break;
                        case ACTION_LEFT:
                            screenX -= Displacement;
                            break;
                        case ACTION_RIGHT:
                            screenX += Displacement;
                            break;
                    }
                } else {
                    switch (myAction) {
                        case ACTION_UP:
                            screenY -= MOVINGSTEP;
                            break;
                        case ACTION_DOWN:
                            screenY += MOVINGSTEP;
                            break;
                        case ACTION_LEFT:
                            screenX -= MOVINGSTEP;
                            break;
                        case ACTION_RIGHT:
                            screenX += MOVINGSTEP;
                            break;
                    }
                }

                // From 97: nine frames scroll 10 pixels each (97 → 7), the tenth scrolls 7 and
                // leaves -3. The test against -3 relies on 97 = 9 × 10 + 7, so changing TILE_W or
                // MOVINGSTEP means changing this value too.
                Displacement -= MOVINGSTEP;
                if (Displacement == -3) {
                    Displacement = 0;
                    map_state = zMaps.STATE_INTELLIGENT;
                }
                break;
            case STATE_INTELLIGENT:
                // One tile has now been reached, so one step is used.
                map_step--;// 减掉先前走过的一步
                if (map_step <= 0) {
                    // 走完停在本格子上，检查本格的属性
                    map_state = STATE_ANSWER; // 如果是电脑，则等待走到停止的动画结束 ，才发送计算结果
                    // The mover's coordinates were already updated by findTheWay, so this reads
                    // the tile it stopped on.
                    playerTile = m_phylayer.Tileset_GetTile(0, centerPlater.actorTileXInMap, centerPlater.actorTileYInMap);

                    if (centerPlater.gameGroup == zMapPlayer.GROUP_COMPUTER) {

                        // The computer's answer is chosen at random: ANIM_SMILE or ANIM_CRY, the same
                        // pair setAnswerRightOrWrong uses for the player. STATE_ANSWER then waits
                        // for it to finish.
                        if (cMath.Math_Rand(0, 2) > 0) {
                            computerAnim.SetAnim(CHILD_0.ANIM_SMILE, 1);
                        } else {
                            computerAnim.SetAnim(CHILD_0.ANIM_CRY, 1);
                        }

                    } else {
                        map_state = STATE_ANSWER;//mapState
                        // For the local player the answer step is handed to zPlay; STATE_ANSWER
                        // then waits for playerAnim, which setAnswerRightOrWrong sets to the
                        // result animation.
                        zPlay.setState(Const.PLAY_S_Init);
                    }
                } else {
                    // 走下一步
                    findTheWay(centerPlater.actorTileXInMap, centerPlater.actorTileYInMap, centerPlater.confirmAction);
                    map_state = zMaps.STATE_MOVING;
                }
                break;

            case STATE_ANSWER: //就是在电脑动画播放完毕之后，将所剩计算结果传过去就可以了。
                // 等待动画播放结束才能进行工作
                if (centerPlater.gameGroup == zMapPlayer.GROUP_COMPUTER) {
                    if (computerAnim.IsAnimOver()) {
                        map_state = STATE_NORMAL; // 这个接口设置我还没想好，是由我自动设置状态，还是由用户去设置

                        // Standing poses loop (down/right/left/up: front/right/left/back).
                        // findTheWay plays their _GO animations for the same directions, so
                        // both tables have to stay paired.
                        switch (myAction) {
                            case zMaps.ACTION_RIGHT:
                                computerAnim.SetAnim(CHILD_0.ANIM_RIGHT, -1);// 转身
                                break;
                            case zMaps.ACTION_LEFT:
                                computerAnim.SetAnim(CHILD_0.ANIM_LEFT, -1);// 转身
                                break;
                            case zMaps.ACTION_UP:
                                computerAnim.SetAnim(CHILD_0.ANIM_BACK, -1);// 转身
                                break;
                            case zMaps.ACTION_DOWN:
                                computerAnim.SetAnim(CHILD_0.ANIM_FRONT, -1);// 转身
                                break;
                        }
                        nextPlayer();
                    }
                } else {
                    if (playerAnim.IsAnimOver()) {
                        map_state = STATE_NORMAL; // 这个接口设置我还没想好，是由我自动设置状态，还是由用户去设置

                        switch (myAction) {
                            case zMaps.ACTION_RIGHT:
                                playerAnim.SetAnim(CHILD_0.ANIM_RIGHT, -1);// 转身
                                break;
                            case zMaps.ACTION_LEFT:
                                playerAnim.SetAnim(CHILD_0.ANIM_LEFT, -1);// 转身
                                break;
                            case zMaps.ACTION_UP:
                                playerAnim.SetAnim(CHILD_0.ANIM_BACK, -1);// 转身
                                break;
                            case zMaps.ACTION_DOWN:
                                playerAnim.SetAnim(CHILD_0.ANIM_FRONT, -1);// 转身
                                break;
                        }

                        nextPlayer();
                    }
                }
                break;
        }
        int len = gamPlayers.length;
        for (int i = 0; i < len; i++) {
            gamPlayers[i].update();
        }

    }

    /**
     * Last dice face chosen, which becomes the step count; starts at 1.
     */
    public int _random = 1;

    /**
     * Clears the full 480 × 800 screen to black before drawing the map picture, then the
     * competitors, then the dice in STATE_NORMAL.
     */
    public void draw(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, 480, 800);
        // The map picture is drawn opposite to the camera, shifted by the current map's offset.
        mapPlayer.SetPos(-screenX + mapXChangeValue, -screenY + mapYChangeValue);
        mapPlayer.Render(g);

        drawPlayers(g);

        switch (map_state) {
            case STATE_NORMAL:
                shaiZi.Render(g);
                break;
        }
    }

    /**
     * Draws competitors in ascending tile-row order so lower rows overlap higher ones; the
     * in-place sort also changes the turn order nextPlayer follows.
     */
    public static void drawPlayers(Graphics g) {
        // 对角色列表进行排序，以Y坐标为主
        // 所以y坐标小的先画，y坐标大的后画
        int len = gamPlayers.length;
        for (int i = 0; i < len; i++) {
            for (int j = 0; j < i; j++) {
                // Only a strictly smaller row swaps, so competitors on the same row keep their
                // order.
                if (gamPlayers[i].actorTileYInMap < gamPlayers[j].actorTileYInMap) {
                    zMapPlayer _player = gamPlayers[i];
                    gamPlayers[i] = gamPlayers[j];
                    gamPlayers[j] = _player;

                    // 如果有一个中心点坐标，在这里就变动了，那就替换
                    if (i == centceIndex) {
                        // Keeps centceIndex on the same competitor once the two array entries
                        // trade places.
                        centceIndex = j;
                    } else if (j == centceIndex) {
                        centceIndex = i;
                    }
                }
            }
        }

        len = gamPlayers.length;
        for (int i = 0; i < len; i++) {
            switch (gamPlayers[i].gameGroup) {
                case zMapPlayer.GROUP_PLAYER:
                    if (playerAnim != null) {
                        playerAnim.SetPos(gamPlayers[i].getX(zMaps.screenX),
                                gamPlayers[i].getY(zMaps.screenY));
                        // Character animations advance here during drawing, once per frame for
                        // each competitor of that group.
                        playerAnim.Update();
                        playerAnim.Render(g);
                    }
                    break;

                case zMapPlayer.GROUP_COMPUTER:
                    if (computerAnim != null) {
                        computerAnim.SetPos(gamPlayers[i].getX(zMaps.screenX),
                                gamPlayers[i].getY(zMaps.screenY));
                        computerAnim.Update();
                        computerAnim.Render(g);
                    }
                    break;
            }

        }

    }

    /**
     * Works out which grid cells the view covers and picks a colour for each cell's tile value,
     * skipping cells outside the grid.
     */
    private static void dbgPaintPhy(Graphics g) {
        // Java integer division truncates toward zero, so screenX = -46 gives column 0 and offset
        // -46.
        int _w = zMaps.screenX / TILE_W;
        int offsetX = zMaps.screenX % TILE_W;

        int offsetY = zMaps.screenY % TILE_H;
        int _h = zMaps.screenY / TILE_H;
        for (int i = 0; i < WIDTH_IN_TILE; ++i) {
            if (i + _w >= m_widthInTile) {
                break;
            }
            if (i + _w < 0) {
                continue;
            }

            for (int j = 0; j < HEIGHT_IN_TILE; ++j) {
                if (j + _h >= m_heightInTile) {
                    break;
                }
                if (j + _h < 0) {
                    continue;
                }

                int tile = m_phylayer.Tileset_GetTile(0, i + _w, j + _h);
                int color = 0;
                // Colours are ARGB with alpha 0x77; values 7 and 8 are tested by number, and any
                // other value, including TILE_NONE, keeps colour 0.
                if (tile == TILE_1) {
                    color = 0x77FF0000;
                } else if (tile == TILE_2) {
                    color = 0x7700FF00;
                } else if (tile == TILE_3) {
                    color = 0x7700FFFF;
                } else if (tile == TILE_4) {
                    color = 0x770000FF;
                } else if (tile == TILE_5) {
                    color = 0x77FFFFFF;
                } else if (tile == TILE_6) {
                    color = 0x77FFFF00;
                } else if (tile == 7) {
                    color = 0x77FFFF55;
                } else if (tile == 8) {
                    color = 0x7755FF55;
                }
                GLLib.AlphaRect_SetColor(color);
            }
        }
    }

    /**
     * A touch starts a roll only when none is in progress, in any state, but update plays the roll
     * only in STATE_NORMAL.
     */
    public void pointerPressed(int x, int y) {
        if (normalShow == 0) {
            normalShow = NORMALSHOWCOUNT;
            shaiZi.SetAnim(cMath.Math_Rand(1, 7), 2);
            // The dice sound plays only in STATE_NORMAL and only when game sound is on.
            if (map_state == STATE_NORMAL && GameCanvas.s_SoundOn) {
                shaiziPlayer.Play(1);
            }
        }
    }

    /**
     * Tile value 7 is swapped once for a random value that is stored back, so repeated calls for
     * the same stop agree.
     */
    public int getPlayerTile() {
        if (playerTile == 7) {
            playerTile = cMath.Math_Rand(TILE_1, 7);
        }
        return playerTile;
    }

    /**
     * Called with the player's answer result; STATE_ANSWER waits for the chosen animation to end
     * before passing the turn.
     */
    public void setAnswerRightOrWrong(boolean right) {
        if (right) {
            playerAnim.SetAnim(CHILD_0.ANIM_SMILE, 1);
        } else {
            playerAnim.SetAnim(CHILD_0.ANIM_CRY, 1);
        }
    }

    /**
     * Animations are created only when null, so after the first call they are reused until
     * comeOutMap or unLoad destroys them.
     */
    public void comeInMap(int index) {
        if (playerAnim == null) {

            playerAnim = zServiceAnim.AnimCreate(ROLES[index][0], new String[]{ROLES[index][1], ROLES[index][2], ROLES[index][3]});
        }
        // The random offset is added to index and results of 2 or more wrap down by 2: index 1
        // with offset 1 gives 2, wrapped to role 0.
        int me = cMath.Math_Rand(1, ROLES.length) + index;
        if (me >= 2) {
            me -= 2;
        }
        if (computerAnim == null) {
            computerAnim = zServiceAnim.AnimCreate(ROLES[me][0], new String[]{ROLES[me][1], ROLES[me][2], ROLES[me][3]});
        }

        // Both characters restart their opening animation once each time the map is entered.
        playerAnim.SetAnim(CHILD_0.ANIM_START, 1);
        computerAnim.SetAnim(CHILD_0.ANIM_START, 1);

        int len = gamPlayers.length;
        for (int i = 0; i < len; i++) {
            switch (gamPlayers[i].gameGroup) {
                case zMapPlayer.GROUP_PLAYER:
                    playerAnim.SetPos(gamPlayers[i].getX(zMaps.screenX), gamPlayers[i].getY(zMaps.screenY));
                    break;
                case zMapPlayer.GROUP_COMPUTER:
                    computerAnim.SetPos(gamPlayers[i].getX(zMaps.screenX), gamPlayers[i].getY(zMaps.screenY));
                    break;
            }
        }
        // The dice is placed once at (240, 610) and loops animation 0 while idle.
        if (shaiZi == null) {
            shaiZi = zServiceAnim.AnimCreate("/shaizi.bmp", new String[]{"/shaizi.png"});
            shaiZi.SetPos(240, 610);
            shaiZi.SetAnim(0, -1);
        }

    }

    /**
     * Releases only the character and dice animations; the map picture, tile layer and dice sound
     * stay for a later comeInMap.
     */
    public void comeOutMap() {
        if (playerAnim != null) {
            zServiceAnim.AnimDestroy(playerAnim, true, true);
            playerAnim = null;
        }
        if (computerAnim != null) {
            zServiceAnim.AnimDestroy(computerAnim, true, true);
            computerAnim = null;
        }
        if (shaiZi != null) {
            zServiceAnim.AnimDestroy(shaiZi, true, true);
            shaiZi = null;
        }

    }

    /**
     * Releases everything, including the shared competitor array, so a new zMaps must be
     * constructed before update or draw run again.
     */
    public void unLoad() {
        m_phylayer = null;

        for (int i = 0; i < gamPlayers.length; i++) {
            gamPlayers[i] = null;
        }
        gamPlayers = null;

        if (shaiZi != null) {
            zServiceAnim.AnimDestroy(shaiZi, true, true);
            shaiZi = null;
        }

        if (mapPlayer != null) {

            zServiceAnim.AnimDestroy(mapPlayer, true, true);
            mapPlayer = null;
        }
        if (playerAnim != null) {
            zServiceAnim.AnimDestroy(playerAnim, true, true);
            playerAnim = null;
        }
        if (computerAnim != null) {
            zServiceAnim.AnimDestroy(computerAnim, true, true);
            computerAnim = null;
        }

        // Needs load to have run first, because shaiziPlayer is created only there.
        shaiziPlayer.Unload();
        shaiziPlayer = null;
    }
}
