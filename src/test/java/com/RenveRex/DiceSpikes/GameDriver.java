/*
 * Gives each test fresh statics and its own state file under a temporary folder. The helpers build
 * on one another: menu builds on create, game on menu, and roll and walkOnto on a running game,
 * each waiting on the app's fields for the state it needs.
 */
package com.RenveRex.DiceSpikes;

import static org.junit.jupiter.api.Assertions.fail;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/*
 * Drives c_MyApp as the launcher joins it: bb_.bbMain, p_OnCreate once, then p_OnUpdate and
 * p_OnRender frame by frame, with input fed through the stand-in's input state.
 */
abstract class GameDriver{
	static final int UP=38,DOWN=40,LEFT=37,RIGHT=39,ESC=27,Z=90,ENTER=13;
	@TempDir
	Path dir;
	Path state;
	c_MyApp app;

	/**
	 * The game and runtime keep their state in statics that carry over from test to test, so each
	 * one is set back here; g_J_On_Allow is 0 here, unlike bb_'s 1, and the phone-home test turns
	 * it on.
	 */
	@BeforeEach
	void resetRuntime(){
		state=dir.resolve("state.txt");
		System.setProperty("state.file",state.toString());
		bb_.g_overscan=0;
		bb_.g_isOuya=0;
		bb_.g_iCadeControls=0;
		bb_.g_OnScreenControls=1;
		bb_.g_AccelerometerControls=0;
		bb_.g_HasMusicStream=1;
		bb_.g_DebugMode=0;
		bb_.g_J_On_Allow=0;
		bb_.g_J_On_Able=0;
		bb_app.g_Width=1280;
		bb_app.g_Height=720;
		Arrays.fill(bb_input.g_Down,false);
		Arrays.fill(bb_input.g_Touching,false);
		// DisableKeyboard drops queued characters, and this poll moves any hits left by an earlier
		// test out of g_Hits, so the next frame's poll sees none.
		bb_input.g_DisableKeyboard();
		bb_input.g_Poll();
		bb_input.g_AccelXNow=0;
		bb_input.g_AccelYNow=0;
		bb_audio.g_MusicState=0;
	}

	c_MyApp create(){
		// bbMain keeps no reference, so the app is taken from bb_app.g_App, which building it must
		// set.
		bb_.bbMain();
		app=(c_MyApp)bb_app.g_App;
		app.p_OnCreate();
		return app;
	}
	// created and through the loader to the menu
	c_MyApp menu(){
		create();
		until(() -> app.m_J_Loader==0,30);
		frames(5);
		return app;
	}
	// from the menu into a game of the selected type, with the board settled
	void game(){
		tap(Z);
		until(() -> app.m_GameMode==10 && app.m_plr[16]==0,400);
	}
	void frame(){
		// Polling first lets this update's key hits include presses made since the previous frame.
		bb_input.g_Poll();
		app.p_OnUpdate();
		app.p_OnRender();
	}
	void frames(int n){
		for(int i=0;i<n;i++){
			frame();
		}
	}
	void until(BooleanSupplier done,int most){
		for(int i=0;i<most;i++){
			if(done.getAsBoolean()){
				return;
			}
			frame();
		}
		if(!done.getAsBoolean()){
			fail("not reached in "+most+" frames");
		}
	}
	void key(int code,boolean down){
		bb_input.g_SetKey(code,down);
	}
	// held for one frame, then released for two
	void tap(int code){
		key(code,true);
		frame();
		key(code,false);
		frames(2);
	}
	// a touch at a point of the 640x360 raw screen, which the 1280x720 device shows twice as large
	void touch(int index,float x,float y,boolean down){
		bb_input.g_SetTouch(index,x*2,y*2,down);
	}
	// rolls the dice and waits for the moving state
	void roll(){
		tap(Z);
		until(() -> app.m_plr[20]==2,200);
	}
	int tile(int x,int y){
		// Ten floats per tile and 50 tiles per row: tile(3,1) is (50+3)*10 = 530.
		return (y*50+x)*10;
	}
	// walks right with the key until the steps run out; the landing tile is dealt face down with the given face
	void walkOnto(float face){
		// The landing column is the counter's column plus the rolled face in m_plr[28]; fields 5
		// and 8 of that tile are overwritten before any step is taken.
		int i=tile((int)(app.m_plr[1]+app.m_plr[28]),(int)app.m_plr[2]);
		app.m_grid[i+5]=0;
		app.m_grid[i+8]=face;
		while(app.m_plr[20]==2){
			step();
		}
	}
	// one tile right
	void step(){
		key(RIGHT,true);
		until(() -> app.m_plr[3]!=0,10);
		key(RIGHT,false);
		until(() -> app.m_plr[3]==0,20);
		frames(2);
	}
}
