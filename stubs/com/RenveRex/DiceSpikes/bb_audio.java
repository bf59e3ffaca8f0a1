/*
 * No sound is played, and g_PlaySound ignores its flags, so a looping request is not recorded;
 * only each channel's and the music's state is kept for tests to read back.
 */
package com.RenveRex.DiceSpikes;

/*
 * Stand-in for the Monkey X runtime: the audio module. No sound comes out; it keeps each
 * channel's state and the music's state.
 */
class bb_audio{
	static c_Sound[] g_ChannelSound=new c_Sound[32];
	static boolean[] g_ChannelPlaying=new boolean[32];
	static float[] g_ChannelRate=new float[32];
	static float[] g_ChannelVolume=new float[32];
	static float[] g_ChannelPan=new float[32];
	static String g_Music="";
	static int g_MusicFlags=0;
	// 0 stopped, 1 playing, 2 paused
	static int g_MusicState=0;
	// a sound for a file that exists under data/, else null
	static c_Sound g_LoadSound(String t_path){
		if(bb_audio.class.getResource("/data/"+t_path)==null){
			return null;
		}
		return (new c_Sound()).m_Sound_new(t_path);
	}
	static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		g_ChannelSound[t_channel]=t_sound;
		g_ChannelPlaying[t_channel]=true;
		return 0;
	}
	static int g_StopChannel(int t_channel){
		g_ChannelPlaying[t_channel]=false;
		return 0;
	}
	static int g_SetChannelRate(int t_channel,float t_rate){
		g_ChannelRate[t_channel]=t_rate;
		return 0;
	}
	static int g_SetChannelVolume(int t_channel,float t_volume){
		g_ChannelVolume[t_channel]=t_volume;
		return 0;
	}
	static int g_SetChannelPan(int t_channel,float t_pan){
		g_ChannelPan[t_channel]=t_pan;
		return 0;
	}
	// -1 when the file is missing
	static int g_PlayMusic(String t_path,int t_flags){
		if(bb_audio.class.getResource("/data/"+t_path)==null){
			return -1;
		}
		g_Music=t_path;
		g_MusicFlags=t_flags;
		g_MusicState=1;
		return 0;
	}
	static int g_StopMusic(){
		g_MusicState=0;
		return 0;
	}
	static int g_PauseMusic(){
		if(g_MusicState==1){
			g_MusicState=2;
		}
		return 0;
	}
	static int g_ResumeMusic(){
		if(g_MusicState==2){
			g_MusicState=1;
		}
		return 0;
	}
}
