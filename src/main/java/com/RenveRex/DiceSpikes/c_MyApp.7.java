package com.RenveRex.DiceSpikes;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse;
	int m_GameMode;
	int m_GameType = 0;
	int m_MenuIn = 0;
	int m_Paused = 0;
	int m_PausedMove = 0;
	int m_PausedIn = 0;
	
	/**
	 * Shared scratch counters. p_PauseMenu and p_MyNth both overwrite them, so they hold nothing
	 * between calls.
	 */
	int m_n = 0;
	int m_m = 0;
	int[] m_Set = new int[25];
	/**
	 * Ten scores per game type, starting at index (GameType-1)*10, read as best first.
	 */
	int[] m_High = new int[150];
	
	float m_RMills = 0;
	int m_r = 0;
	int m_g = 0;
	int m_b = 0;
	int m_Orientation = 0;
	float m_UMills = 0;
	float m_VMills = 0;
	int m_ScreenshotMode = 0;
	int m_J_MusicPlaying = 0;
	int m_mdis = 0;
	int m_kdis = 0;
	int m_OptionsOn = 0;
	
	int m_y = 0;
	int m_x = 0;
	float m_CogSpin = 0;
	
	float[] m_plr = new float[512];
	
	int m_Score = 0;
	
	float m_scrx = 0;
	float m_aimx = 0;
	float m_scry = 0;
	float m_aimy = 0;
	
	float[] m_grid = new float[5000000];
	float[] m_obj = new float[5100];
	
	int m_EndofGame = 0;
	int m_MostParticles = 250;
	float[] m_Part = new float[5100];
	
	int m_PausedMenu = 0;
	float m_PauseRot = 0;
	float m_PauseRotB = 0;
	float m_PausePulse = 25;
	float m_PauseRotC = 0;
	float m_PauseWave = 25;
	float[] m_PauseBit = new float[512];
	
	int m_EndReason = 0;
	String m_LastTune = "";
	
	int m_MostStars = 100;
	float[] m_Star = new float[5100];
	
	int m_Ending = 0;
	/**
	 * Runs each frame while paused. m_PausedIn slides the menu in (m_PausedMove 1) or out (-1).
	 * m_PausedMenu is the key-highlighted button: -1 quit, 0 resume, 1 options.
	 */
	public final int p_PauseMenu(){
		p_DoBG(-123,-123,-123,-123.0f);
		p_ResetDraw();
		// The veil darkens as the menu slides in: at jscrh 480, fully in at m_PausedIn 240, alpha
		// is 240/384 = 0.625.
		p_SetCol(0.0f,0.0f,0.0f,bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
		if(m_PausedMove==1 && (float)(m_PausedIn)<bb_.g_jscrh/2.0f){
			m_PausedIn+=24;
		}
		if(m_PausedMove==-1 && m_PausedIn>-64){
			m_PausedIn-=24;
		}
		// Pausing ends once the slide passes -32, before it reaches its -64 stop.
		if(m_PausedMove==-1 && m_PausedIn<-32){
			m_Paused=0;
		}
		p_ResetDraw();
		float x=bb_.g_jscrw/2.0f+96.0f;
		float y=bb_.g_jscrh/2.0f;
		float radius=bb_.g_jscrh*0.45f;
		// Radius is the smaller of the two: at 800x480 it is min(216, 316.8) = 216.
		if((bb_.g_jscrw-96.0f)*0.45f<radius){
			radius=(bb_.g_jscrw-96.0f)*0.45f;
		}
		// The point rides a circle of radius radius-m_PauseWave, plus a small circle of radius
		// m_PauseWave spun by m_PausePulse degrees per frame. The radii sum to radius, so it never
		// leaves the big circle.
		m_PauseRot=(m_PauseRot+1.0f) % 360.0f;
		m_PauseRotB=(m_PauseRotB+m_PausePulse) % 360.0f;
		m_PauseRotC=(m_PauseRotC+1.5f) % 360.0f;
		x+=(float)(Math.sin(m_PauseRot * bb_std_lang.D2R))*(radius-m_PauseWave);
		y-=(float)(Math.cos(m_PauseRot * bb_std_lang.D2R))*(radius-m_PauseWave);
		x+=(float)(Math.sin(m_PauseRotB * bb_std_lang.D2R))*m_PauseWave;
		y-=(float)(Math.cos(m_PauseRotB * bb_std_lang.D2R))*m_PauseWave;
		if(p_PlayKeyAll(0,1)!=0){
			m_PauseWave-=1.0f;
		}
		if(p_PlayKeyAll(8,1)!=0){
			m_PauseWave+=1.0f;
		}
		if(m_PauseWave<0.0f){
			m_PauseWave=0.0f;
		}
		if(m_PauseWave>radius){
			m_PauseWave=radius;
		}
		if(p_PlayKeyAll(3,1)!=0){
			m_PausePulse-=0.25f;
		}
		if(p_PlayKeyAll(5,1)!=0){
			m_PausePulse+=0.25f;
		}
		if(m_PausePulse<0.0f){
			m_PausePulse=0.0f;
		}
		if(m_PausePulse>128.0f){
			m_PausePulse=128.0f;
		}
		p_SetCol(100.0f,255.0f,100.0f,0.8f);
		p_Text(bb_.g_jscrw-8.0f,bb_.g_jscrh-8.0f,String.valueOf((int)m_PauseWave)+":"+String.valueOf((int)m_PausePulse),2.0f,2.0f,0);
		// The trail head follows the orbiting point; every other segment shifts one step along
		m_PauseBit[202]=x;
		m_PauseBit[203]=y;
		m_n=0;
		// Reads up to index 203, the head. Copying each point from the next after drawing moves
		// the trail one step per frame.
		while(m_n<=100){
			m_r=(int)((float)(m_n)+(float)(Math.sin((m_PauseRotC+(float)(m_n*2))* bb_std_lang.D2R))*(float)(m_n));
			if(m_r<0){
				m_r=0;
			}
			if(m_r>255){
				m_r=255;
			}
			m_g=(int)((float)(m_n)+(float)(Math.cos((m_PauseRotC+(float)(m_n*2))* bb_std_lang.D2R))*(float)(m_n));
			if(m_g<0){
				m_g=0;
			}
			if(m_g>255){
				m_g=255;
			}
			m_b=(int)((float)(m_n)-(float)(Math.cos((m_PauseRotC+(float)(m_n*2))* bb_std_lang.D2R))*(float)(m_n));
			if(m_b<0){
				m_b=0;
			}
			if(m_b>255){
				m_b=255;
			}
			p_SetCol((float)(m_r),(float)(m_g),(float)(m_b),1.0f);
			p_Line(m_PauseBit[m_n*2],m_PauseBit[m_n*2+1],m_PauseBit[m_n*2+2],m_PauseBit[m_n*2+3]);
			p_Line(m_PauseBit[m_n*2]-0.5f,m_PauseBit[m_n*2+1]-0.5f,m_PauseBit[m_n*2+2]-0.5f,m_PauseBit[m_n*2+3]-0.5f);
			m_PauseBit[m_n*2]=m_PauseBit[m_n*2+2];
			m_PauseBit[m_n*2+1]=m_PauseBit[m_n*2+3];
			m_n+=1;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(4.0f,-3717.0f);
		p_Text(96.0f+bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,"PAUSED",1.0f,1.0f,0);
		p_ResetDraw();
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,m_PausedIn-150,"\u00acU <      Overscan      > \u00acO",1.0f,1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			// The 1..96 setting times 2.67 spans about 256 px, the track width.
			p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				// Both checks read the old g_overscan and the second wins: below 32 jumps to 96,
				// 32 or more drops to 1.
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			// Keys step by 16. The clamps below pull overshoots back, so 1 rises 17, 33 … 97 → 96,
			// and 96 falls to 0 → 1.
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
				m_Set[14]-=16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
				m_Set[14]+=16;
				m_kdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=(float)(m_Set[14]);
		}
		// Buttons ride the slide. At jscrh 480 and m_PausedIn 0, x is 64-240 = -176, off screen.
		float offsetY =bb_.g_jscrh/2.0f-(float)(m_PausedIn);
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-offsetY);
		m_y=196;
		// Resume keeps m_Paused at 1 so the menu can slide out. The check above clears it.
		if(p_Button(97,(float)(m_x),(float)(m_y),3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_PausedMenu==0){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=1;
				m_PausedMove=-1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
				m_PausedMenu=-1;
				m_kdis=1;
				p_PlaySFX(99,0.8f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
				m_PausedMenu=1;
				m_kdis=1;
				p_PlaySFX(99,1.2f,0.5f,0.0f);
			}
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-offsetY);
		m_y=96;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f-96.0f);
			m_y=m_PausedIn-96;
		}
		// Quit unpauses at once and parks the slide at -64, ending the game.
		if(p_Button(97,(float)(m_x),(float)(m_y),1)!=0 && m_mdis==0){
			m_Paused=0;
			m_PausedMove=-1;
			m_PausedIn=-64;
			m_EndofGame=1;
			m_EndReason=-1;
			m_mdis=1;
			p_PlaySFX(98,0.5f,0.5f,0.0f);
		}
		if(m_PausedMenu==-1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=0;
				m_PausedMove=-1;
				m_PausedIn=-64;
				m_EndofGame=1;
				m_EndReason=-1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,0.5f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(99,0.8f,0.5f,0.0f);
			}
		}
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-offsetY);
		m_y=296;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f+96.0f);
			m_y=m_PausedIn-96;
		}
		if(m_OptionsOn==0){
			m_CogSpin+=0.2f;
		}
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
		if(p_Button(95,(float)(m_x),(float)(m_y),10)!=0 && m_mdis==0){
			m_OptionsOn=1;
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_PausedMenu==1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_OptionsOn=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(99,0.8f,0.5f,0.0f);
			}
		}
		// p_InGame sets m_kdis when key 99 opens the menu, so the same press cannot close it in
		// that frame.
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	public final int p_InGame(){
		p_ResetDraw();
		m_MenuIn=-32;
		// && binds tighter than ||, so key 13 pauses only on Ouya and key 99 always does.
		if((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_ScreenshotMode==0){
			if(m_KeyPadMouse!=2){
				p_Alpha(0.2f);
			}
			if(p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0){
				m_Paused=1;
				m_PausedMove=1;
				m_mdis=1;
				m_PausedMenu=0;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			p_Alpha(1.0f);
		}
		if(m_Paused==1){
			p_PauseMenu();
		}
		return 0;
	}
	public final int p_PlayTune(String name,int loop){
		if(bb_.g_HasMusicStream!=0){
			// "-1" replays the last tune
			if(name.compareTo("-1")==0 && m_LastTune.compareTo("")!=0){
				name=m_LastTune;
			}
			if(name.compareTo("")!=0){
				m_LastTune=name;
				name="sfx/"+name;
				name=name+".ogg";
				if(m_J_MusicPlaying!=0){
					bb_audio.g_StopMusic();
					m_J_MusicPlaying=0;
				}
				// Any playing track is stopped even when m_Set[5] disables music. m_LastTune is
				// still recorded, so "-1" can start it later.
				if(m_J_MusicPlaying==0 && (m_Set[5]==1 || m_Set[5]==3)){
					bb_audio.g_PlayMusic(name,loop);
					m_J_MusicPlaying=1;
				}
			}
		}
		return 0;
	}
	public final int p_ResetObj(){
		for(int i=0;i<=5099;i=i+1){
			m_obj[i]=0.0f;
		}
		return 0;
	}
	public final int p_ResetGrid(){
		for(int i=0;i<=4999999;i=i+1){
			m_grid[i]=0.0f;
		}
		return 0;
	}
	public final int p_SeedRnd(int seed){
		bb_random.g_Seed=seed;
		// -37171650 means seed from the clock
		if(seed==-37171650){
			bb_random.g_Seed=bb_app.g_Millisecs();
		}
		// Drops the first 21 draws after seeding.
		for(int i=0;i<=20;i=i+1){
			int jnk=(int)(bb_random.g_Rnd2(0.0f,10.0f));
		}
		return 0;
	}
	public final int p_ResetStars(int howMany){
		// Reseeds from the clock, so each reset gives a new layout.
		p_SeedRnd(bb_app.g_Millisecs());
		if(howMany>0 && howMany<500){
			m_MostStars=howMany;
		}
		int star=0;
		// Inclusive bound: m_MostStars+1 records of 10 floats. 499 stars would reach index 4996 of
		// 5100.
		while(star<=m_MostStars){
			m_Star[star*10]=p_Rand(0.0f,255.0f);
			m_Star[star*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
			m_Star[star*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
			m_Star[star*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
			m_Star[star*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Star[star*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
			star+=1;
		}
		return 0;
	}
	public final int p_ResetParticles(int howMany){
		if(howMany>0 && howMany<500){
			m_MostParticles=howMany;
		}
		int particle=0;
		while(particle<=m_MostParticles){
			// Only the first slot of each record is cleared.
			m_Part[particle*10]=0.0f;
			particle+=1;
		}
		return 0;
	}
	public final int p_ResetPlayers(){
		for(int i=0;i<=499;i=i+1){
			m_plr[i]=0.0f;
		}
		return 0;
	}
	public final int p_FlushGame(){
		p_ResetObj();
		p_ResetGrid();
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		m_Paused=0;
		m_Score=0;
		m_EndofGame=0;
		m_Ending=0;
		m_EndReason=0;
		m_scrx=0.0f;
		m_scry=0.0f;
		m_aimx=0.0f;
		m_aimy=0.0f;
		return 0;
	}
	public final int p_LoadGame(){
		m_GameMode=10;
		p_PlayTune("Fennel",1);
		p_FlushGame();
		p_Redeal();
		// Must follow p_FlushGame, which zeroes m_plr. Game type 1 gives 5, 2 gives 3, 3 gives 1.
		m_plr[99]=(float)(5-(m_GameType-1)*2);
		m_RMills=0.0f;
		m_UMills=0.0f;
		m_VMills=0.0f;
		return 0;
	}
	public final String p_MyNth(){
		String result="";
		m_n=0;
		m_m=0;
		while(m_m<=9){
			// Rank is the first table slot the score meets or beats, so a tie takes the existing
			// entry's place. Below all ten gives "".
			if(m_Score>=m_High[(m_GameType-1)*10+m_m] && m_n==0){
				m_n=m_m+1;
			}
			m_m+=1;
		}
		if(m_n==1){
			result="1st!";
		}else if(m_n==2){
			result="2nd";
		}else if(m_n==3){
			result="3rd";
		}else if(m_n==4){
			result="4th";
		}else if(m_n==5){
			result="5th";
		}else if(m_n==6){
			result="6th";
		}else if(m_n==7){
			result="7th";
		}else if(m_n==8){
			result="8th";
		}else if(m_n==9){
			result="9th";
		}else if(m_n==10){
			result="10th";
		}
		return result;
	}
}
