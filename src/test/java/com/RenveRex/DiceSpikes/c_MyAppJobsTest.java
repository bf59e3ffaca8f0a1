/*
 * Plays the game end to end through GameDriver, one test for each thing a player or host can do,
 * from the loader and menu through play, saving and platform input. Each test reaches its point
 * with taps, touches and frames, then reads the app's public fields; some write a field directly
 * to skip ahead, such as a lives count or m_EndofGame.
 */
package com.RenveRex.DiceSpikes;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;

/*
 * One short test for each job the game sets out to do.
 */
class c_MyAppJobsTest extends GameDriver{
	@Test
	void startRunsTheLoaderThenShowsTheMenu(){
		create();
		assertEquals(1,app.m_J_Loader);
		until(() -> app.m_J_Loader==0,30);
		assertEquals(1,app.m_GameMode);
		// These image slots and sound 99 must load from data/ on the classpath, since the loaders
		// give null for a missing file.
		for(int i : new int[]{1,2,80,85,86,90,93,94,95,96,97,98,99}){
			assertNotNull(app.m_img[i],"image "+i);
		}
		assertNotNull(app.m_sfx[99]);
		frames(30);
		assertTrue(app.m_sprtup>0);
		// the side bar's rectangle stands out from the background on the right of the screen
		assertNotEquals(bb_graphics.g_Canvas.getRGB(20,360),bb_graphics.g_Canvas.getRGB(1270,360));
	}

	@Test
	void upAndDownTurnTheWheelAndLeftAndRightMoveTheFocus(){
		menu();
		assertEquals(1,app.m_MenuSelect);
		// The wheel starts on entry 1 and m_GameType is one more than the entry, so DOWN to entry
		// 2 selects type 3 and two UPs to entry 0 select type 1.
		tap(DOWN);
		assertEquals(2,app.m_MenuSelect);
		assertEquals(3,app.m_GameType);
		tap(UP);
		tap(UP);
		assertEquals(0,app.m_MenuSelect);
		assertEquals(1,app.m_GameType);
		tap(LEFT);
		assertEquals(0,app.m_CogOpt);
		tap(RIGHT);
		tap(RIGHT);
		assertEquals(2,app.m_CogOpt);
	}

	@Test
	void startingAGameDealsTheBoardWithLivesByGameType(){
		menu();
		tap(UP);
		for(int type=1;type<=3;type++){
			key(Z,true);
			frame();
			assertEquals(11,app.m_GameMode);
			key(Z,false);
			frame();
			assertEquals(10,app.m_GameMode);
			assertEquals(type,app.m_GameType);
			// Lives follow 7-2*type: 5, 3 and 1, matching the wheel's Five lives, Three lives and
			// One life.
			assertEquals(7-type*2,(int)app.m_plr[99]);
			// The 13 by 4 tiles hold 52 values, so seeing every value from 0 to 51 proves each was
			// dealt once; a value outside that range would throw.
			boolean[] dealt=new boolean[52];
			for(int x=0;x<=12;x++){
				for(int y=0;y<=3;y++){
					dealt[(int)app.m_grid[tile(x,y)]]=true;
				}
			}
			for(boolean b : dealt){
				assertTrue(b);
			}
			app.m_GameMode=1;
			frames(2);
			tap(DOWN);
		}
	}

	@Test
	void rollsMoveTheCounterSafeTilesScoreAndSpikesCostLives(){
		menu();
		game();
		assertEquals(3,(int)app.m_plr[99]);
		assertEquals(-1,(int)app.m_plr[1]);
		roll();
		int face=(int)app.m_plr[28];
		assertTrue(face>=1 && face<=6);
		// Face 4 is a safe tile worth 60; the counter ends face-1 columns on because it started at
		// -1.
		walkOnto(4);
		assertEquals(face-1,(int)app.m_plr[1]);
		until(() -> app.m_plr[20]==0,60);
		assertEquals(60,app.m_Score);

		roll();
		// Face 8 is a spike: state 5 runs while a life goes, then the counter returns to -1 and
		// the game goes on.
		walkOnto(8);
		until(() -> app.m_plr[20]==5,60);
		assertEquals(2,(int)app.m_plr[99]);
		until(() -> app.m_plr[20]==0,60);
		assertEquals(-1,(int)app.m_plr[1]);
		assertEquals(0,app.m_EndofGame);

		app.m_plr[99]=1;
		roll();
		walkOnto(11);
		until(() -> app.m_EndofGame==1,100);
		assertEquals(0,(int)app.m_plr[99]);
	}

	@Test
	void reachingTheGoalScores150AndDealsANewBoard(){
		menu();
		game();
		roll();
		// Column 12 is the board's last, so one step right from it reaches the goal.
		app.m_plr[1]=12;
		int score=app.m_Score;
		step();
		assertEquals(score+150,app.m_Score);
		assertEquals(1,(int)app.m_plr[15]);
		until(() -> app.m_plr[15]==0,400);
		assertEquals(-1,(int)app.m_plr[1]);
		assertEquals(0,(int)app.m_plr[20]);
	}

	@Test
	void escPausesAndResumesAndQuitEndsTheGame(){
		menu();
		game();
		tap(ESC);
		assertEquals(1,app.m_Paused);
		frames(15);
		tap(ESC);
		until(() -> app.m_Paused==0,30);
		tap(ESC);
		assertEquals(1,app.m_Paused);
		tap(UP);
		assertEquals(-1,app.m_PausedMenu);
		tap(Z);
		assertEquals(0,app.m_Paused);
		assertEquals(1,app.m_EndofGame);
		assertEquals(-1,app.m_EndReason);
	}

	@Test
	void gameOverEntersTheScoreAtItsRankAndBringsBackTheMenu() throws IOException{
		menu();
		game();
		// Type 2's top ten sits at m_High 10 to 19 and its recent scores from m_High 40; 100
		// enters third, pushing 50 down, and heads the recent list ahead of 7.
		app.m_High[10]=500;
		app.m_High[11]=300;
		app.m_High[12]=50;
		app.m_High[40]=7;
		app.m_Score=100;
		app.m_EndofGame=1;
		until(() -> app.m_GameMode==1,120);
		assertArrayEquals(new int[]{500,300,100,50,0},java.util.Arrays.copyOfRange(app.m_High,10,15));
		assertEquals(100,app.m_High[40]);
		assertEquals(7,app.m_High[41]);
		// Each high-score block interleaves top-ten and recent entries, so offsets 0 to 4 of type
		// 2's block are 500, 100, 300, 7, 100.
		String[] saved=Files.readString(state).split("\\|");
		// the type-2 block follows 25 settings, a checksum, 8 badge words, a checksum and one block of 21
		assertEquals("100",saved[35+21+4]);
		assertEquals("100",saved[35+21+1]);
		until(() -> app.m_Ending==0,60);
	}

	@Test
	void optionsCycleTheSoundToggleICadeAndBackSaves() throws IOException{
		menu();
		tap(LEFT);
		tap(Z);
		assertEquals(1,app.m_OptionsOn);
		frames(30);
		tap(DOWN);
		assertEquals(1,app.m_OptionsSelect);
		// Each ENTER on this option cycles the sound setting from 1 through 2, 3 and 0 back to 1.
		for(int sound : new int[]{2,3,0,1}){
			tap(ENTER);
			assertEquals(sound,app.m_Set[5]);
		}
		tap(DOWN);
		// a held key toggles once
		key(ENTER,true);
		frames(4);
		key(ENTER,false);
		frames(2);
		assertEquals(1,bb_.g_iCadeControls);
		tap(ENTER);
		assertEquals(0,bb_.g_iCadeControls);
		// Changing options writes nothing; the state file appears only when Back, two entries up,
		// is pressed.
		assertFalse(Files.exists(state));
		tap(UP);
		tap(UP);
		tap(ENTER);
		assertEquals(0,app.m_OptionsOn);
		assertTrue(Files.readString(state).startsWith("0|0|0|0|0|1|"));
	}

	@Test
	void creditsOpenFromTheSideBarAndCloseOnAKey(){
		menu();
		tap(RIGHT);
		tap(Z);
		assertEquals(1,app.m_BadgesOn);
		frames(20);
		assertTrue(app.m_BadgesIn>0);
		tap(Z);
		assertEquals(0,app.m_BadgesOn);
	}

	@Test
	void highscoresSettingsAndBadgesComeBackFromTheStateFile(){
		create();
		app.m_High[0]=900;
		app.m_High[31]=42;
		app.m_Set[5]=3;
		app.m_Set[12]=17;
		app.m_Badge[0]=true;
		app.m_Badge[200]=true;
		app.p_Save();
		c_MyApp first=app;
		create();
		assertNotSame(first,app);
		assertEquals(900,app.m_High[0]);
		assertEquals(42,app.m_High[31]);
		assertEquals(3,app.m_Set[5]);
		assertEquals(17,app.m_Set[12]);
		assertTrue(app.m_Badge[0]);
		assertTrue(app.m_Badge[200]);
		assertFalse(app.m_Badge[1]);
	}

	@Test
	void suspendPausesAndSavesAndResumeKeepsThePause(){
		menu();
		game();
		app.p_OnSuspend();
		assertEquals(1,app.m_Paused);
		assertEquals(5,bb_app.g_UpdateRate);
		assertTrue(Files.exists(state));
		app.p_OnResume();
		assertEquals(1,app.m_Paused);
		assertEquals(60,bb_app.g_UpdateRate);
	}

	@Test
	void escOnTheMenuAndTheCloseKeyEndTheProgram(){
		menu();
		key(ESC,true);
		// ESC on the menu quits by raising bb_std_lang's error with an empty message.
		bb_std_lang.c_Error quit=assertThrows(bb_std_lang.c_Error.class,this::frame);
		assertEquals("",quit.getMessage());
		key(ESC,false);
		menu();
		game();
		// Key 432 goes down and up before the frame, yet the frame's poll still counts the one
		// hit.
		key(432,true);
		key(432,false);
		assertThrows(bb_std_lang.c_Error.class,this::frame);
	}

	@Test
	void functionKeysFlipDebugScreenshotAndFullscreen(){
		menu();
		tap(112);
		assertEquals(1,bb_.g_DebugMode);
		tap(113);
		assertEquals(1,app.m_ScreenshotMode);
		tap(122);
		assertEquals(1,app.m_J_Fullscreen);
		tap(122);
		assertEquals(0,app.m_J_Fullscreen);
		tap(112);
		assertEquals(0,bb_.g_DebugMode);
	}

	@Test
	void iCadeLettersPressAndReleaseButtons(){
		menu();
		// p_iCade(1) must turn the keyboard on, since bb_input queues typed characters only then;
		// lower-case letters press a button and upper-case release one, so 'w' holds m_but[0] at 2
		// until 'E'.
		app.p_iCade(1);
		bb_input.g_PutChar('w');
		frame();
		assertEquals(2,app.m_but[0]);
		bb_input.g_PutChar('E');
		bb_input.g_PutChar('h');
		frame();
		assertEquals(0,app.m_but[0]);
		assertEquals(2,app.m_but[10]);
	}

	@Test
	void theOnScreenPadMovesTheCounterAndIsMovedAndSizedWhilePaused(){
		menu();
		game();
		roll();
		frames(2);
		// the pad's right arrow: 32 to the right of its centre at (64, 360-64)
		touch(0,96,296,true);
		until(() -> app.m_plr[3]!=0,10);
		touch(0,96,296,false);
		until(() -> app.m_plr[3]==0,20);
		assertEquals(0,(int)app.m_plr[1]);

		tap(ESC);
		// While paused a touch drags the pad: its centre goes to x 80, and y 290 becomes 70 up
		// from the bottom of the 360-high screen.
		touch(0,80,290,true);
		frames(2);
		assertEquals(80,app.m_Set[10]);
		assertEquals(70,app.m_Set[11]);
		// A second finger moving 64 to the right while the first holds grows the pad's size
		// setting from its default 10 to 14.
		touch(1,112,290,true);
		frame();
		touch(1,176,290,true);
		frames(2);
		assertEquals(14,app.m_Set[12]);
	}

	@Test
	void phoneHomeStoresTheGameServersAnswer() throws Exception{
		// Opening and closing a socket on port 0 finds a free port; the game server then listens
		// there and the proxy properties route the app's HTTP request to it.
		int port;
		try(ServerSocket free=new ServerSocket(0)){
			port=free.getLocalPort();
		}
		c_GameServer.main(new String[]{String.valueOf(port)});
		System.setProperty("http.proxyHost","127.0.0.1");
		System.setProperty("http.proxyPort",String.valueOf(port));
		try{
			bb_.g_J_On_Allow=1;
			create();
			// The loop sleeps between frames, up to 200 times 50 ms, to give the reply time to
			// arrive.
			for(int i=0;i<200 && app.m_GotURL==0;i++){
				Thread.sleep(50);
				frame();
			}
			assertEquals(1,app.m_GotURL);
			assertEquals("Hello, game 1",app.m_URLData);
			assertEquals(1,bb_.g_J_On_Able);
		}finally{
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}

	@Test
	void ouyaEscOpensTheQuitScreenAndTheOptionsMoveTheOverscan(){
		bb_.g_isOuya=1;
		menu();
		assertEquals(64.0f,bb_.g_overscan);
		tap(ESC);
		assertEquals(4,app.m_GameMode);
		tap(Z);
		assertEquals(1,app.m_GameMode);
		tap(LEFT);
		tap(Z);
		assertEquals(1,app.m_OptionsOn);
		frames(30);
		tap(79);
		assertEquals(80,app.m_Set[14]);
		assertEquals(80.0f,bb_.g_overscan);
	}

	@Test
	void calibratingTakesTheAccelerometersReadingAsLevel(){
		bb_.g_AccelerometerControls=1;
		menu();
		bb_input.g_AccelXNow=0.3f;
		bb_input.g_AccelYNow=-0.2f;
		frames(40);
		assertEquals(0.3f,app.m_J_AXU,0.01f);
		// Holding (24,336) for 40 frames calibrates: the current reading becomes level, so the
		// adjusted X falls to 0.
		touch(0,24,336,true);
		frames(40);
		touch(0,24,336,false);
		assertEquals(0.3f,app.m_J_AX_Level);
		assertEquals(-0.2f,app.m_J_AY_Level);
		assertEquals(0.0f,app.m_J_AXU,0.01f);
	}
}
