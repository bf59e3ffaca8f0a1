/*
 * Reads no device: the host or tests set keys, touches and tilt, and the joystick functions always
 * give 0, where Mojo reads a connected pad.
 */
package com.RenveRex.DiceSpikes;

import java.util.ArrayDeque;

/*
 * Stand-in for the Monkey X runtime: the input module. The host reports keys, the pointer and
 * typed characters through the g_Set and g_Put functions, and g_Poll starts each update.
 * Key codes are Monkey's: AWT's, but Enter is 13 and Delete is 46. Touch 0 is the left mouse
 * button; no other touch is down on a desktop. No joystick or accelerometer is here.
 */
class bb_input{
	static boolean[] g_Down=new boolean[512];
	// presses since the last poll, and the presses the current update sees
	static int[] g_Hits=new int[512];
	static int[] g_HitsNow=new int[512];
	static boolean[] g_Touching=new boolean[10];
	static float[] g_TouchXs=new float[10];
	static float[] g_TouchYs=new float[10];
	static int g_MouseHits=0;
	static int g_MouseHitsNow=0;
	static ArrayDeque<Integer> g_Chars=new ArrayDeque<Integer>();
	static boolean g_Keyboard=false;
	// the accelerometer's reading
	static float g_AccelXNow=.0f;
	static float g_AccelYNow=.0f;
	static synchronized int g_SetKey(int t_key,boolean t_down){
		if(t_down && !g_Down[t_key]){
			g_Hits[t_key]+=1;
		}
		g_Down[t_key]=t_down;
		return 0;
	}
	static synchronized int g_SetTouch(int t_index,float t_x,float t_y,boolean t_down){
		if(t_index==0 && t_down && !g_Touching[0]){
			g_MouseHits+=1;
		}
		g_Touching[t_index]=t_down;
		g_TouchXs[t_index]=t_x;
		g_TouchYs[t_index]=t_y;
		return 0;
	}
	// Typed characters queue only while the keyboard is enabled.
	static synchronized int g_PutChar(int t_chr){
		if(g_Keyboard){
			g_Chars.add(t_chr);
		}
		return 0;
	}
	static synchronized int g_Poll(){
		System.arraycopy(g_Hits,0,g_HitsNow,0,512);
		java.util.Arrays.fill(g_Hits,0);
		g_MouseHitsNow=g_MouseHits;
		g_MouseHits=0;
		return 0;
	}
	static int g_KeyDown(int t_key){
		return g_Down[t_key] ? 1 : 0;
	}
	static int g_KeyHit(int t_key){
		return g_HitsNow[t_key];
	}
	static float g_MouseX(){
		return g_TouchXs[0];
	}
	static float g_MouseY(){
		return g_TouchYs[0];
	}
	/**
	 * Only button 0 answers here; Mojo also reports the right and middle mouse buttons as 1 and 2.
	 */
	static int g_MouseDown(int t_button){
		return t_button==0 && g_Touching[0] ? 1 : 0;
	}
	static int g_MouseHit(int t_button){
		return t_button==0 ? g_MouseHitsNow : 0;
	}
	static int g_TouchDown(int t_index){
		return g_Touching[t_index] ? 1 : 0;
	}
	static float g_TouchX(int t_index){
		return g_TouchXs[t_index];
	}
	static float g_TouchY(int t_index){
		return g_TouchYs[t_index];
	}
	static int g_JoyDown(int t_button,int t_unit){
		return 0;
	}
	static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
	static float g_JoyX(int t_index,int t_unit){
		return .0f;
	}
	static float g_JoyY(int t_index,int t_unit){
		return .0f;
	}
	static float g_AccelX(){
		return g_AccelXNow;
	}
	static float g_AccelY(){
		return g_AccelYNow;
	}
	static synchronized int g_EnableKeyboard(){
		g_Keyboard=true;
		return 0;
	}
	static synchronized int g_DisableKeyboard(){
		g_Keyboard=false;
		g_Chars.clear();
		return 0;
	}
	// typed characters in order, 0 when none
	static synchronized int g_GetChar(){
		Integer t_chr=g_Chars.poll();
		return t_chr==null ? 0 : t_chr;
	}
}
