/*
 * Runs a board game and its menus from a draw list that is rebuilt on every update. Each update
 * callback clears a buffer of 15-float draw records and refills it through p_DrawImg, p_Rect,
 * p_Oval, p_Line and p_Text. p_OnRender then replays that buffer, scaled from the virtual screen
 * (bb_.g_jscrw by bb_.g_jscrh) to the device. p_OnUpdate first gathers mouse, touch, keys,
 * joysticks and on-screen buttons into shared fields, then dispatches on m_GameMode: 1 menu, 2
 * filing the score, 4 quit prompt, 5 reload, 10 play with pause overlay, 11 game setup. While
 * m_J_Loader is above zero, assets load one stage per update and the dispatch is skipped.
 * Settings, badges and highscores persist as one pipe-separated string with checksums, written by
 * p_Save and read by p_Load.
 */
package com.RenveRex.DiceSpikes;

/*
 * The app's state fields, URL requests, image and font loading, saved settings, badges and
 * highscores, and the create and render callbacks.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
	int m_TotalWords=0;
	int m_wlb=0;
	int m_KeyPadMouse=0;
	int m_J_Fullscreen=0;
	int m_FirstLoad_Jingle=0;
	/**
	 * Selected wheel slot. Slots 0 to 2 become game types 1 to 3 once p_Menu adds one and clamps;
	 * -1 is the exit item, drawn only when g_isOuya is 1.
	 */
	int m_MenuSelect=0;
	/**
	 * Target rotation of the menu wheel in degrees. It is kept at -32 times m_MenuSelect, so the
	 * chosen slot comes to rest at the 48-degree point where p_Menu places offset zero.
	 */
	float m_MenuScrollAim=.0f;
	String m_URLData="N/A";
	c_HttpRequest m_get_req=null;
	int m_GotURL=0;
	/**
	 * Top-level state read by p_OnUpdate: 1 menu, 2 file the score and return to the menu, 4 quit
	 * prompt, 5 reload, 10 playing, 11 start a game.
	 */
	int m_GameMode=0;
	int m_J_WW=0;
	int m_J_WH=0;
	float m_J_AX_Level=.0f;
	float m_J_AY_Level=.0f;
	float m_J_CLS_R=.0f;
	float m_J_CLS_G=.0f;
	float m_J_CLS_B=.0f;
	float m_J_CLS_A=.0f;
	/**
	 * Asset resolution multiplier chosen from the device size: 1, 2 or 4. m_J_RetinaD holds its
	 * reciprocal, which scales the larger images back down to virtual pixels when drawn.
	 */
	int m_J_Retina=0;
	float m_J_RetinaD=.0f;
	/**
	 * Image slots addressed by fixed indices. m_imgd keeps three ints per slot starting at ind*3:
	 * width, height and frame count.
	 */
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int m_J_Loader=0;
	int m_GameType=0;
	int m_MenuIn=0;
	int m_ToSprites=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	/**
	 * Badge toasts, one per slot: m_BadgeGet holds the badge id and m_BadgeTick its animation
	 * tick. p_ShowBadges animates slots 0 to 12 whose tick is above zero.
	 */
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	/**
	 * Earned-badge flags, 256 of them, persisted as eight 32-bit words.
	 */
	boolean[] m_Badge=new boolean[256];
	/**
	 * Per-button latch indexed by PlayKey codes. On-screen pads write 1, which is cleared once a
	 * following update has seen it; iCade press letters write 2, held until the matching release
	 * letter. Slot 19 is refreshed from a key or joystick hit on every update.
	 */
	int[] m_but=new int[20];
	/**
	 * Persisted settings. Slot 5 is the sound mode, 10 and 11 the on-screen pad position from the
	 * left and bottom edges, 12 the pad size in tenths, and 14 the overscan margin.
	 */
	int[] m_Set=new int[25];
	/**
	 * Highscores: for game type g, the top ten sit at (g-1)*10 to +9 in descending order, and the
	 * ten latest scores sit 30 slots higher, newest first.
	 */
	int[] m_High=new int[150];
	/**
	 * Maps a round-robin slot to an audio channel number. p_OnCreate fills it with 0 to 32, so
	 * slot n plays on channel n.
	 */
	int[] m_chan=new int[33];
	float m_RMills=.0f;
	int m_lmsr=0;
	int m_fpsr=0;
	int m_fpsra=0;
	float m_scaleX=.0f;
	float m_scaleY=.0f;
	int m_r=0;
	int m_Orientation=0;
	int m_sprtup=0;
	/**
	 * Draw list holding one record per 15 floats: 0 type or image index, 1 and 2 position, 3
	 * rotation, 4 and 5 scale or size, 6 frame, 7 alpha, 10 to 12 colour, 13 blend. m_sprtup is
	 * the next free offset.
	 */
	float[] m_sprt=new float[37500];
	int m_a=0;
	float m_UMills=.0f;
	float m_VMills=.0f;
	int m_BankLoader=0;
	c_DataBuffer m_BankFile=null;
	int m_BankLoaded=0;
	int m_e=0;
	int[] m_WordBank=new int[5];
	int m_wlbyte=0;
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	/**
	 * Touch slots 0 to 9, refreshed on every update. Inactive slots hold -3717 in m_tx and m_ty,
	 * which keeps them outside every on-screen hit box.
	 */
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	/**
	 * Pointer debounce: 1 blocks further taps until nothing is pressed, and -1 marks a drag that
	 * still allows tests written as m_mdis<1. p_OnUpdate resets it to 0 when no mouse or touch is
	 * down.
	 */
	int m_mdis=0;
	int m_mdel=0;
	/**
	 * Key debounce with the same rule as m_mdis, reset to 0 only in an update where no logical
	 * button is held.
	 */
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	float m_bgraim=.0f;
	float m_bggaim=.0f;
	float m_bgbaim=.0f;
	float m_bgr=.0f;
	float m_bgg=.0f;
	float m_bgb=.0f;
	float m_J_ClipA=.0f;
	float m_J_ClipB=.0f;
	float m_J_ClipC=.0f;
	float m_J_ClipD=.0f;
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_J_Rot=.0f;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;
	int m_J_Blend=0;
	float m_BadgesIn=.0f;
	float m_BarWide=.0f;
	int m_MenuTap=0;
	float m_dx=.0f;
	/**
	 * Which menu column has focus: 0 the options cog, 1 the game wheel, 2 the side bar that opens
	 * the badges panel.
	 */
	int m_CogOpt=1;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_LChan=0;
	int m_g=0;
	int m_t=0;
	int m_s=0;
	int m_l=0;
	int m_m=0;
	float m_MenuAccel=.0f;
	float m_MenuScroll=.0f;
	int m_y=0;
	int m_x=0;
	float m_CogSpin=.0f;
	int m_mcx=0;
	int m_mcy=0;
	int m_d=0;
	int m_u=0;
	float m_cx=.0f;
	float m_cy=.0f;
	float m_dy=.0f;
	int m_q=0;
	/**
	 * Shared player and game scalars, indexed by number. 1 and 2 are the column and row, 3 and 4
	 * the step animation offsets, 15 and 16 the board-leaving and board-moving flags, 20 the turn
	 * state, 25 to 29 the dice, 31 the input-release lock, 45 and 46 the landing timer and bonus
	 * flag, 99 the lives.
	 */
	float[] m_plr=new float[512];
	int m_BadgeSel=0;
	float m_credscrA=.0f;
	int m_credscrB=0;
	int m_Score=0;
	int m_wr=0;
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	float m_ControlX=.0f;
	float m_ControlY=.0f;
	float m_ControlY2=.0f;
	float m_ControlX2=.0f;
	int m_i=0;
	/**
	 * Board tiles, 10 floats per tile at ((row*50)+column)*10. Only rows 0 to 3 and columns 0 to
	 * 12 are used.
	 */
	float[] m_grid=new float[5000000];
	/**
	 * Holds the card values 0 to 51 that p_Redeal shuffles before dealing them onto the board.
	 */
	float[] m_obj=new float[5100];
	int m_EndofGame=0;
	int m_MostParticles=250;
	/**
	 * Particles, 10 floats each: 0 type with 0 meaning free, 1 and 2 position, 3 and 4 velocity, 5
	 * rotation, 6 spin, 7 alpha, 8 ink colour, 9 frame or number shown.
	 */
	float[] m_Part=new float[5100];
	int m_ShowScore=0;
	int m_b=0;
	int m_PausedMenu=0;
	int m_o=0;
	float m_PauseRot=.0f;
	float m_PauseRotB=.0f;
	float m_PausePulse=25.0f;
	float m_PauseRotC=.0f;
	float m_PauseWave=25.0f;
	/**
	 * Trail points for the pause screen, stored as x,y pairs. Pairs 0 to 101 are used, and pair
	 * 101 is the head.
	 */
	float[] m_PauseBit=new float[512];
	int m_EndReason=0;
	String m_LastTune="";
	int m_MostStars=100;
	/**
	 * Star records of 10 floats each, filled by p_ResetStars.
	 */
	float[] m_Star=new float[5100];
	int m_Ending=0;
	int m_OptionsIn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	int m_OptionsSelect=0;
	int m_ToTileNum=0;
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=.0f;
	int m_f=0;
	float m_J_AX=.0f;
	float m_J_AY=.0f;
	float m_J_AXU=.0f;
	float m_J_AYU=.0f;
	int m_w=0;

	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Sends a GET request for urlAddress+"?"+urlVars and keeps the request object, so
	 * p_OnHttpRequestComplete can ignore replies to any other request. Until the reply arrives,
	 * m_URLData stays "N/A" and m_GotURL stays 0.
	 */
	public final int p_GetURL(String urlAddress,String urlVars){
		m_URLData="N/A";
		m_get_req=(new c_HttpRequest()).m_HttpRequest_new2("GET",urlAddress+"?"+urlVars,this);
		m_get_req.p_Send();
		bb_std_lang.print("Requesting URL");
		m_GotURL=0;
		return 0;
	}
	/**
	 * Chooses a file suffix by m_J_Retina ("-hd" at 2, "-hd2" at 4) and loads the strip with each
	 * cell multiplied by that factor. The scaled cell size goes into m_imgd.
	 */
	public final int p_LoadImg(int ind,String str,int width,int height,int frames,int flags){
		if(m_J_Retina==2){
			str=str+"-hd";
		}
		if(m_J_Retina==4){
			str=str+"-hd2";
		}
		str=str+".png";
		m_img[ind]=null;
		m_img[ind]=bb_graphics.g_LoadImage2(str,m_J_Retina*width,m_J_Retina*height,frames,flags);
		// Example: 32x32 icons loaded at m_J_Retina 2 record 64x64 here. p_Button multiplies by
		// m_J_RetinaD (0.5) to get back to the 32 virtual pixels.
		m_imgd[ind*3]=m_J_Retina*width;
		m_imgd[ind*3+1]=m_J_Retina*height;
		m_imgd[ind*3+2]=frames;
		return 0;
	}
	/**
	 * Loads a 128-glyph font sheet and makes this slot the current font. It records the glyph
	 * advance and line height given by the caller (7 and 10 for the font that p_Reload loads), not
	 * the cell size, because p_Text steps by these values.
	 */
	public final int p_LoadFont(int ind,String str,int width,int height){
		if(m_J_Retina==2){
			str=str+"-hd";
		}
		if(m_J_Retina==4){
			str=str+"-hd2";
		}
		str=str+".png";
		// font sheets hold 128 glyphs in 16x16 cells
		m_img[ind]=bb_graphics.g_LoadImage2(str,m_J_Retina*16,m_J_Retina*16,128,1);
		m_imgd[ind*3]=width;
		m_imgd[ind*3+1]=height;
		m_imgd[ind*3+2]=128;
		m_J_Font=ind;
		return 0;
	}
	/**
	 * Resets the clear colour to opaque black, picks the asset scale, loads the logo and font, and
	 * starts staged loading by setting m_J_Loader to 1.
	 */
	public final int p_Reload(){
		m_J_CLS_R=.0f;
		m_J_CLS_G=.0f;
		m_J_CLS_B=.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		// Example: a 1024x768 device passes the 630 test but not the 1230 one, so it gets factor
		// 2; a 1920x1080 device gets 4. When g_UseHDImages is 0, the factor is always forced back
		// to 1.
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=.25f;
		}
		if(bb_.g_UseHDImages==0){
			m_J_Retina=1;
			m_J_RetinaD=1.0f;
		}
		// Only the logo and font load here. p_WaitStart draws both on the loading screen while
		// p_Loader brings in the rest, one stage per update.
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/shadow_editundo",7,10);
		m_J_Loader=1;
		return 0;
	}
	/**
	 * Reads the saved state string, a list of fields separated by "|". It is split into settings,
	 * then badges, then per-game highscores, each block followed by its checksum. The next
	 * variable walks through the fields, so a block is read only when enough fields remain after
	 * the blocks before it.
	 */
	public final int p_Load(){
		String str=bb_app.g_LoadState();
		int sum=0;
		String[] f=bb_std_lang.split(str,"|");
		int next=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(str);
		}
		// settings, each followed by a checksum
		if(bb_std_lang.length(f)>25){
			for(int i=0;i<=24;i++){
				m_Set[i]=Integer.parseInt(f[i].trim());
				sum+=(m_Set[i]*i);
			}
			next+=25;
			int saved=Integer.parseInt(f[next].trim());
			next+=1;
			if(sum==saved){
				bb_std_lang.print("Settings Loaded");
			}
			// A checksum mismatch wipes all settings, then turns sound mode 1 back on, matching
			// the default from p_OnCreate.
			if(sum!=saved){
				bb_std_lang.print("Settings Checksum Invalid");
				for(int i=0;i<=24;i++){
					m_Set[i]=0;
				}
				m_Set[5]=1;
			}
		}
		// These floors apply whether or not a save was read: pad position at least 64 from each
		// edge, pad size 10 when below 8, overscan 64 when unset.
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		// Only when g_isOuya is 1 does the saved margin become the live overscan. Otherwise the
		// overscan is zeroed and Set[14] is pinned to 1.
		if(bb_.g_isOuya==1){
			bb_.g_overscan=m_Set[14];
		}
		if(bb_.g_isOuya==0){
			m_Set[14]=1;
			bb_.g_overscan=0;
		}
		// badges, packed 32 to a word
		if(bb_std_lang.length(f)>next+8){
			sum=0;
			for(int i=0;i<=7;i++){
				int g=Integer.parseInt(f[next+i].trim());
				// Bit b of word i becomes badge i*32+b. A word value of 5, for instance, sets
				// badges i*32 and i*32+2.
				for(int bit=0;bit<=31;bit++){
					m_Badge[i*32+bit]=(((g>>bit)&1)!=0);
				}
				// The badge checksum is the plain int sum of the eight words. p_Save adds the same
				// ints, so overflow wraps the same way on both sides.
				sum+=g;
			}
			next+=8;
			int saved=Integer.parseInt(f[next].trim());
			next+=1;
			if(sum==saved){
				bb_std_lang.print("Badges Loaded");
			}
			if(sum!=saved){
				bb_std_lang.print("Badge Checksum Invalid");
				for(int bit=0;bit<=255;bit++){
					m_Badge[bit]=false;
				}
			}
		}
		// highscores for three game types
		for(int ia=0;ia<=2;ia++){
			// Each game type needs 21 more fields: ten pairs of top score and latest score, then
			// the checksum. Only game types 1 to 3 are read back.
			if(bb_std_lang.length(f)>next+20){
				sum=0;
				for(int h=0;h<=9;h++){
					m_High[ia*10+h]=Integer.parseInt(f[h*2+next].trim());
					// The weights differ between the two lists so that swapping a pair changes the
					// sum. For game type 1 (ia 0), pair h=2 adds top*6 + latest*5.
					sum+=(m_High[ia*10+h]*(h+4));
					m_High[ia*10+h+30]=Integer.parseInt(f[h*2+next+1].trim());
					sum+=(m_High[ia*10+h+30]*(ia+h+3));
				}
				next+=20;
				int saved=Integer.parseInt(f[next].trim());
				next+=1;
				// A mismatch clears only this game type's two lists. The next game type is still
				// read from the fields that follow.
				if(sum!=saved){
					for(int h=0;h<=9;h++){
						m_High[ia*10+h]=0;
						m_High[ia*10+h+30]=0;
					}
				}
			}
		}
		bb_std_lang.print("Highscores Loaded");
		return 0;
	}
	/**
	 * Runs once at startup. It configures input and timing, may send the startup URL request,
	 * loads the first assets, fills in default values, and only then calls p_Load so that saved
	 * values replace those defaults.
	 */
	@Override
	public final int p_OnCreate(){
		m_TotalWords=0;
		m_wlb=0;
		// When g_isOuya is 1, the overscan starts at 64 and m_KeyPadMouse is set to 1, which picks
		// the controller glyph set in p_Text.
		if(bb_.g_isOuya==1){
			bb_.g_overscan=64;
			m_KeyPadMouse=1;
		}
		m_J_Fullscreen=0;
		m_FirstLoad_Jingle=0;
		m_MenuSelect=1;
		m_MenuScrollAim=-((float)(m_MenuSelect*32));
		// The startup request is sent only when g_J_On_Allow is 1. Its reply is handled in
		// p_OnHttpRequestComplete.
		if(bb_.g_J_On_Allow==1){
			p_GetURL("http://games-host.example/housecall.php","hello=1&gameID="+String.valueOf(bb_.g_GameNum));
		}
		m_GameMode=1;
		bb_app.g_SetUpdateRate(60);
		m_J_WW=bb_app.g_DeviceWidth();
		m_J_WH=bb_app.g_DeviceHeight();
		m_J_AX_Level=.0f;
		m_J_AY_Level=.0f;
		p_Reload();
		m_GameType=2;
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
		m_PausedIn=-64;
		m_n=0;
		// These defaults must be set before p_Load, so that a missing or short save string leaves
		// them in place. Set[5]=1 starts with both sound effects and music on.
		do{
			m_BadgeGet[m_n]=0;
			m_BadgeTick[m_n]=0;
			m_n+=1;
		}while(m_n<=14);
		m_n=0;
		do{
			m_Badge[m_n]=false;
			m_n+=1;
		}while(m_n<=127);
		m_n=0;
		do{
			m_but[m_n]=0;
			m_n+=1;
		}while(m_n<=18);
		m_n=0;
		do{
			m_Set[m_n]=0;
			m_n+=1;
		}while(m_n<=24);
		m_Set[5]=1;
		m_n=0;
		do{
			m_High[m_n]=0;
			m_n+=1;
		}while(m_n<=30);
		p_Load();
		m_n=0;
		// Identity mapping, so round-robin slot n in p_PlaySFX uses channel n.
		do{
			m_chan[m_n]=m_n;
			m_n+=1;
		}while(m_n<=32);
		return 0;
	}
	/**
	 * Replays the draw list queued by the last update onto the device. It first measures frame
	 * timing, clears the screen and works out the device scale and the virtual screen size;
	 * p_OnUpdate uses those values again to convert pointer positions.
	 */
	@Override
	public final int p_OnRender(){
		// Render-side clock that advances one 60 Hz frame in milliseconds and wraps at 1000.
		// p_ScoreDisplay shows it as one of three timing dots.
		m_RMills=(m_RMills+1000.0f/60.0f)%1000.0f;
		if(bb_app.g_Millisecs()-m_lmsr>0){
			m_fpsr=(int)(1000.0f/((float)(bb_app.g_Millisecs()-m_lmsr)));
		}
		// Running average of the render rate with weights 9 to 1, truncated to an int. Example: an
		// average of 60 followed by a 20 ms frame (50 fps) gives (540+50)/10 = 59.
		m_fpsra=(int)(((float)(m_fpsra*9+m_fpsr))/10.0f);
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		// The clear rectangle overhangs each device edge by one pixel.
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(bb_app.g_DeviceWidth()+2),(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// A change in window size restarts staged loading at m_J_Loader 1. p_Loader then picks the
		// asset scale again for the new size.
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		if(m_J_WW==1920 && m_J_WH!=1080){
		}
		// In portrait, both raw screen dimensions are enlarged by 1.5 before the scale factors are
		// computed.
		float frac=1.0f;
		if(bb_app.g_DeviceHeight()>bb_app.g_DeviceWidth()){
			frac=1.5f;
		}
		// The horizontal and vertical scales that fit the raw screen inside the device minus the
		// overscan margin. sx2 and sy2 are the same ratios without the margin.
		m_scaleX=((float)(bb_app.g_DeviceWidth())-bb_.g_overscan*2.0f)/(bb_.g_rawscrw*frac);
		m_scaleY=((float)(bb_app.g_DeviceHeight())-bb_.g_overscan*2.0f)/(bb_.g_rawscrh*frac);
		float sx2=(float)(bb_app.g_DeviceWidth())/(bb_.g_rawscrw*frac);
		float sy2=(float)(bb_app.g_DeviceHeight())/(bb_.g_rawscrh*frac);
		m_r=1;
		// The larger of the two scales wins and is used on both axes; the virtual screen then
		// shrinks on the other axis. Example with g_rawscrw 640 and g_rawscrh 480 on a 1280x1024
		// device: scaleX is 2 and scaleY about 2.133, so m_r is 2, jscrw becomes 1280/2.133 = 600
		// and jscrh becomes 480.
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		if(m_r==2){
			m_scaleX=m_scaleY;
			sx2=sy2;
			bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/sx2;
			bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/sx2;
		}
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/sx2;
			bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/sx2;
		}
		// Orientation is taken from the virtual screen: 0 for portrait, 1 otherwise. p_PauseMenu
		// and p_OptionBox lay out their buttons by it.
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// The vertical margin is the overscan scaled by the device aspect ratio. p_OnUpdate
		// subtracts the same value from pointer Y.
		float overscanY=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		// each sprite entry is 15 floats; negative codes mark rectangles, ellipses and lines
		if(m_sprtup>0){
			// Walks every queued record in the order it was queued. Each record picks its own
			// alpha and colour before drawing.
			for(int i=0;i<=m_sprtup-15;i+=15){
				bb_graphics.g_SetAlpha(m_sprt[i+7]);
				bb_graphics.g_SetColor(m_sprt[i+10],m_sprt[i+11],m_sprt[i+12]);
				if(m_sprt[i]==-3717.0f){
					bb_graphics.g_DrawRect(m_sprt[i+1]*m_scaleX+bb_.g_overscan,m_sprt[i+2]*m_scaleY+overscanY,m_sprt[i+4]*m_scaleX,m_sprt[i+5]*m_scaleY);
				}else{
					if(m_sprt[i]==-3716.0f){
						bb_graphics.g_DrawEllipse(m_sprt[i+1]*m_scaleX+bb_.g_overscan,m_sprt[i+2]*m_scaleY+overscanY,m_sprt[i+4]*m_scaleX,m_sprt[i+5]*m_scaleY);
					}else{
						if(m_sprt[i]==-3715.0f){
							// For lines, slots 4 and 5 hold the second endpoint in virtual
							// coordinates, so they get the margin added just like the first
							// endpoint.
							bb_graphics.g_DrawLine(m_sprt[i+1]*m_scaleX+bb_.g_overscan,m_sprt[i+2]*m_scaleY+overscanY,m_sprt[i+4]*m_scaleX+bb_.g_overscan,m_sprt[i+5]*m_scaleY+overscanY);
						}else{
							// An image record draws its queued frame and rotation, with its scale
							// multiplied by m_J_RetinaD so the larger images appear at virtual
							// size. Slots that have not loaded are null and skipped.
							if(m_sprt[i]>-1.0f){
								if(m_img[(int)(m_sprt[i])]!=null){
									bb_graphics.g_DrawImage2(m_img[(int)(m_sprt[i])],m_sprt[i+1]*m_scaleX+bb_.g_overscan,m_sprt[i+2]*m_scaleY+overscanY,m_sprt[i+3],m_sprt[i+4]*m_scaleX*m_J_RetinaD,m_sprt[i+5]*m_scaleY*m_J_RetinaD,(int)(m_sprt[i+6]));
								}
							}
						}
					}
				}
			}
		}
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	/**
	 * Turns keyboard-letter input for the iCade controller on or off. Turning it off also clears
	 * the button latches, so nothing stays stuck in the pressed state.
	 */
	public final int p_iCade(int enabled){
		if(enabled==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			// drain pending key characters
			do{
				// Reads and discards queued characters until GetChar returns 0, so letters typed
				// earlier are not mistaken for button presses.
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		if(enabled==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			for(int i=0;i<=18;i++){
				m_but[i]=0;
			}
		}
		return 0;
	}
	/**
	 * Writes settings, badges and highscores in the layout p_Load reads: every value and every
	 * checksum is followed by "|", and each block uses the same weighting as its reader.
	 */
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		// Settings checksum: sum of value times index over slots 0 to 24.
		for(int t_fn=0;t_fn<=24;t_fn=t_fn+1){
			t_out=t_out+String.valueOf(m_Set[t_fn])+"|";
			t_sum+=m_Set[t_fn]*t_fn;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		for(int t_fw=0;t_fw<=7;t_fw=t_fw+1){
			int t_fv=0;
			for(int t_fb=0;t_fb<=31;t_fb=t_fb+1){
				// Packs badge fw*32+fb into bit fb. A badge in bit 31 makes the word negative;
				// String.valueOf writes it with a minus sign and Integer.parseInt reads it back
				// unchanged.
				t_fv+=(m_Badge[t_fw*32+t_fb] ? 1 : 0)<<t_fb;
			}
			t_out=t_out+String.valueOf(t_fv)+"|";
			t_sum+=t_fv;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		c_StringStack t_buf=new c_StringStack().m_StringStack_new2();
		// Writes eight highscore groups, each as ten top/latest pairs plus its own checksum. The
		// sum restarts at zero for each group, as p_Load expects.
		for(int t_fg=0;t_fg<=7;t_fg=t_fg+1){
			for(int t_fh=0;t_fh<=9;t_fh=t_fh+1){
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh]));
				t_buf.p_Push7("|");
				t_sum+=m_High[t_fg*10+t_fh]*(t_fh+4);
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh+30]));
				t_buf.p_Push7("|");
				t_sum+=m_High[t_fg*10+t_fh+30]*(t_fg+t_fh+3);
			}
			t_buf.p_Push7(String.valueOf(t_sum));
			t_buf.p_Push7("|");
			t_sum=0;
		}
		String t_result=t_buf.p_Join("");
		t_out=t_out+t_result;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	/**
	 * On suspend, turns iCade input off, sets up the pause state, drops the update rate to 5 and
	 * saves. In the menu (modes below 10) the pause is cleared; during a game (10 and up) the
	 * pause panel is set fully open at half the virtual height, so the game resumes paused.
	 */
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		// A low update rate keeps the callbacks running while the app is suspended without doing
		// full-rate work.
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	/**
	 * Puts back the same pause state as p_OnSuspend and the 60 Hz update rate. iCade input is left
	 * off, so it must be turned on again from the options.
	 */
	@Override
	public final int p_OnResume(){
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	public final int p_BankLoad(){
		return 0;
	}
	public final int p_FullscreenFlip(){
		// Toggles between a 1280x720 window and fullscreen.
		m_J_Fullscreen=1-m_J_Fullscreen;
		bb_app.g_SetDeviceWindow(1280,720,m_J_Fullscreen);
		return 0;
	}
	/**
	 * Stick axis for one controller. Controller -1 stands for keyboard and touch only, so it
	 * always reads 0.
	 */
	public final float p_StickY(int t_fStick,int t_fController){
		if(t_fController>-1){
			return bb_input.g_JoyY(t_fStick,t_fController);
		}else{
			return 0.0f;
		}
	}
	public final float p_StickX(int t_fStick,int t_fController){
		if(t_fController>-1){
			return bb_input.g_JoyX(t_fStick,t_fController);
		}else{
			return 0.0f;
		}
	}
	/**
	 * Reports whether logical button t_fn is held (1) or not (0) on controller t_fController.
	 * Directions are 0, 3, 5 and 8, action buttons 10 to 15, and menu or back buttons 98 and 99. A
	 * controller of 0 or above also checks that controller's joystick buttons, and its stick when
	 * t_fAllowStick is 1. Controller -1 checks only keys and the m_but latches. With iCade on, the
	 * letter keys the controller sends are left out so they cannot double as key presses.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		if(t_fController>-1){
			if(bb_.g_iCadeControls==0){
				if(t_fn==0){
					// Direction 0 matches the stick's Y axis below -0.4 and direction 8 above 0.4.
					// Likewise 3 and 5 use X below -0.4 and above 0.4, so small drift near centre
					// does nothing.
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || (p_StickY(0,t_fController)<-0.4f && t_fAllowStick==1) || m_but[0]!=0){
						return 1;
					}else{
						return 0;
					}
				}else{
					if(t_fn==3){
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || (p_StickX(0,t_fController)<-0.4f && t_fAllowStick==1) || m_but[3]!=0){
							return 1;
						}else{
							return 0;
						}
					}else{
						if(t_fn==5){
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || (p_StickX(0,t_fController)>0.4f && t_fAllowStick==1) || m_but[5]!=0){
								return 1;
							}else{
								return 0;
							}
						}else{
							if(t_fn==8){
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || (p_StickY(0,t_fController)>0.4f && t_fAllowStick==1) || m_but[8]!=0){
									return 1;
								}else{
									return 0;
								}
							}else{
								if(t_fn==10){
									if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0){
										return 1;
									}else{
										return 0;
									}
								}else{
									if(t_fn==11){
										if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0){
											return 1;
										}else{
											return 0;
										}
									}else{
										if(t_fn==12){
											if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
												return 1;
											}else{
												return 0;
											}
										}else{
											if(t_fn==13){
												if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
													return 1;
												}else{
													return 0;
												}
											}else{
												if(t_fn==14){
													if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
														return 1;
													}else{
														return 0;
													}
												}else{
													if(t_fn==15){
														if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
															return 1;
														}else{
															return 0;
														}
													}else{
														// Codes 98 and 99 share one key list when g_isOuya
														// is 0. When it is 1, they accept only key 27, latch
														// 19 and joystick button 6, and 99 also accepts
														// button 7.
														if(t_fn==98){
															if(bb_.g_isOuya==0){
																if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																	return 1;
																}else{
																	return 0;
																}
															}else{
																if(bb_.g_isOuya==1){
																	if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0){
																		return 1;
																	}else{
																		return 0;
																	}
																}
															}
														}else{
															if(t_fn==99){
																if(bb_.g_isOuya==0){
																	if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																		return 1;
																	}else{
																		return 0;
																	}
																}else{
																	if(bb_.g_isOuya==1){
																		if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0){
																			return 1;
																		}else{
																			return 0;
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// The iCade branch keeps one key per direction and action plus the joystick buttons,
			// and has no case for code 98.
			if(bb_.g_iCadeControls==1){
				if(t_fn==0){
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || m_but[0]!=0){
						return 1;
					}else{
						return 0;
					}
				}else{
					if(t_fn==3){
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || m_but[3]!=0){
							return 1;
						}else{
							return 0;
						}
					}else{
						if(t_fn==5){
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || m_but[5]!=0){
								return 1;
							}else{
								return 0;
							}
						}else{
							if(t_fn==8){
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || m_but[8]!=0){
									return 1;
								}else{
									return 0;
								}
							}else{
								if(t_fn==10){
									if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0){
										return 1;
									}else{
										return 0;
									}
								}else{
									if(t_fn==11){
										if(bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0){
											return 1;
										}else{
											return 0;
										}
									}else{
										if(t_fn==12){
											if(bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
												return 1;
											}else{
												return 0;
											}
										}else{
											if(t_fn==13){
												if(bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
													return 1;
												}else{
													return 0;
												}
											}else{
												if(t_fn==14){
													if(bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
														return 1;
													}else{
														return 0;
													}
												}else{
													if(t_fn==15){
														if(bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
															return 1;
														}else{
															return 0;
														}
													}else{
														if(t_fn==99){
															if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																return 1;
															}else{
																return 0;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Controller -1: keyboard keys and the latches only. No joystick is read.
		if(t_fController==-1){
			if(bb_.g_iCadeControls==0){
				if(t_fn==0){
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || m_but[0]!=0){
						return 1;
					}else{
						return 0;
					}
				}else{
					if(t_fn==3){
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || m_but[3]!=0){
							return 1;
						}else{
							return 0;
						}
					}else{
						if(t_fn==5){
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || m_but[5]!=0){
								return 1;
							}else{
								return 0;
							}
						}else{
							if(t_fn==8){
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || m_but[8]!=0){
									return 1;
								}else{
									return 0;
								}
							}else{
								if(t_fn==10){
									if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
										return 1;
									}else{
										return 0;
									}
								}else{
									if(t_fn==11){
										if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
											return 1;
										}else{
											return 0;
										}
									}else{
										if(t_fn==12){
											if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
												return 1;
											}else{
												return 0;
											}
										}else{
											if(t_fn==13){
												if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || m_but[13]!=0){
													return 1;
												}else{
													return 0;
												}
											}else{
												if(t_fn==14){
													if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || m_but[14]!=0){
														return 1;
													}else{
														return 0;
													}
												}else{
													if(t_fn==15){
														if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || m_but[15]!=0){
															return 1;
														}else{
															return 0;
														}
													}else{
														if(t_fn==99){
															if(bb_.g_isOuya==0){
																if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																	return 1;
																}else{
																	return 0;
																}
															}else{
																if(bb_.g_isOuya==1){
																	// Returns the latch value itself, which p_OnUpdate
																	// sets from a key hit or joystick button hit on each
																	// update.
																	return m_but[19];
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			if(bb_.g_iCadeControls==1){
				if(t_fn==0){
					if(bb_input.g_KeyDown(38)!=0 || m_but[0]!=0){
						return 1;
					}else{
						return 0;
					}
				}else{
					if(t_fn==3){
						if(bb_input.g_KeyDown(37)!=0 || m_but[3]!=0){
							return 1;
						}else{
							return 0;
						}
					}else{
						if(t_fn==5){
							if(bb_input.g_KeyDown(39)!=0 || m_but[5]!=0){
								return 1;
							}else{
								return 0;
							}
						}else{
							if(t_fn==8){
								if(bb_input.g_KeyDown(40)!=0 || m_but[8]!=0){
									return 1;
								}else{
									return 0;
								}
							}else{
								if(t_fn==10){
									if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
										return 1;
									}else{
										return 0;
									}
								}else{
									if(t_fn==11){
										if(bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
											return 1;
										}else{
											return 0;
										}
									}else{
										if(t_fn==12){
											if(bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
												return 1;
											}else{
												return 0;
											}
										}else{
											if(t_fn==13){
												// Returns the latch value itself, which can be 2
												// when an iCade letter set it. Callers only compare
												// the result with zero.
												return m_but[13];
											}else{
												if(t_fn==14){
													return m_but[14];
												}else{
													if(t_fn==15){
														return m_but[15];
													}else{
														if(t_fn==99){
															if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																return 1;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Codes with no case here, and combinations no branch covers, fall through to 0.
		return 0;
	}
	/**
	 * Adds PlayKey over controllers 0 to 3, so the result is 0 to 4. Keyboard keys and latches
	 * count once per controller, so one held key returns 4. Callers only test for non-zero.
	 */
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		int t_fout=0;
		int t_fstick=0;
		for(t_fstick=0;t_fstick<=3;t_fstick=t_fstick+1){
			t_fout+=p_PlayKey(t_fn,t_fAllowStick,t_fstick);
		}
		return t_fout;
	}
	/**
	 * Restores the draw state that each queued record copies: unit scale, no rotation, white,
	 * opaque and blend 1.
	 */
	public final int p_ResetDraw(){
		m_J_Scale_X=1.0f;
		m_J_Scale_Y=1.0f;
		m_J_Rot=0.0f;
		m_J_R=255.0f;
		m_J_G=255.0f;
		m_J_B=255.0f;
		m_J_A=1.0f;
		m_J_Blend=1;
		return 0;
	}
	/**
	 * Starts a new frame. It sets the clip area to the virtual screen, sets the clear colour
	 * unless the red value is -3717 or below, resets the draw state and empties the draw list.
	 * Everything queued after this call is what the next p_OnRender shows.
	 */
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_ClipA=0.0f;
		m_J_ClipB=0.0f;
		m_J_ClipC=bb_.g_jscrw;
		m_J_ClipD=bb_.g_jscrh;
		if(t_fr>-3717.0f){
			m_J_CLS_R=t_fr;
			m_J_CLS_G=t_fg;
			m_J_CLS_B=t_fb;
			m_J_CLS_A=t_fa;
		}
		p_ResetDraw();
		m_sprtup=0;
		return 0;
	}
	/**
	 * Moves the background colour toward a target and clears the screen with it. A channel value
	 * of -123 or lower keeps that channel's previous target, and an alpha of exactly -123 means 1.
	 * Each call closes one eighth of the gap: red going from 0 toward 40 reads 5, then 9.375, then
	 * 13.2.
	 */
	public final int p_DoBG(int t_fr,int t_fg,int t_fb,float t_fa){
		if(t_fr>-123){
			m_bgraim=(float)(t_fr);
		}
		if(t_fg>-123){
			m_bggaim=(float)(t_fg);
		}
		if(t_fb>-123){
			m_bgbaim=(float)(t_fb);
		}
		m_bgr-=(m_bgr-m_bgraim)/8.0f;
		m_bgg-=(m_bgg-m_bggaim)/8.0f;
		m_bgb-=(m_bgb-m_bgbaim)/8.0f;
		if(t_fa==-123.0f){
			t_fa=1.0f;
		}
		if(t_fa<0.0f){
			t_fa=0.0f;
		}
		if(t_fa>1.0f){
			t_fa=1.0f;
		}
		p_CLS2D(m_bgr,m_bgg,m_bgb,t_fa);
		return 0;
	}
	/**
	 * Sets the scale used by records queued later. A Y value of -3717 or below copies X, so
	 * p_SetSize(2,-3717) means 2 on both axes.
	 */
	public final int p_SetSize(float t_fx,float t_fy){
		m_J_Scale_Y=t_fx;
		m_J_Scale_X=t_fx;
		if(t_fy>-3717.0f){
			m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	public final int p_Alpha(float t_fa){
		m_J_A=t_fa;
		return 0;
	}
	/**
	 * Queues an image record: image slot t_fi at virtual position (t_fx, t_fy), showing frame
	 * t_ff, with the current scale, rotation, alpha and colour.
	 */
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff){
		// 37485 = 37500 - 15, which allows at most 2499 records. Further draws are dropped without
		// notice.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=(float)(t_fi);
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=t_ff;
			m_sprt[m_sprtup+4]=m_J_Scale_X;
			m_sprt[m_sprtup+5]=m_J_Scale_Y;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	/**
	 * Sets the draw colour for later records. An alpha of -3717 or below keeps the current alpha.
	 */
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh){
		// queue a rectangle entry (marker -3717) of 15 floats in the sprite buffer
		if(m_sprtup<15*10000/4-15){
			m_sprt[m_sprtup]=-3717.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	/**
	 * Returns 1 when any active touch lies strictly inside the rectangle with top-left corner
	 * (t_fx, t_fy). A point exactly on an edge does not count.
	 */
	public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_i=0;
		for(int t_t=0;t_t<=9;t_t=t_t+1){
			if(m_td[t_t]!=0 && m_tx[t_t]>t_fx && m_ty[t_t]>t_fy && m_tx[t_t]<t_fx+t_fw && m_ty[t_t]<t_fy+t_fh){
				t_i=1;
			}
		}
		return t_i;
	}
	/**
	 * Plays sound t_s only in sound modes 1 and 2, which are the modes with sound effects on.
	 * Slots that have not loaded are skipped silently.
	 */
	public final int p_PlaySFX(int t_s,float t_r,float t_v,float t_p){
		if(m_Set[5]==1 || m_Set[5]==2){
			if(m_sfx[t_s]!=null){
				// Rotates through channels 1, 2 … 23 and then 0, because the slot moves on before
				// it is used. The channel is stopped first, so a new sound cuts off the oldest one
				// still playing.
				m_LChan=(m_LChan+1)%24;
				if(m_LChan<0){
					m_LChan=0;
				}
				if(m_LChan>31){
					m_LChan=0;
				}
				bb_audio.g_StopChannel(m_chan[m_LChan]);
				bb_audio.g_PlaySound(m_sfx[t_s],m_chan[m_LChan],0);
				bb_audio.g_SetChannelRate(m_chan[m_LChan],t_r);
				bb_audio.g_SetChannelVolume(m_chan[m_LChan],t_v);
				bb_audio.g_SetChannelPan(m_chan[m_LChan],t_p);
			}
		}
		return 0;
	}
	/**
	 * Like p_MouseIn, but (t_fx, t_fy) is the rectangle's centre. A 64x64 box at (100,100) accepts
	 * touches strictly between 68 and 132 on both axes.
	 */
	public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_i=0;
		for(int t_t=0;t_t<=9;t_t=t_t+1){
			if(m_td[t_t]!=0 && m_tx[t_t]>t_fx-t_fw*.5f && m_ty[t_t]>t_fy-t_fh*.5f && m_tx[t_t]<t_fw*.5f+t_fx && m_ty[t_t]<t_fh*.5f+t_fy){
				t_i=1;
			}
		}
		return t_i;
	}
	/**
	 * Left-pads the number to width t_z with t_str. It builds t_z+1 copies of the pad, appends the
	 * number and keeps the last t_z characters, so (42, 8, "0") gives "00000042". A number longer
	 * than t_z loses digits from the left: 123456789 becomes "23456789".
	 */
	public final String p_rstr(int t_n,int t_z,String t_str){
		String t_s=t_str;
		for(int t_i=1;t_i<=t_z;t_i=t_i+1){
			t_s=t_s+t_str;
		}
		t_s=t_s+String.valueOf(t_n);
		return bb_std_lang.slice(t_s,-t_z);
	}
	/**
	 * Queues one image record per glyph of t_text in the current font, stepping along the current
	 * rotation. t_align 0, 1 and 2 start the line at, centred on, or ending at t_x. t_space shifts
	 * the line vertically, and t_fontOffset moves to another image slot. A literal backslash
	 * followed by n starts a new line.
	 */
	public final int p_Text(float t_x,float t_y,String t_text,float t_align,float t_space,int t_fontOffset){
		// The extra leading space is never drawn (glyph 0 fails the drawing test), but it adds one
		// advance in front of every line.
		t_text=" "+t_text;
		int t_ww=0;
		// Measures the width as the sum of advances over every character except the last one of
		// the padded string. That equals the original length; for example "AB" at advance 7 and
		// scale 1.5 gives (int)10.5 = 10, then (int)20.5 = 20.
		for(int t_i=0;t_i<=t_text.length()-2;t_i=t_i+1){
			int t_n=t_text.charAt(t_i)-32;
			float t_ox=.0f;
			if(t_n==140){
				t_i=t_i+1;
				t_ox=2.0f;
			}
			// Kerning per glyph index: some glyphs widen the advance by 1 or 2 pixels and others
			// narrow it by 1 or 3, before the X scale is applied.
			if(t_n==77 || t_n==87){
				t_ox=2.0f;
			}
			if(t_n==45 || t_n==55){
				t_ox=1.0f;
			}
			if(t_n==70 || t_n==73 || t_n==76){
				t_ox=-3.0f;
			}
			if(t_n==83 || t_n==74 || t_n==75 || t_n==82 || t_n==84 || t_n==78 || t_n==90){
				t_ox=-1.0f;
			}
			t_ww=(int)((float)t_ww+(m_imgd[m_J_Font*3]+t_ox)*m_J_Scale_X);
		}
		float t_lsp=t_space-1.0f;
		// With no rotation, sin(-90°) is -1, so the start moves left by width*align/2: centred
		// text moves half its width and right-aligned text its full width. cos(-90°) is 0, so Y is
		// not affected.
		float t_sx=t_x+(float)Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)(t_ww)*(t_align/2.0f);
		float t_sy=t_y-(float)Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)(t_ww)*(t_align/2.0f);
		// t_space 1 leaves the line at t_y. With no rotation, 0 moves it down half a line height
		// and 2 moves it up half a line.
		t_sx=t_sx+(float)Math.sin((-m_J_Rot)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*(t_lsp/2.0f);
		t_sy=t_sy-(float)Math.cos((-m_J_Rot)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*(t_lsp/2.0f);
		float t_bcx=t_sx;
		float t_bcy=t_sy;
		float t_sxx=t_sx;
		float t_syy=t_sy;
		int t_m=0;
		for(int t_i=0;t_i<=t_text.length()-1;t_i=t_i+1){
			int t_n=t_text.charAt(t_i)-32;
			float t_ox=.0f;
			if(t_n==140){
				t_i=t_i+1;
				t_ox=4.0f;
				t_n=t_text.charAt(t_i);
				if(t_n==74){
					t_n=96;
					// When m_KeyPadMouse is 1, button glyphs show another frame during the first
					// 200 ms of every 500, so they blink.
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_n=109;
					}
				}else{
					if(t_n==75){
						t_n=97;
						if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
							t_n=109;
						}
					}else{
						if(t_n==76){
							t_n=98;
							if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
								t_n=109;
							}
						}else{
							if(t_n==73){
								t_n=99;
								if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
									t_n=109;
								}
							}else{
								if(t_n==85){
									t_n=100;
									t_ox=6.0f;
									if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
										t_n=110;
									}
								}else{
									if(t_n==79){
										t_n=101;
										t_ox=6.0f;
										if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
											t_n=110;
										}
									}else{
										if(t_n==81){
											t_n=102;
										}else{
											if(t_n==69){
												t_n=103;
											}else{
												if(t_n==70){
													t_n=104;
												}else{
													if(t_n==87){
														t_n=105;
														if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
															t_n=104;
														}
													}else{
														if(t_n==83){
															t_n=106;
															if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
																t_n=104;
															}
														}else{
															if(t_n==65){
																t_n=107;
																if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
																	t_n=104;
																}
															}else{
																if(t_n==68){
																	t_n=108;
																	if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
																		t_n=104;
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// When m_KeyPadMouse is 0, the button glyph frame moves 16 higher. Frames above
				// 127 are never drawn.
				if(m_KeyPadMouse==0){
					t_n=t_n+16;
				}
			}
			if(t_n==77 || t_n==87){
				t_ox=2.0f;
			}
			if(t_n==45 || t_n==55){
				t_ox=1.0f;
			}
			if(t_n==70 || t_n==73 || t_n==76){
				t_ox=-3.0f;
			}
			if(t_n==83 || t_n==74 || t_n==75 || t_n==82 || t_n==84 || t_n==78 || t_n==90){
				t_ox=-1.0f;
			}
			// a literal "\n" in the text starts a new line
			if(t_text.charAt(t_i)=='\\' && t_i+1<t_text.length() && t_text.charAt(t_i+1)=='n'){
				// The new line goes back to the start point, moves down m_m line heights, and adds
				// one advance, matching the advance the leading space gave the first line. Setting
				// t_n to -32 then skips both drawing and advancing for the n.
				t_i=t_i+1;
				t_n=-32;
				t_m=t_m+1;
				t_sxx=t_bcx;
				t_syy=t_bcy;
				t_sxx=t_sxx+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3+1])+t_ox)*m_J_Scale_Y*(float)(t_m));
				t_syy=t_syy-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3+1])+t_ox)*m_J_Scale_Y*(float)(t_m));
				t_sxx=t_sxx+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_ox)*m_J_Scale_X);
				t_syy=t_syy-(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_ox)*m_J_Scale_X);
			}
			// Only glyph frames 1 to 127 are queued. Space and the newline marker still move the
			// pen but draw nothing.
			if(t_n>0 && t_n<128){
				p_DrawImg(t_fontOffset+m_J_Font,t_sxx,t_syy,t_n);
			}
			if(t_n>-32){
				t_sxx=t_sxx+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_ox)*m_J_Scale_X);
				t_syy=t_syy-(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_ox)*m_J_Scale_X);
			}
		}
		return 0;
	}
	/**
	 * Stores the angle negated, so the rotation recorded in the draw list, and the direction
	 * p_Text walks, use the opposite sign.
	 */
	public final int p_SetRot(float t_angle){
		m_J_Rot=-t_angle;
		return 0;
	}
	/**
	 * Circle test: a touch counts when its distance from (t_fx, t_fy) is within the radius through
	 * the corners of a t_fw by t_fh box. A 64x64 box gives r² = 2048, about 45 pixels.
	 */
	public final int p_MouseIn_Radius(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_i=0;
		float t_w=t_fw/2.0f;
		float t_h=t_fh/2.0f;
		float t_r=t_w*t_w+t_h*t_h;
		for(int t_t=0;t_t<=9;t_t=t_t+1){
			if(m_td[t_t]!=0 && (m_tx[t_t]-t_fx)*(m_tx[t_t]-t_fx)+(m_ty[t_t]-t_fy)*(m_ty[t_t]-t_fy)<=t_r){
				t_i=1;
			}
		}
		return t_i;
	}
	/**
	 * Sets the draw colour from a palette of nine tints (1 to 9); any other index gives dark grey.
	 * Each channel is multiplied by t_fade*255 and clamped to 0..255; index 2 at fade 0.5 gives
	 * 127.5, 63.75, 12.75.
	 */
	public final int p_Ink(int t_col,float t_fade){
		float t_r=.0f;
		float t_g=.0f;
		float t_b=.0f;
		if(t_col==1){
			t_r=1.0f;
			t_g=0.1f;
			t_b=0.1f;
		}else{
			if(t_col==2){
				t_r=1.0f;
				t_g=0.5f;
				t_b=0.1f;
			}else{
				if(t_col==3){
					t_r=1.0f;
					t_g=1.0f;
					t_b=0.1f;
				}else{
					if(t_col==4){
						t_r=0.1f;
						t_g=1.0f;
						t_b=0.1f;
					}else{
						if(t_col==5){
							t_r=0.1f;
							t_g=1.0f;
							t_b=1.0f;
						}else{
							if(t_col==6){
								t_r=0.1f;
								t_g=0.1f;
								t_b=1.0f;
							}else{
								if(t_col==7){
									t_r=0.5f;
									t_g=0.1f;
									t_b=1.0f;
								}else{
									if(t_col==8){
										t_r=1.0f;
										t_g=0.1f;
										t_b=0.5f;
									}else{
										if(t_col==9){
											t_r=1.0f;
											t_g=1.0f;
											t_b=1.0f;
										}else{
											t_r=0.3f;
											t_g=0.3f;
											t_b=0.3f;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		t_r=t_r*t_fade*255.0f;
		t_g=t_g*t_fade*255.0f;
		t_b=t_b*t_fade*255.0f;
		if(t_r<.0f){
			t_r=.0f;
		}
		if(t_r>255.0f){
			t_r=255.0f;
		}
		if(t_g<.0f){
			t_g=.0f;
		}
		if(t_g>255.0f){
			t_g=255.0f;
		}
		if(t_b<.0f){
			t_b=.0f;
		}
		if(t_b>255.0f){
			t_b=255.0f;
		}
		m_J_R=t_r;
		m_J_G=t_g;
		m_J_B=t_b;
		return 0;
	}
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
		// queue an oval entry (marker -3716) of 15 floats in the sprite buffer
		if(m_sprtup<15*10000/4-15){
			m_sprt[m_sprtup]=-3716.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	/**
	 * Returns "name|detail" for a badge id. p_BadgeName and p_BadgeDetail split it on "|", so
	 * every text must contain exactly one separator.
	 */
	public final String p_BadgeID(int t_id){
		String t_details="";
		if(t_id==0){
			t_details="Test Badge|This is a Test Badge which has no purpose.";
		}else{
			t_details="Odd Badge|This badge hasn't been defined!";
		}
		return t_details;
	}
	public final String p_BadgeName(int t_id){
		return bb_std_lang.split(p_BadgeID(t_id),"|")[0];
	}
	public final String p_BadgeDetail(int t_id){
		return bb_std_lang.split(p_BadgeID(t_id),"|")[1];
	}
    //draws and runs the main menu: side bar, score lists, the rotating game wheel and the credits panel
    public final int p_Menu(){
        String topString;
        p_DoBG(0,20,40,-123.0f);
        // m_MenuIn is an int, so -32+0.25 truncates toward zero to -31. The slide-in therefore
        // moves one unit per update until it reaches 0.
        if(m_MenuIn<0){
            m_MenuIn=(int)(m_MenuIn+0.25f);
        }
        // The side bar widens as the badges panel slides in, because p_OnUpdate grows m_BadgesIn
        // toward jscrw-140.
        m_BarWide=140.0f+m_BadgesIn;
        // With g_isOuya 0, button 99 while nothing is debounced raises bb_std_lang.error with an
        // empty message. With g_isOuya 1, it opens the quit prompt (mode 4) instead.
        if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0){
            bb_std_lang.error("");
        }
        if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1){
            m_GameMode=4;
            m_kdis=1;
            m_mdis=1;
        }
        // m_MenuTap marks that the current touch picked a neighbouring wheel slot. It is cleared
        // once the pointer debounce clears, so the same touch cannot also start the game.
        if(m_mdis==0){
            m_MenuTap=0;
        }
        p_ResetDraw();
        p_SetSize(3.0f,-3717.0f);
        p_SetSize(1.5f,-3717.0f);
        p_Alpha(0.75f);
        p_SetSize(2.0f,-3717.0f);
        p_Alpha(0.5f);
        p_SetSize(1.5f,-3717.0f);
        p_Alpha(1.0f);
        p_DrawImg(98,(bb_.g_jscrw-m_BarWide)*0.5f,115.0f+((float)(m_MenuIn))*12.0f,0.0f);
        p_ResetDraw();
        // Left edge of the side bar, offset further right while the menu is still sliding in.
        m_dx=(bb_.g_jscrw-m_BarWide)-((float)(m_MenuIn))*8.0f;
        p_SetCol(255.0f,255.0f,255.0f,0.2f);
        if(m_CogOpt==2){
            p_SetCol(255.0f,255.0f,255.0f,1.0f);
        }
        p_Rect(m_dx-2.0f,-128.0f,3.0f,bb_.g_jscrh+128.0f);
        p_SetCol(0.0f,0.0f,0.0f,0.45f);
        if(m_CogOpt==2){
            p_SetCol(0.0f,0.0f,0.0f,0.75f);
        }
        p_Rect(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh+128.0f);
        // Touching the bar when it lacks focus moves focus to it (column 2). The debounce set here
        // stops the same touch from also opening the panel below.
        if(p_MouseIn(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh)!=0 && m_CogOpt!=2 && m_mdis==0 && m_kdis==0){
            p_PlaySFX(99,1.0f,1.0f,0.0f);
            m_CogOpt=2;
            m_kdis=1;
            m_mdis=1;
        }
        // Set by any way of confirming (button tap, wheel tap, action key). It is acted on in one
        // place further down, according to which column has focus.
        int play=0;
        p_SetCol(100.0f,255.0f,100.0f,0.5f);
        if(m_CogOpt!=1){
            p_SetCol(100.0f,255.0f,100.0f,0.0f);
        }
        p_SetSize(3.0f,3.0f);
        p_DrawImg(97,(bb_.g_jscrw-m_BarWide/2.0f),bb_.g_jscrh-48.0f,3.0f);
        if(p_MouseIn_Centered((bb_.g_jscrw-m_BarWide/2.0f),bb_.g_jscrh-48.0f,128.0f,128.0f)!=0 && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            play=1;
            m_CogOpt=1;
            m_mdis=1;
            p_PlaySFX(98,1.0f,1.0f,0.0f);
        }
        if(p_MouseIn(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh)!=0 && m_CogOpt==2 && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            p_PlaySFX(99,1.0f,1.0f,0.0f);
            m_CogOpt=2;
            m_kdis=1;
            m_mdis=1;
            play=1;
        }
        // Shows the top-score and latest-score lists for the selected game type.
        if(m_GameType>0){
            p_SetCol(255.0f,200.0f,100.0f,1.0f);
            p_SetSize(1.5f,-3717.0f);
            m_g=(m_GameType-1)*10;
            m_t=(int)((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y);
            // The number of rows is the space between mid-screen and 90 pixels above the bottom,
            // divided by the scaled line height, clamped to 1..10. With jscrh 360 and line height
            // 10*1.5 = 15: (270-180)/15 = 6, so the title reads "Top 6".
            m_s=(int)((bb_.g_jscrh-90.0f)-bb_.g_jscrh/2.0f);
            m_l=(int)(float)Math.floor((float)(m_s/m_t));
            if(m_l<1){
                m_l=1;
            }
            if(m_l>10){
                m_l=10;
            }
            topString="Top "+String.valueOf(m_l);
            if(m_l==1){
                topString="Highscore";
            }
            m_m=0;
            while(m_m<=m_l-1){
                // Each row is a separate line of the text, right-aligned to 11 characters with
                // spaces.
                topString=topString+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
                m_m=m_m+1;
            }
            if(m_CreditsOn==0 && m_OptionsOn==0 && m_MenuSelect<4){
                p_Text(20.0f+((bb_.g_jscrw-m_BarWide)-(float)(m_MenuIn*4)),60.0f,topString,0.0f,0.0f,0);
            }
            p_SetCol(200.0f,255.0f,100.0f,1.0f);
            p_SetSize(1.5f,-3717.0f);
            m_g+=30;
            topString="Last "+String.valueOf(m_l);
            if(m_l==1){
                topString="Last";
            }
            m_m=0;
            while(m_m<=m_l-1){
                topString=topString+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
                m_m=m_m+1;
            }
            if(m_CreditsOn==0 && m_OptionsOn==0 && m_MenuSelect<4){
                p_Text(20.0f+((bb_.g_jscrw-m_BarWide)-(float)(m_MenuIn*4)),20.0f+bb_.g_jscrh/2.0f,topString,0.0f,0.0f,0);
            }
        }
        p_ResetDraw();
        // A fling adds its speed to the scroll target and loses a quarter of it per update,
        // stopping once below 1. A speed of 40 adds 40, 30, 22.5 … degrees.
        if(m_MenuAccel!=0.0f){
            m_MenuScrollAim+=m_MenuAccel;
            m_MenuAccel*=0.75f;
            if(bb_math.g_Abs2(m_MenuAccel)<1.0f){
                m_MenuAccel=0.0f;
            }
        }
        if(m_MenuScrollAim!=m_MenuScroll){
            // The drawn angle closes one eighth of the gap to its target on each update and snaps
            // once within half a degree.
            m_MenuScroll-=(m_MenuScroll-m_MenuScrollAim)/8.0f;
            if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<0.5f){
                m_MenuScroll=m_MenuScrollAim;
            }
        }
        m_y=(int)(bb_.g_jscrh-64.0f-((float)(m_MenuIn)*8.0f));
        m_x=m_MenuIn*12+38;
        if(m_OptionsOn==0 && m_CreditsOn==0 && m_BadgesOn==0){
            p_SetCol(255.0f,255.0f,255.0f,0.25f);
            if(m_CogOpt==0){
                p_SetCol(255.0f,255.0f,255.0f,0.8f);
            }
            p_SetRot(0.0f);
            p_SetSize(0.5f,-3717.0f);
            p_DrawImg(85,m_x,m_y,1.0f);
            p_ResetDraw();
            p_SetCol(255.0f,255.0f,255.0f,1.0f);
            p_SetSize(1.5f,-3717.0f);
            // The cog turns only while it has focus, 0.3 degrees per update. Its three layers are
            // drawn at 1x, -2x and 4x that angle.
            if(m_CogOpt==0){
                m_CogSpin=(m_CogSpin+0.3f) % 360.0f;
            }
            p_SetRot(m_CogSpin);
            p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
            p_SetRot(-m_CogSpin*2.0f);
            p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
            p_SetRot(m_CogSpin*4.0f);
            p_DrawImg(95,(float)(m_x),(float)(m_y),10.0f);
            if(p_MouseIn_Centered((float)(m_x),(float)(m_y),64.0f,64.0f)!=0 && m_mdis==0 && m_kdis==0 && m_OptionsOn==0 && m_CreditsOn==0 && m_BadgesOn==0){
                m_OptionsOn=1;
                m_mdis=1;
                p_PlaySFX(99,1.0f,1.0f,0.0f);
                m_CogOpt=0;
            }
            p_SetCol(255.0f,255.0f,255.0f,0.25f);
            if(m_CogOpt==1){
                p_SetCol(255.0f,255.0f,255.0f,0.8f);
            }
            p_SetSize(1.5625f,-3717.0f);
            p_SetRot(m_MenuScroll);
            p_DrawImg(85,(float)(m_x),(float)(m_y),3.0f);
            // Pointer up forgets the drag origin. The next touch then starts measuring from where
            // it lands.
            if(m_mdAll==0){
                m_mcx=-1;
            }
            //dragging around the wheel spins the menu
            if(p_MouseIn_Centered((float)(m_x),(float)(m_y),500.0f,500.0f)!=0 && p_MouseIn_Centered((float)(m_x),(float)(m_y),64.0f,64.0f)==0 && m_mdis<1){
                if(m_mcx==-1){
                    m_mcx=m_mx;
                    m_mcy=m_my;
                }
                if(m_mcx>-1){
                    // The drag speed is the sum of the pointer's X and Y movement since the last
                    // update, times 0.25, added to the fling speed and clamped to ±40.
                    m_dx=(float)(m_mcx-m_mx+(m_mcy-m_my))*0.25f;
                    m_MenuAccel-=m_dx;
                    if(m_MenuAccel<-40.0f){
                        m_MenuAccel=-40.0f;
                    }
                    if(m_MenuAccel>40.0f){
                        m_MenuAccel=40.0f;
                    }
                    // Once a drag moves more than one unit, both debounce flags go to -1. This
                    // blocks taps on wheel items (they need m_mdis 0) but still lets the drag
                    // continue.
                    if(bb_math.g_Abs2(m_dx)>1.0f){
                        m_mdis=-1;
                        m_kdis=-1;
                    }
                    m_CogOpt=1;
                    m_mcx=m_mx;
                    m_mcy=m_my;
                }
            }
            // g_MenuSet holds pairs of name and description, so it must contain at least one pair;
            // its pair count is used as a modulus.
            int menuCount=bb_std_lang.length(bb_.g_MenuSet)/2;
            int menuExit=-1;
            if(bb_.g_isOuya==1){
                menuExit=-2;
            }
            m_e=m_MenuSelect;
            p_ResetDraw();
            m_d=m_MenuSelect-3;
            // Visits three slots on either side of the selection and draws those above menuExit
            // and below 3. Slot -1, the exit item, is drawn only when g_isOuya is 1.
            while(m_d<=m_MenuSelect+3){
                if(m_d>menuExit && m_d<3){
                    m_u=m_d % menuCount;
                    // Angle of the slot around the wheel in degrees. At rest the selected slot
                    // sits at 48, and each neighbour is 32 degrees further on.
                    m_cx=(float)(m_d*32+48)+m_MenuScroll;
                    // Slots near 45 degrees bulge outward by up to 1.5*45 = 67.5 pixels. The
                    // selected slot at 48 gets 1.5*42 = 63, giving radius 179, while a slot at 112
                    // stays at radius 116.
                    m_cy=bb_math.g_Abs2(m_cx-45.0f);
                    if(m_cy>45.0f){
                        m_cy=45.0f;
                    }
                    m_cy=45.0f-m_cy;
                    m_cy*=1.5f;
                    // While spinning, these pushes keep slot 2 from falling below 30 degrees and
                    // slot 0 from passing 60. This keeps the wheel on its game slots.
                    if(bb_math.g_Abs2(m_MenuAccel)>0.05f){
                        if((m_cx<30.0f || m_cx>200.0f) && m_d==2){
                            m_MenuAccel=4.0f;
                        }
                        if(m_cx>60.0f && m_cx<200.0f && m_d==0){
                            m_MenuAccel=-4.0f;
                        }
                        // Any slot passing through the 30 to 60 degree window becomes the
                        // selection, with a click. A tap-selected slot is held unless the spin
                        // carries the window more than one slot away.
                        if(m_cx>30.0f && m_cx<60.0f && m_d!=m_e && (m_MenuTap==0 || bb_math.g_Abs(m_MenuSelect-m_d)>1)){
                            m_MenuSelect=m_d;
                            p_PlaySFX(99,1.0f,1.0f,0.0f);
                        }
                    }
                    // Polar position around the cog centre. Angle 0 points straight up, and angles
                    // grow clockwise.
                    m_dx=(float)(m_x)+(float)(Math.sin(m_cx*bb_std_lang.D2R))*(116.0f+m_cy);
                    m_dy=(float)(m_y)-(float)(Math.cos(m_cx*bb_std_lang.D2R))*(116.0f+m_cy);
                    p_SetSize(0.75f,-3717.0f);
                    p_Alpha(1.0f);
                    if(m_MenuSelect==m_d){
                        p_SetSize(1.0f+m_cy/60.0f,-3717.0f);
                        p_Alpha(1.0f);
                        p_SetSize(1.75f,-3717.0f);
                    }
                    if(m_CogOpt!=1){
                        p_Alpha(0.3f);
                    }
                    p_SetRot((m_cx-55.0f)/2.0f);
                    m_s=m_d%6;
                    if(m_d>-1){
                        p_DrawImg(95,m_dx,m_dy,(float)(m_s));
                        p_SetSize(m_J_Scale_X*1.5f,-3717.0f);
                        p_Text(m_dx,m_dy,bb_.g_MenuSet[m_u*2],1.0f,1.0f,0);
                    }
                    if(m_d==-1){
                        p_SetSize(m_J_Scale_X*2.0f,-3717.0f);
                        p_SetCol(255.0f,180.0f,180.0f,-3717.0f);
                        p_DrawImg(97,m_dx,m_dy,1.0f);
                        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
                    }
                    // Index of the selected slot's description in g_MenuSet, shown along the
                    // bottom when the screen is wide enough.
                    if(m_d==m_MenuSelect){
                        m_q=m_u*2+1;
                    }
                    // Tapping the slot that is already selected, once the wheel has settled within
                    // 2 degrees, confirms it.
                    if(p_MouseIn_Radius(m_dx,m_dy,64.0f,64.0f)!=0 && m_mdis==0 && m_mdAll>0 && m_MenuTap==0 && m_MenuSelect==m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                        m_MenuSelect=m_d;
                        m_MenuScrollAim=-((float)(m_MenuSelect*32));
                        m_CogOpt=1;
                        m_mdis=1;
                        p_PlaySFX(98,1.0f,1.0f,0.0f);
                        play=1;
                    }
                    // Tapping a neighbouring slot only moves the selection there. m_MenuTap stops
                    // the same touch from then confirming it.
                    if(p_MouseIn_Radius(m_dx,m_dy,52.0f,52.0f)!=0 && m_mdis<1 && m_MenuTap==0 && m_mdAll>0 && m_MenuSelect!=m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                        m_MenuSelect=m_d;
                        m_MenuScrollAim=-((float)(m_MenuSelect*32));
                        m_CogOpt=1;
                        m_mdis=-1;
                        m_MenuTap=1;
                        p_PlaySFX(99,1.0f,1.0f,0.0f);
                    }
                }
                m_d=m_d+1;
            }
            p_ResetDraw();
            //key repeat: m_plr[21] counts down to the next step, m_plr[22] is the shrinking delay
            if(p_PlayKey(0,1,0)==0 && p_PlayKey(8,1,0)==0){
                m_plr[21]=0.0f;
                m_plr[22]=30.0f;
            }
            if(p_PlayKey(0,1,0)!=0 || p_PlayKey(8,1,0)!=0){
                m_plr[21]-=1.0f;
                if(m_plr[21]<0.0f){
                    m_kdis=0;
                }
            }
            if(m_CogOpt==1){
                if(bb_.g_jscrw>600.0f && m_MenuSelect>-1){
                    p_SetSize(1.5f,-3717.0f);
                    p_Text(240.0f,(bb_.g_jscrh-52.0f)-(float)(m_MenuIn)*3.0f,bb_.g_MenuSet[m_q],0.0f,0.0f,0);
                }
                // Each repeat shortens the wait by 12 updates, down to a floor of 3. Holding up
                // gives steps after about 31, 19, 7, then 4 updates each. The menu borrows slots
                // 21 and 22 of m_plr, which p_ResetPlayers zeroes when a game starts.
                if(p_PlayKey(0,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_MenuSelect>menuExit+1 && m_plr[21]<1.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                    m_plr[21]=m_plr[22];
                    m_plr[22]-=12.0f;
                    if(m_plr[22]<3.0f){
                        m_plr[22]=3.0f;
                    }
                    m_kdis=1;
                    m_mdis=1;
                    m_MenuSelect-=1;
                    p_PlaySFX(99,1.0f,1.0f,0.0f);
                    m_MenuScrollAim=-((float)(m_MenuSelect*32));
                }
                // Down is limited to slot 2, the last game slot. Up stops one above menuExit, so
                // the exit slot -1 can be reached by key only when g_isOuya is 1.
                if(p_PlayKey(8,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_MenuSelect<2 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                    m_plr[21]=m_plr[22];
                    m_plr[22]-=12.0f;
                    if(m_plr[22]<3.0f){
                        m_plr[22]=3.0f;
                    }
                    m_kdis=1;
                    m_mdis=1;
                    m_MenuSelect+=1;
                    p_PlaySFX(99,1.0f,1.0f,0.0f);
                    m_MenuScrollAim=-((float)(m_MenuSelect*32));
                }
            }
            // Left and right move focus between cog (0), wheel (1) and side bar (2).
            if(p_PlayKey(3,1,0)!=0 && m_CogOpt>0 && m_kdis==0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                m_CogOpt-=1;
                m_mdis=1;
                m_kdis=1;
                p_PlaySFX(99,1.0f,1.0f,0.0f);
            }
            if(p_PlayKey(5,1,0)!=0 && m_CogOpt<2 && m_kdis==0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                m_CogOpt+=1;
                m_mdis=1;
                m_kdis=1;
                p_PlaySFX(99,1.0f,1.0f,0.0f);
            }
            if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0) && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                play=1;
                p_PlaySFX(98,1.0f,1.0f,0.0f);
                m_kdis=1;
            }
            // Game type follows the selection: slots 0 to 2 give types 1 to 3, clamped so the exit
            // slot still gives a valid type.
            m_GameType=m_MenuSelect+1;
            if(m_GameType<1){
                m_GameType=1;
            }
            if(m_GameType>3){
                m_GameType=3;
            }
            if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                if(play==1 && m_CogOpt==0){
                    m_OptionsOn=1;
                    m_mdis=1;
                    p_PlaySFX(99,1.0f,1.0f,0.0f);
                    m_CogOpt=0;
                    m_kdis=1;
                }
                // Starting a game from the exit slot raises bb_std_lang.error. Otherwise the input
                // style is recorded: 2 when the pointer confirmed, 0 when a keyboard action button
                // did, 1 for a controller.
                if(play==1 && m_CogOpt==1){
                    if(m_MenuSelect==-1){
                        bb_std_lang.error("");
                    }
                    if(m_mdAll>0){
                        m_KeyPadMouse=2;
                    }
                    if(m_mdAll==0){
                        m_KeyPadMouse=1;
                        if(p_PlayKey(10,0,-1)!=0 || p_PlayKey(11,0,-1)!=0 || p_PlayKey(12,0,-1)!=0 || p_PlayKey(13,0,-1)!=0 || p_PlayKey(14,0,-1)!=0 || p_PlayKey(15,0,-1)!=0){
                            m_KeyPadMouse=0;
                        }
                    }
                    m_MenuScrollAim=-((float)(m_MenuSelect*32));
                    m_mdis=1;
                    m_kdis=1;
                    // Mode 11 makes the next update call p_LoadGame.
                    m_GameMode=11;
                }
                // With the side bar focused, confirming opens the badges panel.
                if(play==1 && m_CogOpt==2){
                    m_mdis=1;
                    m_kdis=1;
                    m_BadgesOn=1;
                    m_mdis=1;
                    p_PlaySFX(99,1.0f,1.0f,0.0f);
                    m_kdis=1;
                }
            }
        }
        p_ResetDraw();
        p_SetSize(0.25f,-3717.0f);
        if(m_CogOpt==2){
            p_SetSize(0.35f,-3717.0f);
        }
        // The logo at the top of the side bar is drawn slightly larger while the bar has focus.
        p_DrawImg(93,(bb_.g_jscrw-m_BarWide/2.0f),32.0f,0.0f);
        p_ResetDraw();
        if(m_BadgesOn==0){
            m_BadgeSel=0;
        }
        if(m_BadgesOn==1){
            // Credits scroll up 0.3 pixels per update, or 1.8 while up or down is held. Every 16
            // pixels the offset wraps and the first line index moves on by one.
            m_credscrA-=0.3f;
            if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0){
                m_credscrA-=1.5f;
            }
            if(m_credscrA<-16.0f){
                m_credscrA+=16.0f;
                m_credscrB+=1;
            }
            // g_CreditText must hold at least one line, because its length is used as a modulus
            // below.
            m_t=bb_std_lang.length(bb_.g_CreditText);
            m_n=-3;
            while(m_n<=4){
                float alpha=bb_math.g_Abs2(((float)(m_n*16)+m_credscrA)/40.0f)-0.3f;
                if(alpha<0.0f){
                    alpha=0.0f;
                }
                if(alpha>1.0f){
                    alpha=1.0f;
                }
                p_Alpha(1.0f-alpha);
                // Java's % keeps the sign of a negative index, so adding the length wraps it into
                // range: -2 of 5 lines becomes 3.
                m_m=(m_n+m_credscrB)%m_t;
                if(m_m<0){
                    m_m=m_t+m_m;
                }
                p_Text((bb_.g_jscrw-m_BarWide)+(bb_.g_jscrw-160.0f),bb_.g_jscrh/2.0f+24.0f-24.0f*alpha+(float)(m_n*16)+m_credscrA,bb_.g_CreditText[m_m],0.8f,0.8f,0);
                m_n+=1;
            }
            p_ResetDraw();
            p_SetSize(1.0f,-3717.0f);
            // Right-aligned diagnostics: the virtual and device resolutions, plus averaged update
            // and render rates.
            m_y=16;
            p_Text((bb_.g_jscrw-m_BarWide)+(bb_.g_jscrw-20.0f),(float)(m_y),"Debug Stats",2.0f,1.0f,0);
            m_y+=16;
            p_Text((bb_.g_jscrw-m_BarWide)+(bb_.g_jscrw-20.0f),(float)(m_y),"Engine",2.0f,1.0f,0);
            m_y+=12;
            p_Text((bb_.g_jscrw-m_BarWide)+(bb_.g_jscrw-20.0f),(float)(m_y),String.valueOf((int)(float)Math.floor(bb_.g_jscrw))+"x"+String.valueOf((int)(float)Math.floor(bb_.g_jscrh)),2.0f,1.0f,0);
            m_y+=16;
            p_Text((bb_.g_jscrw-m_BarWide)+(bb_.g_jscrw-20.0f),(float)(m_y),"Screen",2.0f,1.0f,0);
            m_y+=12;
            p_Text((bb_.g_jscrw-m_BarWide)+(bb_.g_jscrw-20.0f),(float)(m_y),String.valueOf((int)(float)Math.floor((float)(bb_app.g_DeviceWidth())))+"x"+String.valueOf((int)(float)Math.floor((float)(bb_app.g_DeviceHeight()))),2.0f,1.0f,0);
            m_y+=16;
            p_Text((bb_.g_jscrw-m_BarWide)+(bb_.g_jscrw-20.0f),(float)(m_y),"FPS",2.0f,1.0f,0);
            m_y+=12;
            p_Text((bb_.g_jscrw-m_BarWide)+(bb_.g_jscrw-20.0f),(float)(m_y),String.valueOf((int)(float)Math.floor((float)(m_fpsua)))+" : "+String.valueOf((int)(float)Math.floor((float)(m_fpsra))),2.0f,1.0f,0);
            m_y+=12;
            m_n=0;
            while(m_n<=10){
                p_Ink(m_n,1.0f);
                p_Alpha(0.3f);
                float ovalX=(bb_.g_jscrw-m_BarWide)+(bb_.g_jscrw-150.0f)+(float)(Math.sin(((float)(m_credscrB)+(-m_credscrA/16.0f)+(float)(m_n*6))*4.0f*bb_std_lang.D2R))*100.0f;
                float ovalY=bb_.g_jscrh/2.0f+(-(float)(Math.cos(((float)(m_credscrB)+(-m_credscrA/16.0f)+(float)(m_n*6))*4.0f*bb_std_lang.D2R)))*100.0f;
                p_Oval(ovalX,ovalY,32.0f,32.0f);
                m_n+=1;
            }
            // Any action button, or any pointer press, closes the panel once nothing is debounced.
            if((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || m_mdAll>0) && m_kdis==0 && m_mdis==0){
                m_BadgesOn=0;
                p_PlaySFX(99,1.0f,1.0f,0.0f);
                m_kdis=1;
                m_mdis=1;
            }
            float codedInX=(bb_.g_jscrw-m_BarWide)+bb_.g_jscrw*0.3f;
            float codedInY=bb_.g_jscrh-64.0f;
            p_ResetDraw();
            p_DrawImg(95,codedInX,codedInY,12.0f);
            p_Text(codedInX+32.0f,codedInY+16.0f,"Coded in",0.0f,0.0f,0);
            p_Text(codedInX+32.0f,codedInY+28.0f,"Monkey-X.com",0.0f,0.0f,0);
        }
        return 0;
    }
		public final int p_GC_PostScore(int t_fn,int t_fs)
		{
			return 0;
		}
		public final int p_GC_Badges()
		{
			return 0;
		}
		/**
		 * Files the finished score for the current game type. It inserts the score into the top
		 * ten, pushes it onto the front of the latest-ten list, and saves.
		 */
		public final int p_LoadMenu()
		{
			m_g=(m_GameType-1)*10;
			m_u=-1;
			for(m_n=0;m_n<=9;m_n=m_n+1){
				// The first entry the score strictly beats is where it goes. With [500,300,100,0…]
				// a score of 200 lands at index 2 and the entries below it move down one, so the
				// last entry is dropped. A score equal to an entry goes below it, and a score of 0
				// never enters.
				if(m_Score>m_High[m_g+m_n] && m_u==-1){
					m_u=m_n;
				}
			}
			if(m_u>-1){
				for(m_n=9;m_n>=m_u+1;m_n=m_n+-1){
					m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
				}
				m_High[m_g+m_u]=m_Score;
			}
			p_GC_PostScore(m_GameType,m_High[m_g]);
			p_GC_Badges();
			// The latest-scores list always takes the score at its front and drops its oldest
			// entry.
			m_g=m_g+30;
			for(m_n=9;m_n>=1;m_n=m_n+-1){
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
			}
			m_High[m_g]=m_Score;
			p_Save();
			return 0;
		}
		/**
		 * Quit prompt, shown in mode 4 only when g_isOuya is 1. Action 10 returns to the menu;
		 * action 11, 12 or button 99 raises bb_std_lang.error.
		 */
		public final int p_OuyaQuit()
		{
			p_CLS2D(220.0f,220.0f,200.0f,-1.0f);
			p_SetCol(0.0f,0.0f,128.0f,-3717.0f);
			p_Rect(32.0f,32.0f,bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f);
			p_SetCol(255.0f,0.0f,0.0f,0.4f);
			p_Oval(bb_.g_jscrw-48.0f,bb_.g_jscrh-16.0f,3.0f,3.0f);
			p_Oval(bb_.g_jscrw-48.0f,bb_.g_jscrh-16.0f,2.0f,2.0f);
			p_Oval(bb_.g_jscrw-49.0f,bb_.g_jscrh-17.0f,1.0f,1.0f);
			p_SetSize(3.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			m_x=64;
			m_y=(int)(bb_.g_jscrh*0.3f);
			p_SetSize(3.0f,-3717.0f);
			p_Text((float)m_x,(float)m_y,"Unexpected Quit",0.0f,1.0f,0);
			m_y=m_y+36;
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)m_x,(float)m_y,"The player is trying to quit",0.0f,1.0f,0);
			m_y=m_y+20;
			p_Text((float)m_x,(float)m_y,"without using the lovely",0.0f,1.0f,0);
			m_y=m_y+20;
			p_Text((float)m_x,(float)m_y,"quit button on the Menu.",0.0f,1.0f,0);
			m_y=m_y+28;
			m_y=m_y+18;
			p_Text((float)m_x,(float)m_y,"What should I do?",0.0f,1.0f,0);
			m_y=m_y+20;
			m_y=m_y+18;
			p_Text((float)m_x,(float)m_y,"Hit \u00acK to Quit",0.0f,1.0f,0);
			m_y=m_y+20;
			p_Text((float)m_x,(float)m_y,"or \u00acJ to Ignore",0.0f,1.0f,0);
			m_y=m_y+20;
			if(m_mdis==0 && m_kdis==0){
				if(p_PlayKeyAll(10,1)!=0){
					m_GameMode=1;
					m_kdis=1;
					m_mdis=1;
				}
				if(p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0){
					bb_std_lang.error("");
				}
			}
			return 0;
		}
		/**
		 * Draws the loading screen. With t_fn 1 it adds three rings of fading dots, which advance
		 * 3 degrees per call around the logo. With t_fn 0 it returns to the menu and restarts
		 * loading through p_Reload.
		 */
		public final int p_WaitStart(int t_fn)
		{
			p_DoBG(0,0,0,-123.0f);
			// The ring radius is based on the shorter side of the virtual screen, so the dots stay
			// on screen in either orientation.
			m_u=(int)(bb_.g_jscrw);
			if(bb_.g_jscrh<bb_.g_jscrw){
				m_u=(int)(bb_.g_jscrh);
			}
			m_wr=m_wr+3;
			if(t_fn==1){
				for(m_n=0;m_n<=10;m_n=m_n+1){
					p_SetCol(0.0f,125.0f,255.0f,(float)(m_n)/10.0f);
					p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin(((float)(m_wr+m_n*4))*bb_std_lang.D2R)*(float)(m_u)*0.45f,bb_.g_jscrh*0.5f-(float)Math.cos(((float)(m_wr+m_n*4))*bb_std_lang.D2R)*(float)(m_u)*0.45f,16.0f,16.0f);
				}
			}
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
			p_ResetDraw();
			if(t_fn==1){
				for(m_n=0;m_n<=10;m_n=m_n+1){
					p_SetCol(255.0f,125.0f,0.0f,(float)(m_n)/10.0f);
					p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin(((float)(m_wr+120+m_n*4))*bb_std_lang.D2R)*(float)(m_u)*0.4f,bb_.g_jscrh*0.5f-(float)Math.cos(((float)(m_wr+120+m_n*4))*bb_std_lang.D2R)*(float)(m_u)*0.4f,12.0f,12.0f);
				}
				for(m_n=0;m_n<=10;m_n=m_n+1){
					p_SetCol(255.0f,125.0f,0.0f,(float)(m_n)/10.0f);
					p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin(((float)(m_wr+240+m_n*4))*bb_std_lang.D2R)*(float)(m_u)*0.35f,bb_.g_jscrh*0.5f-(float)Math.cos(((float)(m_wr+240+m_n*4))*bb_std_lang.D2R)*(float)(m_u)*0.35f,8.0f,8.0f);
				}
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(1.0f,-3717.0f);
			p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-32.0f,"Loading...",1.0f,1.0f,0);
			if(t_fn==0){
				m_mdis=1;
				m_GameMode=1;
				p_Reload();
				bb_app.g_SetUpdateRate(60);
			}
			return 0;
		}
		/**
		 * Combines touch drag, stick 0 of controller 0 and the four direction keys into m_ControlX
		 * and m_ControlY, each from -1 to 1.
		 */
		public final int p_AnalogueControl()
		{
			m_ControlX=0.0f;
			m_ControlY=0.0f;
			if(m_mdAll==0){
				m_mcx=-1;
			}
			if(m_mdAll>0){
				if(m_mcx>-1){
					// The drag offset from where the touch began is divided by 72. A finger 36
					// pixels right of its origin gives 0.5, and offsets under 0.1 on both axes
					// count as centred.
					m_ControlX=((float)((m_mx-m_mcx)))/72.0f;
					m_ControlY=((float)((m_my-m_mcy)))/72.0f;
					if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
						m_ControlX=0.0f;
						m_ControlY=0.0f;
					}
					// When the finger is more than 64 pixels away, the origin creeps 4 pixels per
					// update toward it. The stick input therefore saturates instead of growing
					// without limit.
					if(m_mx<m_mcx-64){
						m_mcx=m_mcx-4;
					}
					if(m_mx>m_mcx+64){
						m_mcx=m_mcx+4;
					}
					if(m_my<m_mcy-64){
						m_mcy=m_mcy-4;
					}
					if(m_my>m_mcy+64){
						m_mcy=m_mcy+4;
					}
				}
				if(m_mcx<0){
					m_mcx=m_mx;
					m_mcy=m_my;
				}
				p_SetCol(0.0f,100.0f,250.0f,0.25f);
				p_Oval((float)(m_mcx),(float)(m_mcy),12.0f,12.0f);
				p_Oval((float)(m_mx),(float)(m_my),8.0f,8.0f);
			}
			// A stick pushed past 0.2 on either axis replaces the touch values.
			if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){
				m_ControlX=p_StickX(0,0);
				m_ControlY=p_StickY(0,0);
			}
			// Keys ramp their axis by 0.15 per update while held and fall back by 0.2 once
			// released. Holding right gives 0.15, 0.3 … and hits the 1 limit on the seventh
			// update; after release it goes 0.8, 0.6, 0.4, 0.2, 0.
			if(p_PlayKey(0,0,0)!=0){
				m_ControlY2=m_ControlY2-0.15f;
				m_ControlY=m_ControlY2;
			}
			if(p_PlayKey(0,0,0)==0 && m_ControlY2<0.0f){
				m_ControlY2=m_ControlY2+0.2f;
				if(m_ControlY2>0.0f){
					m_ControlY2=0.0f;
				}
				m_ControlY=m_ControlY2;
			}
			if(p_PlayKey(8,0,0)!=0){
				m_ControlY2=m_ControlY2+0.15f;
				m_ControlY=m_ControlY2;
			}
			if(p_PlayKey(8,0,0)==0 && m_ControlY2>0.0f){
				m_ControlY2=m_ControlY2-0.2f;
				if(m_ControlY2<0.0f){
					m_ControlY2=0.0f;
				}
				m_ControlY=m_ControlY2;
			}
			if(p_PlayKey(3,0,0)!=0){
				m_ControlX2=m_ControlX2-0.15f;
				m_ControlX=m_ControlX2;
			}
			if(p_PlayKey(3,0,0)==0 && m_ControlX2<0.0f){
				m_ControlX2=m_ControlX2+0.2f;
				if(m_ControlX2>0.0f){
					m_ControlX2=0.0f;
				}
				m_ControlX=m_ControlX2;
			}
			if(p_PlayKey(5,0,0)!=0){
				m_ControlX2=m_ControlX2+0.15f;
				m_ControlX=m_ControlX2;
			}
			if(p_PlayKey(5,0,0)==0 && m_ControlX2>0.0f){
				m_ControlX2=m_ControlX2-0.2f;
				if(m_ControlX2<0.0f){
					m_ControlX2=0.0f;
				}
				m_ControlX=m_ControlX2;
			}
			if(m_ControlX<-1.0f){
				m_ControlX=-1.0f;
			}
			if(m_ControlX>1.0f){
				m_ControlX=1.0f;
			}
			if(m_ControlY<-1.0f){
				m_ControlY=-1.0f;
			}
			if(m_ControlY>1.0f){
				m_ControlY=1.0f;
			}
			if(m_ControlX2<-1.0f){
				m_ControlX2=-1.0f;
			}
			if(m_ControlX2>1.0f){
				m_ControlX2=1.0f;
			}
			if(m_ControlY2<-1.0f){
				m_ControlY2=-1.0f;
			}
			if(m_ControlY2>1.0f){
				m_ControlY2=1.0f;
			}
			if((bb_math.g_Abs2(m_ControlX)>0.05f || bb_math.g_Abs2(m_ControlY)>0.05f) && bb_.g_DebugMode==1){
				p_SetCol(0.0f,180.0f,250.0f,0.5f);
				p_Oval(bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f,12.0f,12.0f);
				p_Oval(bb_.g_jscrw-64.0f+m_ControlX*52.0f,bb_.g_jscrh-64.0f+m_ControlY*52.0f,8.0f,8.0f);
			}
			p_ResetDraw();
			return 0;
		}
		/**
		 * Whole number from t_fa to t_fb inclusive. Widening the upper bound by 0.99 and flooring
		 * makes Rand(1,6) draw from 1 up to just under 6.99 and return 1 to 6.
		 */
		public final int p_Rand(float t_fa,float t_fb)
		{
			return (int)((float)Math.floor(bb_random.g_Rnd2(t_fa,t_fb+0.99f)));
		}
		/**
		 * Puts the player back in column -1, left of the board, on a random row. It clears the
		 * step offsets, re-arms the turn at state 0 with no pips, and parks the dice at
		 * (-100,-100).
		 */
		public final int p_Reseat()
		{
			m_plr[1]=-1.0f;
			m_plr[2]=(float)(p_Rand(0.0f,3.0f));
			m_plr[3]=0.0f;
			m_plr[4]=0.0f;
			m_plr[16]=1.0f;
			m_plr[20]=0.0f;
			m_plr[28]=0.0f;
			m_plr[25]=-100.0f;
			m_plr[26]=-100.0f;
			return 0;
		}
		/**
		 * Fills cards 0 to 51, shuffles cards 4 to 51 among themselves, and deals them onto the
		 * 13x4 board. Each tile starts off-screen below centre and flies to its slot.
		 */
		public final int p_Redeal()
		{
			for(m_n=0;m_n<=51;m_n=m_n+1){
				m_obj[m_n]=(float)(m_n);
			}
			// Positions 0 to 3 are never swapped, so the first column always receives cards 0 to
			// 3.
			for(m_n=4;m_n<=51;m_n=m_n+1){
				m_r=p_Rand(4.0f,51.0f);
				m_t=(int)(m_obj[m_n]);
				m_obj[m_n]=m_obj[m_r];
				m_obj[m_r]=(float)(m_t);
			}
			float t_cx=bb_.g_jscrw/2.0f-208.0f;
			float t_cy=bb_.g_jscrh-192.0f;
			m_n=0;
			// Dealing runs down each column before moving right, so column x gets cards 4x to
			// 4x+3.
			for(m_x=0;m_x<=12;m_x=m_x+1){
				for(m_y=0;m_y<=3;m_y=m_y+1){
					// Tile record: 0 card value, 1 and 2 current position, 3 and 4 target, 5 flip
					// angle, 6 delay before moving, 8 face frame.
					m_i=(m_y*50+m_x)*10;
					m_dx=t_cx+(float)(32*m_x);
					m_dy=t_cy+(float)(m_y*48);
					m_grid[m_i]=m_obj[m_n];
					m_grid[m_i+3]=m_dx;
					m_grid[m_i+4]=m_dy;
					m_grid[m_i+1]=bb_.g_jscrw/2.0f;
					m_grid[m_i+2]=bb_.g_jscrh+64.0f;
					m_grid[m_i+5]=-180.0f;
					// The delay grows by 6 updates per diagonal step, so the deal sweeps from the
					// top-left tile outward.
					m_grid[m_i+6]=(float)((m_y+m_x)*6);
					m_grid[m_i+8]=(float)(p_Rand(4.0f,7.0f));
					// Cards above 25 get face frames 8 to 11 (value % 4 + 8; card 30 gives 10),
					// which cost a life in p_Game. All other cards get a random frame from 4 to 7.
					if(m_grid[m_i]>25.0f){
						m_grid[m_i+8]=m_grid[m_i] % 4.0f+8.0f;
					}
					m_n=m_n+1;
				}
			}
			m_plr[16]=1.0f;
			m_plr[15]=0.0f;
			p_Reseat();
			return 0;
		}
		public final int p_StopTune()
		{
			bb_audio.g_StopMusic();
			m_J_MusicPlaying=0;
			return 0;
		}
		/**
		 * Moves, fades and draws every particle slot from 0 to m_MostParticles inclusive, drawing
		 * each one offset by the camera position m_scrx and m_scry. Types 1 to 9 draw image 96, 16
		 * draws a 16-pixel cell snapped to a grid, and 99 draws its slot-9 number upright.
		 */
		public final int p_DoParticles(float t_fz)
		{
			p_ResetDraw();
			for(int t_particle=0;t_particle<=m_MostParticles;t_particle=t_particle+1){
				int t_rec=t_particle*10;
				if(m_Part[t_rec]>0.0f){
					m_Part[t_rec+1]=m_Part[t_rec+1]+m_Part[t_rec+3];
					m_Part[t_rec+2]=m_Part[t_rec+2]+m_Part[t_rec+4];
					m_Part[t_rec+5]=m_Part[t_rec+5]+m_Part[t_rec+6];
					p_SetRot(m_Part[t_rec+5]);
					if(m_Part[t_rec]==99.0f){
						p_SetRot(0.0f);
					}
					// Type 2 loses 5% of its horizontal speed per update and gains 0.2 downward
					// speed. Type 3 loses 2% and falls the same way, but is thrown back up at 1 to
					// 3 pixels per update whenever its Y passes slot 5.
					if(m_Part[t_rec]==2.0f){
						m_Part[t_rec+3]=m_Part[t_rec+3]*0.95f;
						m_Part[t_rec+4]=m_Part[t_rec+4]+0.2f;
					}
					if(m_Part[t_rec]==3.0f){
						m_Part[t_rec+3]=m_Part[t_rec+3]*0.98f;
						m_Part[t_rec+4]=m_Part[t_rec+4]+0.2f;
						if(m_Part[t_rec+2]>m_Part[t_rec+5]){
							m_Part[t_rec+4]=bb_random.g_Rnd2(-3.0f,-1.0f);
						}
					}
					// Alpha above 1 is drawn at 1, so the extra acts as time held at full opacity.
					// A type-2 particle starting at 1.5 stays solid for 50 updates and then fades
					// over 100.
					p_Alpha(m_Part[t_rec+7]);
					if(m_Part[t_rec+7]>1.0f){
						p_Alpha(1.0f);
					}
					p_SetSize(t_fz,-3717.0f);
					m_J_R=255.0f;
					m_J_G=255.0f;
					m_J_B=255.0f;
					p_Ink((int)(m_Part[t_rec+8]),1.0f);
					if(m_Part[t_rec]>0.0f && m_Part[t_rec]<10.0f){
						p_DrawImg(96,m_Part[t_rec+1]-m_scrx,m_Part[t_rec+2]-m_scry,m_Part[t_rec+9]);
					}
					if(m_Part[t_rec]==16.0f){
						p_Ink((int)(m_Part[t_rec+8]),1.0f);
						p_Rect(((float)Math.floor((m_Part[t_rec+1]-m_scrx)/16.0f))*16.0f,((float)Math.floor((m_Part[t_rec+2]-m_scry)/16.0f))*16.0f,16.0f,16.0f);
					}
					if(m_Part[t_rec]==99.0f){
						p_Text(m_Part[t_rec+1]-m_scrx,m_Part[t_rec+2]-m_scry,String.valueOf((int)(m_Part[t_rec+9])),1.0f,1.0f,0);
					}
					// Type 4 fades by 0.003 per update. Type 16 matches both tests and fades by
					// 0.013; every other type fades by 0.01. A slot is freed once its alpha drops
					// below zero.
					if(m_Part[t_rec]!=4.0f){
						m_Part[t_rec+7]=m_Part[t_rec+7]-0.01f;
					}
					if(m_Part[t_rec]==4.0f || m_Part[t_rec]==16.0f){
						m_Part[t_rec+7]=m_Part[t_rec+7]-0.003f;
					}
					if(m_Part[t_rec+7]<0.0f){
						m_Part[t_rec]=0.0f;
					}
				}
			}
			p_ResetDraw();
			return 0;
		}
		/**
		 * Ordinal text for 1 to 30. Any other value gives an empty string.
		 */
		public final String p_Nth(int t_fn)
		{
			String t_fout="";
			if(t_fn==1){
				t_fout="1st";
			}else{
				if(t_fn==2){
					t_fout="2nd";
				}else{
					if(t_fn==3){
						t_fout="3rd";
					}else{
						if(t_fn==4){
							t_fout="4th";
						}else{
							if(t_fn==5){
								t_fout="5th";
							}else{
								if(t_fn==6){
									t_fout="6th";
								}else{
									if(t_fn==7){
										t_fout="7th";
									}else{
										if(t_fn==8){
											t_fout="8th";
										}else{
											if(t_fn==9){
												t_fout="9th";
											}else{
												if(t_fn==10){
													t_fout="10th";
												}else{
													if(t_fn==11){
														t_fout="11th";
													}else{
														if(t_fn==12){
															t_fout="12th";
														}else{
															if(t_fn==13){
																t_fout="13th";
															}else{
																if(t_fn==14){
																	t_fout="14th";
																}else{
																	if(t_fn==15){
																		t_fout="15th";
																	}else{
																		if(t_fn==16){
																			t_fout="16th";
																		}else{
																			if(t_fn==17){
																				t_fout="17th";
																			}else{
																				if(t_fn==18){
																					t_fout="18th";
																				}else{
																					if(t_fn==19){
																						t_fout="19th";
																					}else{
																						if(t_fn==20){
																							t_fout="20th";
																						}else{
																							if(t_fn==21){
																								t_fout="21st";
																							}else{
																								if(t_fn==22){
																									t_fout="22nd";
																								}else{
																									if(t_fn==23){
																										t_fout="23rd";
																									}else{
																										if(t_fn==24){
																											t_fout="24th";
																										}else{
																											if(t_fn==25){
																												t_fout="25th";
																											}else{
																												if(t_fn==26){
																													t_fout="26th";
																												}else{
																													if(t_fn==27){
																														t_fout="27th";
																													}else{
																														if(t_fn==28){
																															t_fout="28th";
																														}else{
																															if(t_fn==29){
																																t_fout="29th";
																															}else{
																																if(t_fn==30){
																																	t_fout="30th";
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			return t_fout;
		}
	/**
	 * Draws the score readout: three timing dots, the score, the next rank to beat with its score,
	 * and one icon per remaining life. The dots, the score and the rank line are hidden while
	 * screenshot mode is on.
	 */
	public final int p_ScoreDisplay(){
		// The shown score closes a sixth of the gap with integer division. Because a gap under 6
		// would divide to 0 and never close, it snaps instead; from 0 toward 100 it reads 16, 30,
		// 42 …
		m_ShowScore-=(m_ShowScore-m_Score)/6;
		if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
			m_ShowScore=m_Score;
		}
		if(m_ScreenshotMode!=1){
			p_ResetDraw();
			p_SetCol(255.0f,100.0f,100.0f,0.8f);
			// Each dot sweeps sideways through one full circle of sine per 1000 milliseconds of
			// its clock (update counter, wall clock, render counter). Dividing by 2.778 maps 1000
			// onto 360 degrees.
			m_dx=bb_.g_jscrw-64.0f+(float)Math.sin((m_UMills/2.778f)*bb_std_lang.D2R)*64.0f;
			m_dy=64.0f+-(float)Math.cos((m_UMills/2.778f)*bb_std_lang.D2R)*64.0f;
			m_dy=16.0f;
			p_Oval(m_dx,m_dy,4.0f,4.0f);
			p_SetCol(100.0f,255.0f,100.0f,0.8f);
			m_dx=bb_.g_jscrw-64.0f+(float)Math.sin((m_VMills/2.778f)*bb_std_lang.D2R)*52.0f;
			m_dy=64.0f+-(float)Math.cos((m_VMills/2.778f)*bb_std_lang.D2R)*52.0f;
			m_dx=bb_.g_jscrw-64.0f+(float)Math.sin((m_VMills/2.778f)*bb_std_lang.D2R)*64.0f;
			m_dy=20.0f;
			p_Oval(m_dx,m_dy,4.0f,4.0f);
			p_SetCol(100.0f,100.0f,255.0f,0.8f);
			m_dx=bb_.g_jscrw-64.0f+(float)Math.sin((m_RMills/2.778f)*bb_std_lang.D2R)*48.0f;
			m_dy=64.0f+-(float)Math.cos((m_RMills/2.778f)*bb_std_lang.D2R)*48.0f;
			m_dx=bb_.g_jscrw-64.0f+(float)Math.sin((m_RMills/2.778f)*bb_std_lang.D2R)*64.0f;
			m_dy=24.0f;
			p_Oval(m_dx,m_dy,4.0f,4.0f);
			p_ResetDraw();
			p_SetCol(100.0f,255.0f,100.0f,0.8f);
			p_SetSize(2.0f,-3717);
			p_Text(bb_.g_jscrw/2.0f,28.0f,p_rstr(m_ShowScore,8,"0"),1.0f,1.0f,0);
			p_SetSize(1.0f,-3717);
			p_SetCol(255.0f,255.0f,100.0f,0.8f);
			// find the high-score rank the current score would reach
			m_a=10;
			m_b=m_High[((m_GameType-1)*10)+9];
			m_m=9;
			// Scans upward from tenth place, stepping past every entry the score beats or that is
			// still empty; entry 0 is never tested. With [500,300,200,0…] and a score of 250 it
			// stops at "2nd 00000300"; beating every entry shows "1st" and the top score.
			do{
				if(m_Score>m_High[((m_GameType-1)*10)+m_m] || m_High[((m_GameType-1)*10)+m_m]==0){
					m_a=m_m-1;
					m_b=m_High[((m_GameType-1)*10)+(m_m-1)];
				}
				m_m+=-1;
			}while(!(m_m<1));
			p_SetSize(1.0f,-3717);
			p_Text(bb_.g_jscrw/2.0f,10.0f,p_Nth(m_a+1)+" "+p_rstr(m_b,8,"0"),1.0f,1.0f,0);
			p_SetCol(255.0f,255.0f,255.0f,0.8f);
			m_x=(int)(bb_.g_jscrw/2.0f+64.0f);
			p_SetSize(0.75f,-3717);
			// one icon per remaining life
			m_n=1;
			while(m_n<=m_plr[99]){
				m_x+=16;
				p_DrawImg(97,(float)m_x,24.0f,11.0f);
				m_n+=1;
			}
			p_ResetDraw();
		}
		return 0;
	}
	/**
	 * One update of play. It eases the camera, reads the controls, animates and draws every board
	 * tile, runs the turn state in m_plr[20], then draws particles and the score. The states are 0
	 * waiting for a roll, 1 rolling, 2 moving, 3 landed, 5 life lost.
	 */
	public final int p_Game(){
		p_DoBG(0,40,80,-123.0f);
		// The camera closes one eighth of the gap to its target on each update.
		m_dx=(m_scrx-m_aimx)/8.0f;
		m_dy=(m_scry-m_aimy)/8.0f;
		m_scrx=m_scrx-m_dx;
		m_scry=m_scry-m_dy;
		p_AnalogueControl();
		// The board is 13 columns of 32 pixels and 4 rows of 48, centred horizontally with its
		// bottom edge at the foot of the virtual screen.
		float t_cx=(bb_.g_jscrw/2.0f)-208.0f;
		float t_cy=bb_.g_jscrh-192.0f;
		p_SetSize(4.0f,-3717);
		p_SetRot(-90.0f);
		p_Text(t_cx-48.0f,bb_.g_jscrh-120.0f,"START",1.0f,1.0f,0);
		p_SetRot(90.0f);
		p_Text(t_cx+432.0f,bb_.g_jscrh-120.0f,"GOAL",1.0f,1.0f,0);
		p_ResetDraw();
		m_plr[10]=m_plr[11]+1.0f;
		m_plr[11]=0.0f;
		m_n=0;
		// Cleared here and set again by any tile still moving, so after the loop it tells whether
		// the whole board has settled.
		m_plr[16]=0.0f;
		// move, flip and draw every tile of the 13x4 board
		m_x=0;
		while(m_x<=12){
			m_y=0;
			while(m_y<=3){
				m_i=((m_y*50)+m_x)*10;
				// Tile targets are recomputed each update: their board slots normally, or a row
				// below the screen (shifted 128 left) once the goal has been reached.
				if(m_plr[15]==0.0f){
					m_dx=(float)(m_x*32)+t_cx;
					m_dy=(float)(m_y*48)+t_cy;
					m_grid[m_i+3]=m_dx;
					m_grid[m_i+4]=m_dy;
				}
				if(m_plr[15]==1.0f){
					m_dx=((float)(m_x*32)+t_cx)-128.0f;
					m_dy=bb_.g_jscrh+64.0f;
					m_grid[m_i+3]=m_dx;
					m_grid[m_i+4]=m_dy;
				}
				m_grid[m_i+6]=m_grid[m_i+6]-1.0f;
				if(m_grid[m_i+6]<1.0f){
					// Once its delay runs out, a tile closes a random 1/5 to 1/12 of its gap on
					// each update and snaps when within 2 pixels.
					m_grid[m_i+1]=m_grid[m_i+1]-(m_grid[m_i+1]-m_grid[m_i+3])/bb_random.g_Rnd2(5.0f,12.0f);
					m_grid[m_i+2]=m_grid[m_i+2]-(m_grid[m_i+2]-m_grid[m_i+4])/bb_random.g_Rnd2(5.0f,12.0f);
				}
				if(bb_math.g_Abs2(m_grid[m_i+1]-m_grid[m_i+3])<2.0f){
					m_grid[m_i+1]=m_grid[m_i+3];
				}
				if(bb_math.g_Abs2(m_grid[m_i+2]-m_grid[m_i+4])<2.0f){
					m_grid[m_i+2]=m_grid[m_i+4];
				}
				// Only a tile that has settled may flip.
				m_l=1;
				if(bb_math.g_Abs2(m_grid[m_i+1]-m_grid[m_i+3])>1.0f || bb_math.g_Abs2(m_grid[m_i+2]-m_grid[m_i+4])>1.0f){
					m_plr[16]=1.0f;
					m_l=0;
				}
				m_dx=m_grid[m_i+1];
				m_dy=m_grid[m_i+2];
				// A settled tile climbs from -180 toward 0, turning from its face to frame 0. The
				// climb is faster in higher game types: about 1 degree per update takes type 1
				// near 180 updates, while type 3 at about 2.5 takes about 72.
				if(m_grid[m_i+5]<0.0f && m_l==1){
					if(m_GameType==1){
						m_grid[m_i+5]=(m_grid[m_i+5]+bb_random.g_Rnd2(0.5f,1.5f))%360.0f;
					}
					if(m_GameType==2){
						m_grid[m_i+5]=(m_grid[m_i+5]+bb_random.g_Rnd2(1.0f,2.5f))%360.0f;
					}
					if(m_GameType==3){
						m_grid[m_i+5]=(m_grid[m_i+5]+bb_random.g_Rnd2(1.5f,3.5f))%360.0f;
					}
					if(m_grid[m_i+5]>0.0f){
						m_grid[m_i+5]=0.0f;
					}
				}
				// A landing sets the angle to 3. From there it climbs 7.5 to 12.5 degrees per
				// update to 180, showing the face again in about 18 updates.
				if(m_grid[m_i+5]>0.0f && m_l==1){
					m_grid[m_i+5]=(m_grid[m_i+5]+bb_random.g_Rnd2(7.5f,12.5f))%360.0f;
					if(m_grid[m_i+5]>180.0f){
						m_grid[m_i+5]=180.0f;
					}
				}
				// The width is |cos| of the angle, giving a flip look. Between -90 and 90 the tile
				// shows frame 0, beyond that its face; at exactly ±90 nothing is drawn.
				if(m_grid[m_i+5]>-90.0f && m_grid[m_i+5]<90.0f){
					p_SetSize((float)Math.cos(bb_math.g_Abs2(m_grid[m_i+5])*bb_std_lang.D2R),1.0f);
					p_DrawImg(1,m_dx,m_dy,0.0f);
				}
				if(m_grid[m_i+5]<-90.0f || m_grid[m_i+5]>90.0f){
					p_SetSize((float)Math.cos((bb_math.g_Abs2(m_grid[m_i+5])+180.0f)*bb_std_lang.D2R),1.0f);
					p_DrawImg(1,m_dx,m_dy,m_grid[m_i+8]);
				}
				m_n+=1;
				m_y+=1;
			}
			m_x+=1;
		}
		// After reaching the goal, once every tile has flown off the bottom, a new board is dealt
		// and the player is reset.
		if(m_plr[15]==1.0f && m_plr[16]==0.0f){
			p_Redeal();
		}
		p_ResetDraw();
		// Column -1 places the player left of the board, and the step offsets slide it between
		// cells.
		m_dx=((m_plr[1]*32.0f)+m_plr[3])+t_cx+8.0f;
		m_dy=((m_plr[2]*48.0f)+m_plr[4])+t_cy+12.0f;
		p_SetSize(0.5f,-3717);
		// While moving, the player blinks: half alpha for 250 ms of every 500.
		if(m_plr[20]==2.0f){
			p_Alpha(1.0f);
			if(bb_app.g_Millisecs()%500<250){
				p_Alpha(0.5f);
			}
		}
		p_DrawImg(2,m_dx,m_dy,0.0f);
		p_Alpha(1.0f);
		p_SetSize(1.0f,-3717);
		p_SetRot(m_plr[27]);
		// The dice shows frame 4 plus the pips, so 1 to 6 pips use frames 5 to 10.
		m_s=(int)(4.0f+m_plr[28]);
		p_DrawImg(2,m_plr[25],m_plr[26],(float)(m_s));
		p_ResetDraw();
		// A roll is allowed only while waiting and with every tile settled.
		if(m_plr[20]==0.0f && m_plr[16]==0.0f){
			p_SetSize(3.0f,-3717);
			p_Text(bb_.g_jscrw/2.0f,128.0f,"Roll The Dice",1.0f,1.0f,0);
			p_ResetDraw();
			if(p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0){
				m_plr[20]=1.0f;
				m_plr[25]=bb_.g_jscrw/2.0f;
				m_plr[26]=128.0f;
				m_plr[27]=bb_random.g_Rnd2(0.0f,360.0f);
				m_plr[29]=120.0f;
				m_plr[28]=(float)(p_Rand(1.0f,6.0f));
			}
		}
		// dice is rolling: bounce it around until its energy runs out
		if(m_plr[20]==1.0f){
			m_plr[25]=m_plr[25]+m_plr[23];
			if(bb_random.g_Rnd2(0.0f,10.0f)<5.0f){
				m_plr[23]=bb_random.g_Rnd2(-m_plr[29]*0.25f,m_plr[29]*0.25f);
			}
			m_plr[26]=m_plr[26]+m_plr[24];
			if(bb_random.g_Rnd2(0.0f,10.0f)<5.0f){
				m_plr[24]=bb_random.g_Rnd2(-m_plr[29]*0.25f,m_plr[29]*0.25f);
			}
			if(m_plr[26]<64.0f){
				m_plr[26]=64.0f;
				m_plr[24]=bb_random.g_Rnd2(0.0f,m_plr[29]*0.25f);
			}
			if(m_plr[26]>t_cy-32.0f){
				m_plr[26]=t_cy-32.0f;
				m_plr[24]=bb_random.g_Rnd2(-m_plr[29]*0.25f,0.0f);
			}
			if(m_plr[25]<100.0f){
				m_plr[25]=100.0f;
				m_plr[23]=bb_random.g_Rnd2(0.0f,m_plr[29]*0.25f);
			}
			if(m_plr[25]>bb_.g_jscrw-100.0f){
				m_plr[25]=bb_.g_jscrw-100.0f;
				m_plr[23]=bb_random.g_Rnd2(-m_plr[29]*0.25f,0.0f);
			}
			// Spin per update is up to a tenth of the remaining energy either way. The shown pips
			// are redrawn at random half the time, and whatever shows when the energy runs out
			// becomes the move count.
			m_plr[27]=(m_plr[27]+p_Rand(0.0f-m_plr[29]*0.1f,m_plr[29]*0.1f))%360.0f;
			if(bb_random.g_Rnd2(0.0f,10.0f)<5.0f){
				m_plr[28]=(float)(p_Rand(1.0f,6.0f));
			}
			// The energy starts at 120 and drops by 1.5 to 3.5 per update, so a roll lasts about
			// 48 updates.
			m_plr[29]=m_plr[29]-bb_random.g_Rnd2(1.5f,3.5f);
			if(bb_random.g_Rnd2(0.0f,10.0f)<1.0f){
				p_PlaySFX(p_Rand(11.0f,15.0f),bb_random.g_Rnd2(0.7f,1.4f),1.0f,0.0f);
			}
			if(m_plr[29]<0.0f){
				m_plr[20]=2.0f;
			}
			// The input lock is set during the roll, so a direction already held when the roll
			// ends does not spend a pip.
			m_plr[31]=1.0f;
			m_plr[3]=0.0f;
			m_plr[4]=0.0f;
		}
		// player moves one tile per pip
		if(m_plr[20]==2.0f){
			// A new step starts only when unlocked, with pips left and no step in progress. Left
			// stops at column 0, right can reach the goal column 13, and up or down needs the
			// player on the board.
			if(m_plr[31]==0.0f && m_plr[28]>0){
				if(m_ControlX<-0.3f && m_plr[1]>0 && m_plr[3]==0.0f && m_plr[4]==0.0f){
					m_plr[3]=-1.0f;
					m_plr[28]=m_plr[28]-1.0f;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
				if(m_ControlY<-0.3f && m_plr[1]>-1 && m_plr[2]>0 && m_plr[3]==0.0f && m_plr[4]==0.0f){
					m_plr[4]=-1.0f;
					m_plr[28]=m_plr[28]-1.0f;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
				if(m_ControlX>0.3f && m_plr[1]<13 && m_plr[3]==0.0f && m_plr[4]==0.0f){
					m_plr[3]=1.0f;
					m_plr[28]=m_plr[28]-1.0f;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
				if(m_ControlY>0.3f && m_plr[1]>-1 && m_plr[2]<3 && m_plr[3]==0.0f && m_plr[4]==0.0f){
					m_plr[4]=1.0f;
					m_plr[28]=m_plr[28]-1.0f;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
			// Horizontal steps move 4 pixels per update and end after passing 32; vertical steps
			// move 6 and end after 48. Either way a step takes 9 updates and then moves the column
			// or row.
			if(m_plr[3]<0.0f){
				m_plr[31]=1.0f;
				m_plr[3]=m_plr[3]-4.0f;
				if(m_plr[3]<-32.0f){
					m_plr[3]=0.0f;
					m_plr[1]=m_plr[1]-1.0f;
				}
			}
			if(m_plr[3]>0.0f){
				m_plr[31]=1.0f;
				m_plr[3]=m_plr[3]+4.0f;
				if(m_plr[3]>32.0f){
					m_plr[3]=0.0f;
					m_plr[1]=m_plr[1]+1.0f;
				}
			}
			if(m_plr[4]<0.0f){
				m_plr[31]=1.0f;
				m_plr[4]=m_plr[4]-6.0f;
				if(m_plr[4]<-48.0f){
					m_plr[4]=0.0f;
					m_plr[2]=m_plr[2]-1.0f;
				}
			}
			if(m_plr[4]>0.0f){
				m_plr[31]=1.0f;
				m_plr[4]=m_plr[4]+6.0f;
				if(m_plr[4]>48.0f){
					m_plr[4]=0.0f;
					m_plr[2]=m_plr[2]+1.0f;
				}
			}
			// Out of pips and standing still, the player has landed.
			if(m_plr[28]<1.0f && m_plr[3]==0.0f && m_plr[4]==0.0f){
				m_plr[20]=3.0f;
			}
			// The lock clears only when the stick is centred within 0.3 and the pointer is up, so
			// each step needs its own push.
			if(bb_math.g_Abs2(m_ControlX)<0.3f && bb_math.g_Abs2(m_ControlY)<0.3f && m_mdAll==0){
				m_plr[31]=0.0f;
			}
			m_plr[46]=0.0f;
		}
		// landed: flip the tile and check whether it is safe or a spike
		if(m_plr[20]==3.0f){
			m_x=(int)(m_plr[1]);
			m_y=(int)(m_plr[2]);
			if(m_x>-1 && m_y>-1 && m_x<13 && m_y<4){
				m_i=((m_y*50)+m_x)*10;
				// Only a tile fully hidden (angle exactly 0) scores 10 and starts revealing.
				// Landing on a tile still turning, or already shown, scores nothing and resolves
				// as soon as the timer is below 1.
				if(m_grid[m_i+5]==0.0f){
					m_Score+=10;
					m_grid[m_i+5]=3.0f;
					m_plr[45]=30.0f;
					m_plr[46]=1.0f;
				}
				// The tile is revealed for 30 updates before its face is judged.
				m_plr[45]=m_plr[45]-1.0f;
				if(m_plr[45]<1.0f){
					// Face frames 4 to 7 end the turn without loss. A tile revealed by this
					// landing also adds 50.
					if(m_grid[m_i+8]>3.0f && m_grid[m_i+8]<8.0f){
						m_plr[20]=0.0f;
						p_PlaySFX(3,1.0f,1.0f,0.0f);
						if(m_plr[46]==1.0f){
							m_Score+=50;
						}
					}
					// Face frames 8 to 11 cost a life. Losing the last one stops the music; in
					// either case a 30-update pause follows.
					if(m_grid[m_i+8]>7.0f && m_grid[m_i+8]<12.0f){
						p_PlaySFX(5,1.0f,1.0f,0.0f);
						m_plr[99]=m_plr[99]-1.0f;
						if(m_plr[99]==0.0f){
							p_StopTune();
							p_PlaySFX(10,1.0f,1.0f,0.0f);
						}
						m_plr[20]=5.0f;
						m_plr[45]=30.0f;
					}
				}
			}
		}
		// Reaching column 13 scores 150 once and sends the board away; the new deal then puts the
		// player back at the start.
		if(m_plr[1]==13.0f && m_plr[15]==0.0f){
			p_PlaySFX(7,1.0f,1.0f,0.0f);
			m_Score+=150;
			m_plr[15]=1.0f;
		}
		// After the pause, the player restarts at the left with a new roll, or the game ends when
		// no lives remain.
		if(m_plr[20]==5.0f){
			m_plr[45]=m_plr[45]-1.0f;
			if(m_plr[45]<1.0f){
				if(m_plr[99]>0.0f){
					p_Reseat();
				}
				if(m_plr[99]<1.0f){
					m_EndofGame=1;
				}
			}
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay();
		return 0;
	}
	/**
	 * Draws image t_fi frame t_ff and returns 1 while the pointer is down and any touch lies
	 * inside the image's scaled half-size box. Inactive touch slots hold -3717, so they never hit
	 * a box on screen.
	 */
	public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,(float)(t_ff));
		m_o=0;
		// pressed if any active touch lies inside the image bounds
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			// The stored size is at asset scale. Multiplying by m_J_RetinaD and the current scale
			// gives virtual pixels: a 32-pixel icon at factor 2 and scale 2 spans ±32.
			if(m_tx[t_fn]>t_fx-(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f && m_tx[t_fn]<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx){
				if(m_ty[t_fn]>t_fy-(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f && m_ty[t_fn]<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy){
					if(m_mdAll>0){
						m_o=1;
					}
				}
			}
		}
		return m_o;
	}
	/**
	 * Queues a line record from (t_fx, t_fy) to (t_fw, t_fh). The last two arguments are an
	 * endpoint, not a size.
	 */
	public final int p_Line(float t_fx,float t_fy,float t_fw,float t_fh){
		// queue a line entry (15 floats) in the sprite buffer
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3715.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_PauseMenu(){
		// The -123 arguments keep the background targets, so the colour carries on easing while
		// paused.
		p_DoBG(-123,-123,-123,-123.0f);
		p_ResetDraw();
		// The dark cover deepens as the panel slides in, reaching 0.625 alpha at half the screen
		// height.
		p_SetCol(0.0f,0.0f,0.0f,bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
		// The panel moves 24 pixels per update: opening until it reaches half the screen height,
		// closing down to -64. The pause ends once it drops below -32.
		if(m_PausedMove==1 && (float)(m_PausedIn)<bb_.g_jscrh/2.0f){
			m_PausedIn+=24;
		}
		if(m_PausedMove==-1 && m_PausedIn>-64){
			m_PausedIn-=24;
		}
		if(m_PausedMove==-1 && m_PausedIn<-32){
			m_Paused=0;
		}
		p_ResetDraw();
		float x=bb_.g_jscrw/2.0f+96.0f;
		float y=bb_.g_jscrh/2.0f;
		// Orbit radius is 45% of the height, or 45% of the width minus 96 when that is smaller.
		float radius=bb_.g_jscrh*0.45f;
		if((bb_.g_jscrw-96.0f)*0.45f<radius){
			radius=(bb_.g_jscrw-96.0f)*0.45f;
		}
		// The trail head circles the centre once per 360 updates. A second circle of radius
		// m_PauseWave rides on it at m_PausePulse degrees per update; up and down change the wave
		// and left and right the pulse.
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
		while(m_n<=100){
			// Segment colours swing around n with sines of the phase and are clamped to 0..255.
			// Segment 0 is black, and later segments grow brighter.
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
			// Each segment is drawn twice, half a pixel apart, then its start takes its end. Every
			// point therefore moves one slot toward the tail on each update.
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
		// When g_isOuya is 1, an overscan slider is shown: buttons 14 and 15 change it by 16
		// between 1 and 96, and the result applies at once.
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,m_PausedIn-150,"\u00acU <      Overscan      > \u00acO",1.0f,1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
			// Tapping the slider jumps between extremes. A margin of 32 or more goes to 1, and
			// anything below goes to 96.
			if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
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
		// The buttons ride in with the panel. When it is fully open they stand 64 pixels from the
		// left, and they start off the left edge.
		float offsetY =bb_.g_jscrh/2.0f-(float)(m_PausedIn);
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-offsetY);
		m_y=196;
		// Resume keeps m_Paused at 1 and starts the closing slide. The pause ends when the panel
		// has slid out.
		if(p_Button(97,(float)(m_x),(float)(m_y),3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		// Keyboard focus (m_PausedMenu -1 quit, 0 resume, 1 options) is shown by a highlight frame
		// drawn over the focused button.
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
		// In portrait, quit and options sit either side of centre at the panel's moving edge.
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f-96.0f);
			m_y=m_PausedIn-96;
		}
		// Quitting from the pause menu ends the game with reason -1, which p_GameOver labels "Quit
		// Game".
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
		// Button 99 while paused also starts the closing slide.
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	/**
	 * Per-update overlay during play: opens the pause panel and draws it while paused. It also
	 * keeps m_MenuIn at -32 so the menu slides in again after the game.
	 */
	public final int p_InGame(){
		p_ResetDraw();
		m_MenuIn=-32;
		// && binds tighter than ||, so button 99 pauses anywhere, while button 13 pauses only when
		// g_isOuya is 1.
		if((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_ScreenshotMode==0){
			if(m_KeyPadMouse!=2){
				// The pause icon is faint unless the last game was started by touch (m_KeyPadMouse
				// 2).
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
	/**
	 * Plays sfx/<name>.ogg with the loop flag, stopping any tune already playing. It starts only
	 * in sound modes 1 and 3, which have music on. An empty name does nothing.
	 */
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
	/**
	 * Zeroes every element of the board array, all 5,000,000 floats, on each p_FlushGame.
	 */
	public final int p_ResetGrid(){
		for(int i=0;i<=4999999;i=i+1){
			m_grid[i]=0.0f;
		}
		return 0;
	}
	/**
	 * Seeds the generator and throws away 21 values. The sentinel -37171650 seeds from the clock
	 * instead.
	 */
	public final int p_SeedRnd(int seed){
		bb_random.g_Seed=seed;
		// -37171650 means seed from the clock
		if(seed==-37171650){
			bb_random.g_Seed=bb_app.g_Millisecs();
		}
		for(int i=0;i<=20;i=i+1){
			bb_random.g_Rnd2(0.0f,10.0f);
		}
		return 0;
	}
	/**
	 * Seeds from the clock, then scatters stars over the screen plus an 8-pixel border. Counts
	 * from 1 to 499 replace m_MostStars, others keep it; the loop is inclusive, so m_MostStars+1
	 * stars are made.
	 */
	public final int p_ResetStars(int howMany){
		p_SeedRnd(bb_app.g_Millisecs());
		if(howMany>0 && howMany<500){
			m_MostStars=howMany;
		}
		int star=0;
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
	/**
	 * Frees particle slots 0 to m_MostParticles. Counts from 1 to 499 replace the limit, which
	 * keeps the last slot's record inside m_Part.
	 */
	public final int p_ResetParticles(int howMany){
		if(howMany>0 && howMany<500){
			m_MostParticles=howMany;
		}
		int particle=0;
		while(particle<=m_MostParticles){
			m_Part[particle*10]=0.0f;
			particle+=1;
		}
		return 0;
	}
	/**
	 * Zeroes m_plr slots 0 to 499, which include the lives and the menu's key-repeat slots.
	 */
	public final int p_ResetPlayers(){
		for(int i=0;i<=499;i=i+1){
			m_plr[i]=0.0f;
		}
		return 0;
	}
	/**
	 * Clears all per-game state. It must come before p_Redeal and setting the lives, since it
	 * zeroes the board and player arrays those fill in.
	 */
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
	/**
	 * Starts a game: switches to mode 10, starts the looping tune, clears the state, deals, and
	 * sets lives by game type (5, 3 and 1 for types 1 to 3).
	 */
	public final int p_LoadGame(){
		m_GameMode=10;
		p_PlayTune("Fennel",1);
		p_FlushGame();
		p_Redeal();
		m_plr[99]=(float)(5-(m_GameType-1)*2);
		m_RMills=0.0f;
		m_UMills=0.0f;
		m_VMills=0.0f;
		return 0;
	}
	/**
	 * Finds the first of the ten top scores that the score meets or beats, leaves that 1-based
	 * rank in m_n, and returns its label. An equal entry counts, so after p_LoadMenu has filed the
	 * score it still finds its own place. With an all-zero table any score, 0 included, ranks 1st.
	 */
	public final String p_MyNth(){
		String result="";
		m_n=0;
		m_m=0;
		while(m_m<=9){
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
	/**
	 * Ending overlay driven by m_Ending. During play it counts up; at 90 it switches to mode 2, so
	 * the next update files the score, and restarts from 75. In the menu it counts down 2 per
	 * update until the overlay has faded.
	 */
	public final int p_GameOver(){
		if(m_Ending>0){
			m_kdis=1;
			m_mdis=1;
			// The dark cover reaches its 0.7 limit after 28 updates.
			float t_darkness=(float)(m_Ending)/40.0f;
			if(t_darkness>0.7f){
				t_darkness=0.7f;
			}
			p_SetCol(0.0f,0.0f,0.0f,t_darkness);
			p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
			// The title bars grow 24 pixels wider per update, and the words move in 12 pixels per
			// update, until they stop at 45% of the height.
			m_y=m_Ending*12;
			if((float)(m_y)>bb_.g_jscrh*0.45f){
				m_y=(int)(bb_.g_jscrh*0.45f);
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,.5f);
			p_Rect(-1.0f,bb_.g_jscrh*0.45f-8.0f,m_y*2,16.0f);
			p_SetCol(255.0f,128.0f,0.0f,.5f);
			p_Rect(bb_.g_jscrw-m_y*2,bb_.g_jscrh*0.55f-8.0f,(float)(m_y*2+1),16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			if(m_EndReason==-1){
				p_Text(bb_.g_jscrw*0.35f,(float)(m_y),"Quit",1.0f,1.0f,0);
				p_Text(bb_.g_jscrw*0.65f,bb_.g_jscrh-m_y,"Game",1.0f,1.0f,0);
			}else{
				p_Text(bb_.g_jscrw*0.35f,(float)(m_y),"GAME",1.0f,1.0f,0);
				p_Text(bb_.g_jscrw*0.65f,bb_.g_jscrh-m_y,"OVER",1.0f,1.0f,0);
			}
			// Called for its side effect on m_n, which decides whether the highscore banner
			// appears.
			p_MyNth();
			if(m_n>0){
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(0.0f,125.0f,255.0f,.5f);
				p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-(float)(m_y)/1.5f-16.0f,bb_.g_jscrw*0.3f,32.0f);
				p_SetSize(2.0f,-3717.0f);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)(m_y)/1.5f,"New Highscore\\n           "+p_MyNth(),0.5f,2.0f,0);
			}
		}
		if(m_GameMode==10){
			m_Ending+=1;
			if(m_Ending==90){
				m_GameMode=2;
				m_Ending=75;
				if(bb_.g_HasMusicStream==1){
					p_StopTune();
				}
			}
		}
		if(m_GameMode<10){
			m_Ending-=2;
			if(m_Ending<0){
				m_Ending=0;
			}
		}
		return 0;
	}
	/**
	 * Loads sfx/NNN.wav with the index padded to three digits: 5 gives sfx/005.wav and 12 gives
	 * sfx/012.wav. m_sfx has 100 slots.
	 */
	public final int p_LoadSFX(int t_fs){
		m_sfx[t_fs]=null;
		if(t_fs<10){
			m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/00"+String.valueOf(t_fs)+".wav");
		}
		if(t_fs>9 && t_fs<100){
			m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/0"+String.valueOf(t_fs)+".wav");
		}
		if(t_fs>99){
			m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+String.valueOf(t_fs)+".wav");
		}
		return 0;
	}
	/**
	 * Draws a rectangle and returns 1 while any touch is inside it. The box is widened by 6 pixels
	 * left and top and 12 right and bottom to make it easier to hit.
	 */
	public final int p_Touch(float t_fx,float t_fy,float t_fw,float t_fh){
		p_Rect(t_fx,t_fy,t_fw,t_fh);
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0){
				if((float)(m_tx[t_fn])>t_fx-6.0f){
					if((float)(m_ty[t_fn])>t_fy-6.0f){
						if((float)(m_tx[t_fn])<t_fx+t_fw+12.0f){
							if((float)(m_ty[t_fn])<t_fy+t_fh+12.0f){
								t_fo=1;
							}
						}
					}
				}
			}
		}
		return t_fo;
	}
	/**
	 * Options panel, drawn whenever it is open or still sliding. It holds the back cog, the
	 * overscan slider when g_isOuya is 1, the sound mode row, the iCade row when g_isOuya is 0,
	 * and a quit row when g_isOuya is 1 and not paused. Any change is saved when the panel closes.
	 */
	public final int p_OptionBox(){
		p_ResetDraw();
		// When g_isOuya is 1, the corner marks show the edges of the virtual screen for adjusting
		// overscan.
		if(bb_.g_isOuya==1){
			p_Rect(0.0f,0.0f,16.0f,8.0f);
			p_Rect(0.0f,0.0f,8.0f,16.0f);
			p_Rect(0.0f,bb_.g_jscrh-8.0f,16.0f,8.0f);
			p_Rect(0.0f,bb_.g_jscrh-16.0f,8.0f,16.0f);
			p_Rect(bb_.g_jscrw-16.0f,0.0f,16.0f,8.0f);
			p_Rect(bb_.g_jscrw-8.0f,0.0f,8.0f,16.0f);
			p_Rect(bb_.g_jscrw-16.0f,bb_.g_jscrh-8.0f,16.0f,8.0f);
			p_Rect(bb_.g_jscrw-8.0f,bb_.g_jscrh-16.0f,8.0f,16.0f);
		}
		// Both global debounce flags are held on, so nothing behind the panel reacts. The panel
		// uses its own m_Okdis and m_Omdis instead.
		m_kdis=1;
		m_mdis=1;
		// Until fully in (m_OptionsIn reaching 30), the panel's own flags stay set, so nothing
		// fires mid-slide.
		if(m_OptionsIn!=30){
			m_Okdis=1;
			m_Omdis=1;
		}
		p_SetCol(150.0f,75.0f,0.0f,.85f);
		// The panel slides down from 720 pixels above its rest position, 24 pixels per step of
		// m_OptionsIn.
		p_Rect(50.0f,(float)((30-m_OptionsIn)*24),bb_.g_jscrw-100,bb_.g_jscrh);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_CogSpin+=0.2f;
		p_SetSize(1.5f,-3717.0f);
		if(m_OptionsSelect==0){
			p_SetSize(2.0f,-3717.0f);
		}
		m_x=100-(30-m_OptionsIn)*12;
		m_y=60;
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
		m_s=10;
		p_SetRot(m_CogSpin);
		m_a=p_Button(95,(float)(m_x),(float)(m_y),m_s);
		// Button 99 counts as pressing the back cog.
		if(p_PlayKeyAll(99,1)!=0){
			m_a=1;
		}
		if(m_a!=0){
			if(m_Omdis==0){
				if(m_Okdis==0){
					m_OptionsOn=0;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					p_Save();
					m_kdis=1;
					m_mdis=1;
				}
			}
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x+76),(float)(m_y),"<[BACK]",0.0f,1.0f,0);
		if(bb_.g_isOuya==1){
			m_y=92-(30-m_OptionsIn)*12;
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw*0.6f,(float)(m_y),"\u00acU <      Overscan      > \u00acO",1.0f,1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw*0.6f-128.0f,(float)(m_y-5),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,.75f);
			p_Rect(bb_.g_jscrw*0.6f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_y-8),8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw*0.6f,(float)(m_y-8),256.0f,16.0f)!=0){
				if(m_mdis==0){
					m_mdis=1;
					p_PlaySFX(98,1.0f,1.0f,0.0f);
					if(bb_.g_overscan>1.0f){
						m_Set[14]=1;
					}
					if(bb_.g_overscan<32.0f){
						m_Set[14]=96;
					}
				}
			}
			if(p_PlayKeyAll(14,1)!=0){
				if(m_Okdis==0){
					m_Set[14]=m_Set[14]-16;
					m_Okdis=1;
				}
			}
			if(p_PlayKeyAll(15,1)!=0){
				if(m_Okdis==0){
					m_Set[14]=m_Set[14]+16;
					m_Okdis=1;
				}
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=m_Set[14];
		}
		// Rows count up from 1 in m_o. After the last row it holds the highest row index, which
		// keyboard navigation uses as its limit.
		m_o=1;
		m_x=100;
		m_y=(30-m_OptionsIn)*24+130;
		p_SetCol(0.0f,0.0f,160.0f,.5f);
		if(m_OptionsSelect==m_o){
			p_SetCol(0.0f,180.0f,255.0f,.5f);
		}
		// Touching a row focuses it and also counts as activating it in the same update.
		m_a=p_Touch((float)(m_x-16),(float)(m_y-2),bb_.g_jscrw-(m_x-16)*2,24.0f);
		if(m_a==1){
			m_OptionsSelect=m_o;
		}
		if(m_OptionsSelect==m_o){
			if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0){
				m_a=1;
			}
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		// Without a music stream only modes 0 and 1 exist, and any saved 2 or 3 falls back to 0.
		if(bb_.g_HasMusicStream==0){
			if(m_Set[5]==0){
				p_Text((float)(m_x),(float)(m_y),"Sound : Off",0.0f,0.0f,0);
			}
			if(m_Set[5]==1){
				p_Text((float)(m_x),(float)(m_y),"Sound : On",0.0f,0.0f,0);
			}
			if(m_Set[5]<0 || m_Set[5]>1){
				m_Set[5]=0;
			}
		}
		if(bb_.g_HasMusicStream==1){
			if(m_Set[5]==0){
				p_Text((float)(m_x),(float)(m_y),"Sound : Off",0.0f,0.0f,0);
			}
			if(m_Set[5]==1){
				p_Text((float)(m_x),(float)(m_y),"Sound : SFX + Music",0.0f,0.0f,0);
			}
			if(m_Set[5]==2){
				p_Text((float)(m_x),(float)(m_y),"Sound : SFX",0.0f,0.0f,0);
			}
			if(m_Set[5]==3){
				p_Text((float)(m_x),(float)(m_y),"Sound : Music",0.0f,0.0f,0);
			}
			if(m_Set[5]<0 || m_Set[5]>3){
				m_Set[5]=0;
			}
		}
		// With a music stream the mode cycles 0 off, 1 all, 2 effects only, 3 music only. Going to
		// 2 or 0 stops the tune, and going to 1 or 3 during play restarts the last one.
		if(m_a!=0){
			if(m_Okdis==0){
				if(m_Omdis==0){
					if(bb_.g_HasMusicStream==1){
						m_Set[5]=(m_Set[5]+1)%4;
						if(m_Set[5]==2 || m_Set[5]==0){
							p_StopTune();
						}
						if(m_Set[5]==1 || m_Set[5]==3){
							if(m_GameMode>9){
								p_PlayTune("-1",1);
							}
						}
					}
					if(bb_.g_HasMusicStream==0){
						m_Set[5]=1-m_Set[5];
						if(m_Set[5]<0 || m_Set[5]>1){
							m_Set[5]=0;
						}
					}
					m_Okdis=1;
					m_Omdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
		}
		if(bb_.g_isOuya==0){
			m_o+=1;
			m_x=100;
			m_y+=40;
			p_SetCol(0.0f,0.0f,160.0f,.5f);
			if(m_OptionsSelect==m_o){
				p_SetCol(0.0f,180.0f,255.0f,.5f);
			}
			m_a=p_Touch((float)(m_x-16),(float)(m_y-2),bb_.g_jscrw-(m_x-16)*2,24.0f);
			if(m_a==1){
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o){
				if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0){
					m_a=1;
				}
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			if(bb_.g_iCadeControls==0){
				p_Text((float)(m_x),(float)(m_y),"iCade : Off",0.0f,0.0f,0);
			}
			if(bb_.g_iCadeControls==1){
				p_Text((float)(m_x),(float)(m_y),"iCade : On",0.0f,0.0f,0);
			}
			if(m_a!=0){
				if(m_Okdis==0 && m_Omdis==0){
					bb_.g_iCadeControls=1-bb_.g_iCadeControls;
					p_iCade(bb_.g_iCadeControls);
					m_Okdis=1;
					m_Omdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					// After switching, all twenty latches are cleared so no button stays stuck
					// from the other input style.
					for(int t_fn=0;t_fn<=19;t_fn=t_fn+1){
						m_but[t_fn]=0;
					}
				}
			}
		}
		if(m_Paused==0){
			if(bb_.g_isOuya==1){
				m_o+=1;
				m_x=(int)(bb_.g_jscrw-264.0f);
				m_y+=40;
				if(m_Orientation==0){
					m_y+=40;
				}
				p_SetCol(0.0f,0.0f,160.0f,.5f);
				if(m_OptionsSelect==m_o){
					p_SetCol(0.0f,180.0f,255.0f,.5f);
				}
				m_a=p_Touch((float)(m_x-16),(float)(m_y-2),180.0f,24.0f);
				if(m_a==1){
					m_OptionsSelect=m_o;
				}
				if(m_OptionsSelect==m_o){
					if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0){
						m_a=1;
					}
				}
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_SetSize(2.0f,-3717.0f);
				p_Text((float)(m_x),(float)(m_y),"Quit",0.0f,0.0f,0);
				if(m_a!=0){
					if(m_Okdis==0){
						if(m_Omdis==0){
							bb_std_lang.error("");
						}
					}
				}
			}
		}
		// With focus on the back row (0), right or action 10 or 11 also closes the panel.
		if(m_Okdis==0){
			if(p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0){
				if(m_OptionsSelect==0){
					m_Okdis=1;
					m_OptionsOn=0;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					p_Save();
				}
			}
		}
		// Up or left moves focus toward the back row, and down or right moves it toward the last
		// row.
		if(m_Okdis==0){
			if(p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0){
				if(m_OptionsSelect>0){
					m_OptionsSelect-=1;
					m_Okdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
		}
		if(m_Okdis==0){
			if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0){
				if(m_OptionsSelect<m_o){
					m_OptionsSelect+=1;
					m_Okdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
		}
		if(m_mdAll==0){
			m_Omdis=0;
		}
		// The panel's key flag clears only once every button is released, so holding a button acts
		// once.
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_Okdis=0;
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Creates a blank single-frame image in slot t_fi, records its size, and stores the slot in
	 * m_ToTileNum.
	 */
	public final int p_ReserveImg(int t_fi,int t_width,int t_height){
		m_img[t_fi]=null;
		m_img[t_fi]=bb_graphics.g_CreateImage(t_width,t_height,1,1);
		m_imgd[t_fi*3]=t_width;
		m_imgd[t_fi*3+1]=t_height;
		m_imgd[t_fi*3+2]=1;
		m_ToTileNum=t_fi;
		return 0;
	}
	/**
	 * Staged loading: each update loads the assets for stage m_J_Loader, moves to the next stage,
	 * and draws the loading screen. The asset scale is chosen again first, because a window resize
	 * restarts loading at stage 1. After stage 14 it drops to 0, which lets p_OnUpdate run the
	 * game modes.
	 */
	public final int p_Loader(){
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		if(bb_.g_UseHDImages==0){
			m_J_Retina=1;
			m_J_RetinaD=1.0f;
		}
		if(m_J_Loader==1){
			p_LoadImg(97,"common/icons",32,32,16,1);
			p_LoadSFX(96);
			p_ReserveImg(81,2048,2048);
		}else if(m_J_Loader==2){
			p_LoadImg(95,"common/Buttons",64,64,16,1);
			p_LoadSFX(1);
		}else if(m_J_Loader==3){
			p_LoadImg(94,"common/dpad",32,32,16,1);
			p_LoadSFX(98);
		}else if(m_J_Loader==4){
			p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
			// The jingle loaded in stage 1 plays only on the first pass through stage 4, not after
			// reloads.
			if(m_FirstLoad_Jingle==0){
				p_PlaySFX(96,1.0f,1.0f,0.0f);
				m_FirstLoad_Jingle=1;
			}
		}else if(m_J_Loader==5){
			p_LoadFont(90,"fonts/shadow_editundo",7,10);
			p_LoadSFX(99);
		}else if(m_J_Loader==6){
			p_LoadImg(99,"menu",256,256,4,1);
			p_LoadImg(98,"logo",256,128,1,1);
			p_LoadSFX(95);
		}else if(m_J_Loader==7){
			p_LoadImg(80,"BadgesA",64,64,64,1);
			p_LoadImg(96,"parts",8,8,256,1);
		}else if(m_J_Loader==8){
			p_LoadImg(85,"common/circle",256,256,4,1);
			p_LoadImg(86,"common/light",32,32,4,1);
		}else if(m_J_Loader==9){
			p_LoadImg(1,"cards-large",32,32,16,1);
			p_LoadSFX(3);
		}else if(m_J_Loader==10){
			p_LoadImg(2,"gfx-large",32,32,16,1);
			p_LoadSFX(5);
		}else if(m_J_Loader==11){
			p_LoadSFX(7);
			p_LoadSFX(10);
		}else if(m_J_Loader==12){
			p_LoadSFX(11);
			p_LoadSFX(12);
		}else if(m_J_Loader==13){
			p_LoadSFX(13);
			p_LoadSFX(14);
		}else if(m_J_Loader==14){
			p_LoadSFX(15);
		}else{
			m_J_Loader=0;
			p_BankLoad();
		}
		if(m_J_Loader>0){
			m_J_Loader+=1;
		}
		p_WaitStart(1);
		return 0;
	}
	/**
	 * Like p_Button, but tests only touch slot 0, combining the five 0/1 tests with a bitwise and.
	 */
	public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff)
	{
		int t_fn=0;
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		return ((m_tx[t_fn]>t_fx-m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5F)?1:0) & ((m_tx[t_fn]<t_fx+m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5F)?1:0) & ((m_ty[t_fn]>t_fy-m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5F)?1:0) & ((m_ty[t_fn]<t_fy+m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5F)?1:0) & ((m_mdAll>0)?1:0);
	}
	/**
	 * Slides badge toasts in from the left edge, stacked up from the bottom, and removes each one
	 * after 240 updates.
	 */
	public final int p_ShowBadges()
	{
		p_ResetDraw();
		m_w=160;
		m_b=0;
		for(m_b=0;m_b<=12;m_b=m_b+1){
			if(this.m_BadgeTick[m_b]>0){
				this.m_BadgeTick[m_b]=this.m_BadgeTick[m_b]+1;
				// The toast moves 16 pixels per tick. Width 160 means it is fully in at tick 10
				// and holds until tick 230, then slides out and is cleared after tick 240; at tick
				// 5 it sits at -80, at tick 231 at -16.
				this.m_x=-m_w+(this.m_BadgeTick[m_b]*16);
				if(this.m_BadgeTick[m_b]>240-m_w/16){
					this.m_x=-m_w+(240-this.m_BadgeTick[m_b])*16;
				}
				if(this.m_x>0){
					this.m_x=0;
				}
				if(this.m_BadgeTick[m_b]>240){
					this.m_BadgeTick[m_b]=0;
				}
				p_SetCol(0.0F,0.0F,80.0F,0.8F);
				p_Rect((float)(this.m_x),bb_.g_jscrh-(m_b+1)*34,160.0F,32.0F);
				p_SetCol(255.0F,255.0F,255.0F,1.0F);
				p_Text((float)(this.m_x+16),4.0F+(bb_.g_jscrh-(m_b+1)*34),p_BadgeName(m_BadgeGet[m_b]),0.0F,0.0F,0);
				if(this.m_BadgeGet[m_b]<64){
					p_SetSize(0.5F,-3717.0F);
					p_DrawImg(80,(float)(this.m_x+(m_w-16)),bb_.g_jscrh-(m_b+1)*34+16.0F,m_BadgeGet[m_b]);
					p_SetSize(1.0F,-3717.0F);
				}
			}
		}
		return 0;
	}
	/**
	 * Runs once per update. It reads all input into shared fields, runs the current mode (or a
	 * loading stage), draws the overlays and on-screen controls, and queues the frame that
	 * p_OnRender will draw. Pointer positions use the scale from the previous render.
	 */
	@Override
	public final int p_OnUpdate()
	{
		float t_overscanY=0;
		int t_fn=0;
		int t_chr=0;
		float t_fw=0;
		this.m_UMills=(this.m_UMills+16.666666F)%1000.0F;
		this.m_VMills=(float)(bb_app.g_Millisecs()%1000);
		if(this.m_BankLoader==1){
			p_BankLoad();
		}
		// Slot 19 of the latches holds a one-update hit: from key code 416 when g_isOuya is 0, or
		// from joystick button 14 of controller 0 when it is 1.
		if(bb_.g_isOuya==0){
			this.m_but[19]=bb_input.g_KeyHit(416);
		}
		if(bb_.g_isOuya==1){
			this.m_but[19]=((bb_input.g_JoyHit(14,0)>0)?1:0);
		}
		// Key codes 112, 113 and 122 toggle debug mode, screenshot mode and fullscreen; 432 raises
		// bb_std_lang.error.
		if(bb_input.g_KeyHit(112)!=0){
			bb_.g_DebugMode=1-bb_.g_DebugMode;
		}
		if(bb_input.g_KeyHit(113)!=0){
			this.m_ScreenshotMode=1-this.m_ScreenshotMode;
		}
		if(bb_input.g_KeyHit(122)!=0){
			p_FullscreenFlip();
		}
		if(bb_input.g_KeyHit(432)!=0){
			bb_std_lang.error("");
		}
		// Async events are dispatched here, which is where replies such as the GET from p_GetURL
		// get handled.
		bb_asyncevent.g_UpdateAsyncEvents();
		if(bb_.g_HasMusicStream==1){
			if(this.m_Paused!=0 && this.m_J_MusicPlaying==1){
				bb_audio.g_PauseMusic();
			}
			if(this.m_Paused==0 && this.m_J_MusicPlaying==1){
				bb_audio.g_ResumeMusic();
			}
		}
		if(bb_app.g_Millisecs()-this.m_lmsu>0){
			this.m_fpsu=(int)(1000.0F/(float)(bb_app.g_Millisecs()-this.m_lmsu));
		}
		this.m_fpsua=(int)((float)(this.m_fpsua*9+this.m_fpsu)/10.0F);
		this.m_lmsu=bb_app.g_Millisecs();
		// The last position is kept so drags can be measured. On a fresh press it is set to the
		// current position, so the first drag delta is zero.
		this.m_mwx=this.m_mx;
		this.m_mwy=this.m_my;
		t_overscanY=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		// Device pointer coordinates become virtual ones by removing the overscan margin and
		// dividing by the render scale.
		this.m_mx=(int)((bb_input.g_MouseX()-bb_.g_overscan)/this.m_scaleX);
		this.m_my=(int)((bb_input.g_MouseY()-t_overscanY)/this.m_scaleY);
		if(this.m_md==0 && bb_input.g_MouseDown(0)!=0){
			this.m_mwx=this.m_mx;
			this.m_mwy=this.m_my;
		}
		this.m_mdAll=bb_input.g_MouseDown(0);
		this.m_mdAll2=bb_input.g_MouseHit(0);
		// Any active touch also counts as the pointer being down.
		for(t_fn=0;t_fn<=9;t_fn=t_fn+1){
			this.m_td[t_fn]=0;
			this.m_tx[t_fn]=-3717;
			this.m_ty[t_fn]=-3717;
			if(bb_input.g_TouchDown(t_fn)!=0){
				this.m_td[t_fn]=1;
				this.m_tx[t_fn]=(int)((bb_input.g_TouchX(t_fn)-bb_.g_overscan)/this.m_scaleX);
				this.m_ty[t_fn]=(int)((bb_input.g_TouchY(t_fn)-t_overscanY)/this.m_scaleY);
				this.m_mdAll=1;
			}
		}
		this.m_md=bb_input.g_MouseDown(0);
		if(this.m_mdAll==0){
			this.m_mdis=0;
		}
		if(this.m_mdel>0){
			this.m_mdel=this.m_mdel-1;
		}
		// When g_isOuya is 1, pointer input is ignored entirely and button glyphs use the
		// controller set.
		if(bb_.g_isOuya==1){
			this.m_md=0;
			this.m_mdAll=0;
			this.m_mdis=0;
			this.m_mdel=0;
			this.m_KeyPadMouse=1;
		}
		// The key debounce clears only in an update where no logical button is held.
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			this.m_kdis=0;
		}
		// In the menu, button 99 closes the credits or badges panel; the options panel closes
		// through its own handling.
		if(this.m_kdis==0 && this.m_mdis==0 && p_PlayKeyAll(99,1)!=0 && this.m_GameMode==1 && (this.m_CreditsOn==1 || this.m_OptionsOn==1 || this.m_BadgesOn==1)){
			this.m_CreditsOn=0;
			this.m_BadgesOn=0;
			this.m_kdis=1;
			this.m_mdis=1;
		}
		if(this.m_OptionsOn==1){
			this.m_kdis=1;
			this.m_mdis=1;
		}
		if(this.m_J_Loader==0){
			if(this.m_GameMode==1){
				p_Menu();
			}else{
				if(this.m_GameMode==2){
					p_LoadMenu();
					p_PlaySFX(96,1.0F,1.0F,0.0F);
					this.m_GameMode=1;
				}else{
					if(this.m_GameMode==4){
						p_OuyaQuit();
					}else{
						if(this.m_GameMode==5){
							p_WaitStart(0);
						}else{
							if(this.m_GameMode==10){
								// While paused the board is frozen, but p_InGame still runs so the
								// pause panel works.
								if(this.m_Paused==0){
									p_Game();
								}
								p_InGame();
							}else{
								if(this.m_GameMode==11){
									p_LoadGame();
								}
							}
						}
					}
				}
			}
			if(this.m_GameMode==10 && this.m_EndofGame>0){
				p_GameOver();
			}
			if(this.m_GameMode==1 || this.m_GameMode==2){
				p_GameOver();
			}
			// The options panel keeps drawing while it slides out. m_OptionsIn counts 0 to 30 as
			// it opens and back to 0 as it closes.
			if(this.m_OptionsOn==1 || this.m_OptionsIn>0){
				p_OptionBox();
			}
			if(this.m_OptionsOn==0 && this.m_OptionsIn>0){
				this.m_OptionsIn=this.m_OptionsIn-1;
			}
			if(this.m_OptionsOn==1 && this.m_OptionsIn<30){
				this.m_OptionsIn=this.m_OptionsIn+1;
			}
			// The badges panel eases in and out by an eighth of the gap per update, snapping
			// within 8 pixels. p_Menu widens the side bar by this amount.
			if(this.m_BadgesOn==0 && this.m_BadgesIn>0.0F){
				this.m_BadgesIn=this.m_BadgesIn-(this.m_BadgesIn-0.0F)/8.0F;
				if(this.m_BadgesIn<8.0F){
					this.m_BadgesIn=0.0F;
				}
			}
			t_fw=bb_.g_jscrw-140.0F;
			if(this.m_BadgesOn==1 && this.m_BadgesIn<t_fw){
				this.m_BadgesIn=this.m_BadgesIn-(this.m_BadgesIn-t_fw)/8.0F;
				if(bb_math.g_Abs2(this.m_BadgesIn-t_fw)<8.0F){
					this.m_BadgesIn=t_fw;
				}
			}
		}
		if(this.m_J_Loader>0){
			p_Loader();
		}
		if(bb_.g_iCadeControls==1){
			// iCade: each button sends one letter when pressed and another when released
			do{
				this.m_a=bb_input.g_GetChar();
				if(this.m_a>0){
					t_chr=this.m_a;
					if(String.valueOf((char)t_chr).compareTo("W")==0 || String.valueOf((char)t_chr).compareTo("w")==0){
						this.m_but[0]=2;
					}else{
						if(String.valueOf((char)t_chr).compareTo("E")==0 || String.valueOf((char)t_chr).compareTo("e")==0){
							this.m_but[0]=0;
						}else{
							if(String.valueOf((char)t_chr).compareTo("X")==0 || String.valueOf((char)t_chr).compareTo("x")==0){
								this.m_but[8]=2;
							}else{
								if(String.valueOf((char)t_chr).compareTo("Z")==0 || String.valueOf((char)t_chr).compareTo("z")==0){
									this.m_but[8]=0;
								}else{
									if(String.valueOf((char)t_chr).compareTo("A")==0 || String.valueOf((char)t_chr).compareTo("a")==0){
										this.m_but[3]=2;
									}else{
										if(String.valueOf((char)t_chr).compareTo("Q")==0 || String.valueOf((char)t_chr).compareTo("q")==0){
											this.m_but[3]=0;
										}else{
											if(String.valueOf((char)t_chr).compareTo("D")==0 || String.valueOf((char)t_chr).compareTo("d")==0){
												this.m_but[5]=2;
											}else{
												if(String.valueOf((char)t_chr).compareTo("C")==0 || String.valueOf((char)t_chr).compareTo("c")==0){
													this.m_but[5]=0;
												}else{
													if(String.valueOf((char)t_chr).compareTo("Y")==0 || String.valueOf((char)t_chr).compareTo("y")==0){
														this.m_but[13]=2;
													}else{
														if(String.valueOf((char)t_chr).compareTo("T")==0 || String.valueOf((char)t_chr).compareTo("t")==0){
															this.m_but[13]=0;
														}else{
															if(String.valueOf((char)t_chr).compareTo("U")==0 || String.valueOf((char)t_chr).compareTo("u")==0){
																this.m_but[14]=2;
															}else{
																if(String.valueOf((char)t_chr).compareTo("F")==0 || String.valueOf((char)t_chr).compareTo("f")==0){
																	this.m_but[14]=0;
																}else{
																	if(String.valueOf((char)t_chr).compareTo("I")==0 || String.valueOf((char)t_chr).compareTo("i")==0){
																		this.m_but[15]=2;
																	}else{
																		if(String.valueOf((char)t_chr).compareTo("M")==0 || String.valueOf((char)t_chr).compareTo("m")==0){
																			this.m_but[15]=0;
																		}else{
																			if(String.valueOf((char)t_chr).compareTo("O")==0 || String.valueOf((char)t_chr).compareTo("o")==0){
																				this.m_but[16]=2;
																			}else{
																				if(String.valueOf((char)t_chr).compareTo("G")==0 || String.valueOf((char)t_chr).compareTo("g")==0){
																					this.m_but[16]=0;
																				}else{
																					if(String.valueOf((char)t_chr).compareTo("H")==0 || String.valueOf((char)t_chr).compareTo("h")==0){
																						this.m_but[10]=2;
																					}else{
																						if(String.valueOf((char)t_chr).compareTo("R")==0 || String.valueOf((char)t_chr).compareTo("r")==0){
																							this.m_but[10]=0;
																						}else{
																							if(String.valueOf((char)t_chr).compareTo("J")==0 || String.valueOf((char)t_chr).compareTo("j")==0){
																								this.m_but[11]=2;
																							}else{
																								if(String.valueOf((char)t_chr).compareTo("N")==0 || String.valueOf((char)t_chr).compareTo("n")==0){
																									this.m_but[11]=0;
																								}else{
																									if(String.valueOf((char)t_chr).compareTo("K")==0 || String.valueOf((char)t_chr).compareTo("k")==0){
																										this.m_but[12]=2;
																									}else{
																										if(String.valueOf((char)t_chr).compareTo("P")==0 || String.valueOf((char)t_chr).compareTo("p")==0){
																											this.m_but[12]=0;
																										}else{
																											if(String.valueOf((char)t_chr).compareTo("L")==0 || String.valueOf((char)t_chr).compareTo("l")==0){
																												this.m_but[17]=2;
																											}else{
																												if(String.valueOf((char)t_chr).compareTo("V")==0 || String.valueOf((char)t_chr).compareTo("v")==0){
																													this.m_but[17]=0;
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}while(!(this.m_a==0));
		}
		// On-screen pad presses latch as 1 only until the next pass here. The game logic of the
		// next update reads them first, because the pads below set them after this clearing.
		for(t_fn=0;t_fn<=18;t_fn=t_fn+1){
			if(this.m_but[t_fn]==1){
				this.m_but[t_fn]=0;
			}
		}
		// On-screen controls appear from mode 6 up and only with iCade off. Their saved position
		// and size are clamped to the current screen.
		if(bb_.g_OnScreenControls==1 && this.m_GameMode>5 && bb_.g_iCadeControls==0){
			if(this.m_Set[10]<32){
				this.m_Set[10]=32;
			}
			if((float)(this.m_Set[10])>bb_.g_jscrw-32.0F){
				this.m_Set[10]=(int)(bb_.g_jscrw-32.0F);
			}
			if(this.m_Set[11]<32){
				this.m_Set[11]=32;
			}
			if((float)(this.m_Set[11])>bb_.g_jscrh-32.0F){
				this.m_Set[11]=(int)(bb_.g_jscrh-32.0F);
			}
			if(this.m_Set[12]<8){
				this.m_Set[12]=8;
			}
			if(this.m_Set[12]>25){
				this.m_Set[12]=25;
			}
			// Pad size is stored in tenths, so 8 to 25 gives scale 0.8 to 2.5. The direction
			// buttons sit 32*scale from the centre.
			this.m_DPadX=this.m_Set[10];
			this.m_DPadY=(int)(bb_.g_jscrh-this.m_Set[11]);
			this.m_DPadZ=(float)(this.m_Set[12])/10.0F;
			p_ResetDraw();
			p_SetCol(255.0F,255.0F,255.0F,0.6F);
			p_SetSize(this.m_DPadZ,-3717.0F);
			if(p_Button(94,(float)(this.m_DPadX)-32.0F*this.m_DPadZ,(float)(this.m_DPadY),4)!=0 && this.m_Paused==0){
				this.m_but[3]=1;
			}
			if(p_Button(94,(float)(this.m_DPadX),(float)(this.m_DPadY)-32.0F*this.m_DPadZ,1)!=0 && this.m_Paused==0){
				this.m_but[0]=1;
			}
			if(p_Button(94,(float)(this.m_DPadX),(float)(this.m_DPadY)+32.0F*this.m_DPadZ,9)!=0 && this.m_Paused==0){
				this.m_but[8]=1;
			}
			if(p_Button(94,(float)(this.m_DPadX)+32.0F*this.m_DPadZ,(float)(this.m_DPadY),6)!=0 && this.m_Paused==0){
				this.m_but[5]=1;
			}
			p_DrawImg(94,(float)(this.m_DPadX),(float)(this.m_DPadY),5.0F);
			if(this.m_Paused>0){
				// While paused, one finger drags the d-pad and two fingers resize it
				p_SetSize(3.0F,-3717.0F);
				// While paused, one touch on the pad moves it to that touch.
				if(p_Button0(94,(float)(this.m_DPadX),(float)(this.m_DPadY),0)!=0 && this.m_td[1]==0){
					this.m_Set[10]=this.m_tx[0];
					this.m_Set[11]=(int)(bb_.g_jscrh-this.m_ty[0]);
				}
				if(this.m_td[1]==0){
					this.m_e=0;
					this.m_f=0;
				}
				// Two touches resize the pad from their horizontal spread. Fingers 160 then 192
				// pixels apart give -10 then -12 sixteenths, raising the size by 2 tenths. Lifting
				// the second finger restarts the measure.
				if(this.m_td[0]!=0 && this.m_td[1]!=0){
					this.m_d=this.m_tx[0]-this.m_tx[1];
					if(this.m_tx[1]<this.m_tx[0]){
						this.m_d=this.m_tx[1]-this.m_tx[0];
					}
					this.m_d=this.m_d/16;
					if(this.m_e==1){
						this.m_Set[12]=this.m_Set[12]-(this.m_d-this.m_f);
					}
					this.m_f=this.m_d;
					this.m_e=1;
				}
			}
			p_SetSize(1.5F*this.m_DPadZ,-3717.0F);
			// The two action buttons mirror the pad position from the right edge, offset
			// diagonally.
			if(p_Button(94,bb_.g_jscrw-((float)(this.m_DPadX)-24.0F*this.m_DPadZ),(float)(this.m_DPadY)-24.0F*this.m_DPadZ,0)!=0){
				this.m_but[10]=1;
			}
			if(p_Button(94,bb_.g_jscrw-((float)(this.m_DPadX)+24.0F*this.m_DPadZ),(float)(this.m_DPadY)+24.0F*this.m_DPadZ,0)!=0){
				this.m_but[11]=1;
			}
		}
		// Tilt is read relative to a stored level, eased a quarter of the way per update, and
		// snapped when within 0.005. The button at bottom left stores the current tilt as the new
		// level.
		if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
			p_ResetDraw();
			p_SetSize(1.5F,-3717.0F);
			p_SetCol(255.0F,255.0F,255.0F,0.8F);
			this.m_J_AX=-(this.m_J_AX_Level-bb_input.g_AccelX());
			this.m_J_AY=-(this.m_J_AY_Level-bb_input.g_AccelY());
			this.m_J_AXU=this.m_J_AXU-(this.m_J_AXU-this.m_J_AX)/4.0F;
			this.m_J_AYU=this.m_J_AYU-(this.m_J_AYU-this.m_J_AY)/4.0F;
			if(bb_math.g_Abs2(this.m_J_AXU-this.m_J_AX)<0.005F){
				this.m_J_AXU=this.m_J_AX;
			}
			if(bb_math.g_Abs2(this.m_J_AYU-this.m_J_AY)<0.005F){
				this.m_J_AYU=this.m_J_AY;
			}
			if(p_Button(97,24.0F,bb_.g_jscrh-24.0F,7)!=0){
				this.m_J_AX_Level=bb_input.g_AccelX();
				this.m_J_AY_Level=bb_input.g_AccelY();
			}
			p_SetCol(100.0F,255.0F,100.0F,0.6F);
			p_SetSize(1.0F,-3717.0F);
			p_Oval(24.0F+this.m_J_AXU*20.0F,bb_.g_jscrh-24.0F+this.m_J_AYU*20.0F,4.0F,4.0F);
		}
		// With iCade on, tilt values are zeroed so stale readings cannot drive anything.
		if(bb_.g_iCadeControls==1){
			this.m_J_AX=0.0F;
			this.m_J_AXU=0.0F;
			this.m_J_AY=0.0F;
			this.m_J_AYU=0.0F;
		}
		if(bb_.g_DebugMode==1 && this.m_GameMode!=5){
			p_ResetDraw();
			if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
				p_Text(16.0F,0.5F*bb_.g_jscrh,String.valueOf(this.m_fpsra)+":"+String.valueOf(this.m_scaleX)+","+String.valueOf(this.m_scaleY),0.0F,0.0F,0);
			}
			if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
				p_Text(16.0F,bb_.g_jscrh-16.0F,String.valueOf(this.m_fpsra)+":"+String.valueOf(this.m_scaleX)+","+String.valueOf(this.m_scaleY),0.0F,0.0F,0);
			}
		}
		p_ShowBadges();
		return 0;
	}
	/**
	 * Handles only the reply to the request kept by p_GetURL. It stores the response text, sets
	 * m_GotURL, and sets g_J_On_Able when the text is not empty.
	 */
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req)
	{
		if(t_req==this.m_get_req){
			bb_std_lang.print("Http GET complete! "+String.valueOf(t_req.p_Status()));
			this.m_GotURL=1;
			this.m_URLData=t_req.p_ResponseText();
			if(this.m_URLData.compareTo("")!=0){
				bb_.g_J_On_Able=1;
			}
		}
	}
}
