/*
 * Holds the game's shared statics: the raw 640x360 screen the game draws for, platform and control
 * switches kept as 0/1 ints, and the menu and credit text. They are static, so they outlive any
 * one c_MyApp and a new app sees values an earlier one changed; bbMain builds an app and returns
 * 0.
 */
package com.RenveRex.DiceSpikes;

/*
 * The main module's globals that c_MyApp reads, and bbMain, which creates the app.
 */
class bb_{
	static float g_rawscrw=640.0f;
	static float g_rawscrh=360.0f;
	static float g_jscrw=.0f;
	static float g_jscrh=.0f;
	static float g_overscan=.0f;
	static int g_isOuya=0;
	static int g_iCadeControls=0;
	static int g_OnScreenControls=1;
	static int g_AccelerometerControls=0;
	static int g_HasMusicStream=1;
	static int g_UseHDImages=0;
	static int g_DebugMode=0;
	static int g_J_On_Allow=1;
	static int g_J_On_Able=0;
	static int g_GameNum=1;
	// a name and a description for each game type on the menu wheel
	static String[] g_MenuSet=new String[]{"Easy","Five lives","Normal","Three lives","Hard","One life"};
	static String[] g_CreditText=new String[]{"Roll the dice","Mind the spikes","Reach the goal","Thanks for playing"};
	public static int bbMain(){
		(new c_MyApp()).m_MyApp_new();
		return 0;
	}
}
