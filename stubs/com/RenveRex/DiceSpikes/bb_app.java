/*
 * g_SetUpdateRate only records the rate here, while Mojo's SetUpdateRate sets how many times a
 * second OnUpdate is called.
 */
package com.RenveRex.DiceSpikes;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/*
 * Stand-in for the Monkey X runtime: the app module. It holds the registered app, the device
 * size, the clock, the update rate and the saved state. The state file is the system property
 * state.file, by default state.txt in the working folder.
 */
class bb_app{
	static c_App g_App=null;
	// the window's inner size; the launcher keeps it up to date
	static int g_Width=1280;
	static int g_Height=720;
	static int g_UpdateRate=60;
	static long g_Start=System.currentTimeMillis();
	static int g_DeviceWidth(){
		return g_Width;
	}
	static int g_DeviceHeight(){
		return g_Height;
	}
	static int g_Millisecs(){
		return (int)(System.currentTimeMillis()-g_Start);
	}
	static int g_SetUpdateRate(int t_hertz){
		g_UpdateRate=t_hertz;
		return 0;
	}
	// Flag 1 asks for fullscreen. Headless, only the size that is reported changes.
	static int g_SetDeviceWindow(int t_width,int t_height,int t_flags){
		if(c_Launcher.g_Frame==null){
			g_Width=t_width;
			g_Height=t_height;
		}else{
			c_Launcher.g_SetWindow(t_width,t_height,(t_flags&1)!=0);
		}
		return 0;
	}
	static Path g_StatePath(){
		return Paths.get(System.getProperty("state.file","state.txt"));
	}
	static int g_SaveState(String t_state){
		try{
			Files.write(g_StatePath(),t_state.getBytes(StandardCharsets.UTF_8));
		}catch(IOException t_e){
			System.err.println("SaveState failed: "+t_e);
		}
		return 0;
	}
	static String g_LoadState(){
		try{
			return new String(Files.readAllBytes(g_StatePath()),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			return "";
		}
	}
}
