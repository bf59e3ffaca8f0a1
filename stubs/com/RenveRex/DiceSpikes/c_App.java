package com.RenveRex.DiceSpikes;

/*
 * Stand-in for the Monkey X runtime: the app base class. Creating it registers the app for the
 * launcher, which calls these callbacks.
 */
class c_App{
	c_App m_App_new(){
		bb_app.g_App=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}
