/*
 * Drives the quiz game's start Activity through a test host on a 480x800 mdpi screen, tapping and
 * pressing keys at the layout's places and stepping frames by hand. Each test starts from the
 * fresh save state that newGame sets and tears the Activity down afterwards. Helpers walk the
 * menus in a fixed order: splash, main menu, player and room choice, board, question. Assertions
 * read the game's static fields directly, and reflection reaches private fields and the Judge
 * method.
 */
package cn.valnevel.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.media.AudioTrack;
import android.util.Log;
import android.view.KeyEvent;

import cn.valnevel.app.Kxmb.MainActivity;
import cn.valnevel.lib.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import launch.Host;
import launch.J2meRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** The quiz game as its start Activity joins it, on a 480x800 screen, tapped at the layout's places. */
@RunWith(J2meRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuizGameTest {
    /**
     * A tap point near the lower right corner, used to leave an explanation or a grade screen and
     * to go back from the room choice.
     */
    private static final int SKR_X = 447, SKR_Y = 775;
    private Host host;

    /**
     * Statics outlive an Activity inside the test process, so each is reset before the host
     * starts; the restart test calls this again by hand.
     */
    @Before
    public void newGame() {
        // a new process: only the first room open, no stars, no achievements, sound on
        zPlay.m_Deblock = new boolean[] { true, false, false, false, false };
        zPlay.m_StarNum = new int[zPlay.MAXPLAYER][zPlay.MAX_LEVEL];
        GameCanvas.isFishAchieve = new boolean[GameCanvas.MAX_ACHIEVE];
        GameCanvas.m_NowAchiveNum = 0;
        GameCanvas.m_NowAchivePoints = 0;
        GameCanvas.s_SoundOn = true;
        host = new Host(MainActivity.class);
    }

    @After
    public void endGame() {
        // Runs the lifecycle to its end so that the next host starts with no running Activity.
        host.controller.pause().stop().destroy();
    }

    /**
     * The condition is checked before each frame, so one that is already true costs no frame; the
     * test fails after the given number of frames.
     */
    private void until(BooleanSupplier done, int frames) {
        for (int i = 0; i < frames; i++) {
            if (done.getAsBoolean()) {
                return;
            }
            host.frame();
        }
        fail("not reached in " + frames + " frames");
    }

    private void tapAndWait(int x, int y, int frames) {
        host.tap(x, y);
        host.frames(frames);
    }

    /**
     * Two frames for the splash, then the centre key passes it.
     */
    private void toMainMenu() {
        host.frames(2);
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        host.frames(2);
    }

    private void toSelectMenu() {
        toMainMenu();
        // The main menu's first button, then twenty frames for the change of state.
        tapAndWait(240, 200, 20);
        assertEquals(Const.GS_SELECTMENU, GameCanvas.s_State);
        host.frames(30);
    }

    private void toMap() {
        toSelectMenu();
        // First the left player, then the middle room button starts level 1, the only room newGame
        // leaves open.
        tapAndWait(129, 219, 30);
        tapAndWait(240, 339, 2);
        assertEquals(Const.GS_PLAY, GameCanvas.s_State);
        // The play state needs several frames to set up its board before it reaches the map.
        until(() -> GameCanvas.getStateSub() == Const.PLAY_S_PlayMap, 60);
    }

    private Subject toQuiz() {
        toMap();
        // A tap on the board throws the dice; the player walks and the tile it stops on opens a
        // question.
        host.tap(240, 400);
        until(() -> GameCanvas.getStateSub() == Const.PLAY_S_Playing, 400);
        // m_Amount counts the questions asked, so the current question sits one index lower.
        return Libs.GetSubject(zPlay.m_Amount - 1);
    }

    private void answer(int i) {
        int[] r = Libs.getTouchRect(i);
        // Ten pixels inside the answer's top left corner, so the tap lands inside its rectangle.
        host.tap(r[0] + 10, r[1] + 10);
    }

    /**
     * Searches every log line captured so far in the test.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads only a field declared by the object's own class; an inherited one throws
     * NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /**
     * Reads the sound player's private track by reflection to see whether music is running.
     */
    private static boolean musicPlays() throws Exception {
        AudioTrack music = (AudioTrack) field(GameCanvas.m_soundPlayer, "m_Track");
        return music.getPlayState() == AudioTrack.PLAYSTATE_PLAYING;
    }

    @Test
    public void startShowsTheSplashUntilATap() {
        assertTrue("libmegjb loaded", host.activity.getApplication() instanceof CmgameApplication);
        // A pixel of the bottom prompt, kept to compare after the tap.
        int prompt = host.frames(2).getPixel(240, 768);
        assertEquals(Const.GS_MAINMENU, GameCanvas.s_State);
        assertFalse(zMainMenuTouch.PressAnyKeyPassed);
        host.tap(240, 400);
        assertNotEquals("the splash is gone", prompt, host.frames(2).getPixel(240, 768));
        assertTrue(zMainMenuTouch.PressAnyKeyPassed);
        assertEquals(Const.ID_MAINMENU, GameCanvas.s_MainMenu.m_rootID);
    }

    @Test
    public void mainMenuTogglesSoundOpensPagesAndGoesBack() {
        toMainMenu();
        // Taps at y 300, 400, 500 and 600 hit sound, help, about and quit in turn.
        tapAndWait(240, 300, 20);
        assertFalse(GameCanvas.s_SoundOn);
        assertNotNull("the sound-off button shows", zMainMenuTouch.AniItems.get(13));
        tapAndWait(240, 400, 20);
        assertEquals(Const.ID_HELP, GameCanvas.s_MainMenu.m_rootID);
        // The back key returns to the main menu without any extra frames.
        host.key(KeyEvent.KEYCODE_BACK);
        assertEquals(Const.ID_MAINMENU, GameCanvas.s_MainMenu.m_rootID);
        tapAndWait(240, 500, 20);
        assertEquals(Const.ID_ABOUT, GameCanvas.s_MainMenu.m_rootID);
        tapAndWait(460, 780, 1);
        assertEquals(Const.ID_MAINMENU, GameCanvas.s_MainMenu.m_rootID);
        tapAndWait(240, 600, 20);
        assertTrue("Quit ends the game", host.activity.isFinishing());
    }

    @Test
    public void selectMenuPicksAPlayerAndStartsOnlyOpenRooms() {
        toSelectMenu();
        tapAndWait(339, 219, 30);
        assertEquals(1, zPlay.m_PlayerID);
        tapAndWait(SKR_X, SKR_Y, 1); // back to the players
        tapAndWait(129, 219, 30);
        assertEquals(0, zPlay.m_PlayerID);
        // Room choice wraps: left from room 1 shows room 5, which newGame locked, so start does
        // nothing.
        tapAndWait(30, 367, 1); // left from the first room: round to the fifth, locked
        tapAndWait(240, 339, 2);
        assertEquals(Const.GS_SELECTMENU, GameCanvas.s_State);
        // Right from room 5 wraps back to room 1.
        tapAndWait(444, 365, 1); // right: round to the first room
        tapAndWait(240, 339, 2);
        assertEquals(Const.GS_PLAY, GameCanvas.s_State);
        // m_Level counts rooms from 1, while m_StarNum's second index starts at 0.
        assertEquals(1, zPlay.m_Level);
    }

    @Test
    public void diceWalksThePlayerItsFaceAndOpensTheTilesSubject() throws Exception {
        toMap();
        zMapPlayer me = zMaps.centerPlater;
        assertEquals(zMapPlayer.GROUP_PLAYER, me.gameGroup);
        // walked adds each frame's change in tile position, so a walk of one tile per frame adds 1
        // on each frame.
        int walked = 0, x = me.actorTileXInMap, y = me.actorTileYInMap;
        // Set to zero so that the later check proves the tile set a subject.
        zPlay.m_Subject = 0; // no question asked yet
        host.tap(240, 400);
        assertEquals(zMaps.NORMALSHOWCOUNT, zMaps.normalShow);
        until(() -> zMaps.map_state == zMaps.STATE_MOVING, 200);
        int face = zMaps.map_step;
        assertTrue(face >= 1 && face <= 6);
        while (GameCanvas.getStateSub() != Const.PLAY_S_Playing) {
            walked += Math.abs(me.actorTileXInMap - x) + Math.abs(me.actorTileYInMap - y);
            x = me.actorTileXInMap;
            y = me.actorTileYInMap;
            host.frame();
            // Checked on each frame, so the player never walks past the dice's face.
            assertTrue(walked <= face);
        }
        assertEquals(face, walked);
        assertTrue(zPlay.m_Subject >= 1 && zPlay.m_Subject <= 6);
        // The icon's animation index starts at 0, while m_Subject runs from 1 to 6.
        assertEquals("the tile's subject icon", zPlay.m_Subject - 1, field(field(GameCanvas.s_Play, "m_AnimSubject"), "m_Anim"));
        String lib = new String(Utils.GetBin("/questions/lib" + (zPlay.m_Subject - 1) + ".txt"), StandardCharsets.UTF_8);
        // The first question must open the library's text, followed by the separator.
        assertTrue("the quiz asks from the tile's library", lib.startsWith(Libs.GetSubject(0).question + "|"));
    }

    @Test
    public void quizMarksAnAnswerExplainsAndHandsTheTurnToTheComputer() {
        Subject q = toQuiz();
        assertEquals(1, zPlay.m_Amount);
        // (right + 1) % 4 is always a wrong answer out of four: a right answer of 3 gives 0.
        answer((q.rightAnswerID + 1) % 4);
        assertEquals("a wrong answer on level 1 is billed and counted right", 1, zPlay.m_AmountR);
        assertEquals(0, zPlay.m_AmountW);
        assertTrue(logged("billing 001 not paid"));
        host.frames(100);
        // After the explanation's frames, the corner tap returns to the map.
        tapAndWait(SKR_X, SKR_Y, 1);
        assertEquals(Const.PLAY_S_PlayMap, GameCanvas.getStateSub());
        // First the computer's turn must start, then the player's turn must come back within 600
        // frames.
        until(() -> zMaps.centerPlater.gameGroup == zMapPlayer.GROUP_COMPUTER, 200);
        until(() -> zMaps.centerPlater.gameGroup == zMapPlayer.GROUP_PLAYER, 600);
        assertEquals(Const.PLAY_S_PlayMap, GameCanvas.getStateSub());
    }

    @Test
    public void lastQuestionGivesStarsUnlocksTheNextRoomAndSaves() {
        Subject q = toQuiz();
        // Setting 15 makes this answer the last one, as level 1 has 15 questions.
        zPlay.m_Amount = 15; // this is the level's last question
        answer(q.rightAnswerID);
        host.frames(100);
        tapAndWait(SKR_X, SKR_Y, 1);
        assertEquals(Const.PLAY_S_Grade, GameCanvas.getStateSub());
        assertEquals(1, zPlay.m_StarNum[0][0]);
        tapAndWait(SKR_X, SKR_Y, 1);
        // The corner tap on the grade goes back to room choice with the next room picked.
        assertEquals(Const.GS_SELECTMENU, GameCanvas.s_State);
        assertEquals(2, zPlay.m_Level);
        assertTrue(zPlay.m_Deblock[1]);
        // Cleared in memory so that only the reload from the save can set it again.
        zPlay.m_Deblock[1] = false;
        GameCanvas.playData_Load();
        assertTrue("saved", zPlay.m_Deblock[1]);
    }

    @Test
    public void inGameMenuSetsSoundShowsHelpAndGoesBackToTheMainMenu() throws Exception {
        toQuiz();
        assertFalse("the menus' music stops on the board", musicPlays());
        // Pausing and resuming the Activity must not restart the music while on the board.
        host.controller.pause().resume();
        host.frame();
        assertFalse("a resume on the board leaves it off", musicPlays());
        host.key(KeyEvent.KEYCODE_MENU);
        host.frame();
        assertEquals(Const.PLAY_S_IGM, GameCanvas.getStateSub());
        tapAndWait(450, 750, 2); // the lower right corner closes it
        assertEquals(Const.PLAY_S_Playing, GameCanvas.getStateSub());
        assertNull(GameCanvas.IGM);

        host.key(KeyEvent.KEYCODE_MENU);
        host.frame();
        // In the in-game menu, y 340 toggles sound, 400 opens help and 460 asks to go back.
        tapAndWait(240, 340, 1);
        assertFalse(GameCanvas.s_SoundOn);
        tapAndWait(240, 400, 1);
        assertEquals(Const.ID_HELP, GameCanvas.IGM.m_rootID);
        host.key(KeyEvent.KEYCODE_BACK);
        assertEquals(Const.ID_IGM, GameCanvas.IGM.m_rootID);
        tapAndWait(240, 340, 1);
        assertTrue(GameCanvas.s_SoundOn);
        // Turning sound back on from the board's menu still starts no music.
        assertFalse(musicPlays());
        tapAndWait(240, 460, 1);
        assertEquals(Const.ID_IGM_BACK, GameCanvas.IGM.m_rootID);
        tapAndWait(240, 400, 2); // confirm
        assertEquals(Const.GS_MAINMENU, GameCanvas.s_State);
        assertTrue("back in the menus the music plays", musicPlays());
    }

    @Test
    public void roomsStarsAndAchievementsAreThereAfterARestart() {
        host.frames(2);
        zPlay.m_Deblock[1] = true;
        zPlay.m_StarNum[1][0] = 3;
        GameCanvas.isFishAchieve[6] = true;
        GameCanvas.m_NowAchivePoints = 100;
        // Saved by hand, then a new Activity starts with newGame's blank statics, so the values
        // below can only come from the save.
        GameCanvas.playData_Save();
        host.controller.pause().stop().destroy();
        newGame();
        toSelectMenu();
        assertArrayEquals(new boolean[] { true, true, false, false, false }, zPlay.m_Deblock);
        assertEquals(3, zPlay.m_StarNum[1][0]);
        assertTrue(GameCanvas.isFishAchieve[6]);
        assertEquals(100, GameCanvas.m_NowAchivePoints);
    }

    /**
     * Runs without the host: once m_Amount reaches the level's 15, isFinish sets the stars from
     * the right and wrong counts.
     */
    @Test
    public void starsFollowRightMinusWrong() {
        zPlay play = new zPlay();
        zPlay.m_Level = 1;
        play.initData(); // 15 questions
        zPlay.m_Amount = 14;
        // At 14 of 15 questions the level is not over.
        assertFalse(play.isFinish());
        // Right minus wrong of 11, 9 and 15 gives 2, 1 and 3 stars.
        int[][] rightWrongStars = { { 13, 2, 2 }, { 12, 3, 1 }, { 15, 0, 3 } };
        for (int[] c : rightWrongStars) {
            zPlay.m_Amount = 15;
            zPlay.m_AmountR = c[0];
            zPlay.m_AmountW = c[1];
            assertTrue(play.isFinish());
            assertEquals(c[2], zPlay.m_StarNum[zPlay.m_PlayerID][0]);
        }
    }

    @Test
    public void judgeCountsBillsAndUnlocksAchievements() throws Exception {
        toQuiz();
        zPlay play = GameCanvas.s_Play;
        // Judge is private; it marks m_AnswerIdx against the current question.
        Method judge = zPlay.class.getDeclaredMethod("Judge");
        judge.setAccessible(true);
        Subject q = Libs.GetSubject(zPlay.m_Amount - 1);
        int[] counts = (int[]) field(play, "m_AchCount");
        int s = zPlay.m_Subject - 1;

        // Nine right in this subject, so the next right answer makes ten.
        counts[s] = 9;
        play.m_AnswerIdx = q.rightAnswerID;
        judge.invoke(play);
        assertEquals(10, counts[s]);
        // The slot at 11 + s counts this answer too, going from 0 to 1.
        assertEquals(1, counts[11 + s]);
        // The achievement shows only after a frame has run.
        host.frame();
        assertTrue("ten right in a subject", GameCanvas.isFishAchieve[s]);
        assertEquals(10, GameCanvas.m_NowAchivePoints);

        play.m_AnswerIdx = (q.rightAnswerID + 1) % 4;
        // Level 3 is billed like level 1, so this wrong answer counts as right, which makes 2.
        zPlay.m_Level = 3;
        judge.invoke(play);
        assertTrue(logged("billing 003 not paid"));
        assertEquals(2, zPlay.m_AmountR);
        zPlay.m_Level = 6;
        judge.invoke(play);
        assertEquals("level 6 is not billed: the wrong answer counts", 1, zPlay.m_AmountW);
        // Slot 7 ends at 2 after the two wrong answers.
        assertEquals(2, counts[7]);

        // Set by hand: 4 in slot 8 unlocks nothing, while 60 in slot 6 and 50 in slot 12 unlock
        // theirs, adding 100 and 30 points to the earlier 10.
        counts[8] = 4;
        counts[6] = 60;
        counts[12] = 50;
        host.frame();
        assertFalse(GameCanvas.isFishAchieve[8]);
        assertTrue(GameCanvas.isFishAchieve[6]);
        assertTrue(GameCanvas.isFishAchieve[12]);
        assertEquals(10 + 100 + 30, GameCanvas.m_NowAchivePoints);
        assertEquals(3, GameCanvas.m_NowAchiveNum);
        // A second frame must not add the points of achievements already unlocked.
        host.frame();
        assertEquals("points count once", 140, GameCanvas.m_NowAchivePoints);
    }
}
