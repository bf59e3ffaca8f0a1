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
	int m_MenuSelect=0;
	float m_MenuScrollAim=.0f;
	String m_URLData="N/A";
	c_HttpRequest m_get_req=null;
	int m_GotURL=0;
	int m_GameMode=0;
	int m_J_WW=0;
	int m_J_WH=0;
	float m_J_AX_Level=.0f;
	float m_J_AY_Level=.0f;
	float m_J_CLS_R=.0f;
	float m_J_CLS_G=.0f;
	float m_J_CLS_B=.0f;
	float m_J_CLS_A=.0f;
	int m_J_Retina=0;
	float m_J_RetinaD=.0f;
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
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[150];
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
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_mdel=0;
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
	float[] m_grid=new float[5000000];
	float[] m_obj=new float[5100];
	int m_EndofGame=0;
	int m_MostParticles=250;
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
	float[] m_PauseBit=new float[512];
	int m_EndReason=0;
	String m_LastTune="";
	int m_MostStars=100;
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
	public final int p_GetURL(String urlAddress,String urlVars){
		m_URLData="N/A";
		// urlVars is appended unencoded. The reply arrives through the completion callback, so
		// these two fields are reset before it can land.
		m_get_req=(new c_HttpRequest()).m_HttpRequest_new2("GET",urlAddress+"?"+urlVars,this);
		m_get_req.p_Send();
		bb_std_lang.print("Requesting URL");
		m_GotURL=0;
		return 0;
	}
	public final int p_LoadImg(int ind,String str,int width,int height,int frames,int flags){
		// The retina factor picks the file suffix and multiplies the cell size: with factor 2,
		// "foo" at 32x32 loads foo-hd.png in 64x64 cells.
		if(m_J_Retina==2){
			str=str+"-hd";
		}
		if(m_J_Retina==4){
			str=str+"-hd2";
		}
		str=str+".png";
		m_img[ind]=null;
		m_img[ind]=bb_graphics.g_LoadImage2(str,m_J_Retina*width,m_J_Retina*height,frames,flags);
		// Three slots per image, so ind must be 0 to 99.
		m_imgd[ind*3]=m_J_Retina*width;
		m_imgd[ind*3+1]=m_J_Retina*height;
		m_imgd[ind*3+2]=frames;
		return 0;
	}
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
		// Unlike p_LoadImg, the stored size is the unscaled glyph size, not the cell size.
		m_imgd[ind*3]=width;
		m_imgd[ind*3+1]=height;
		m_imgd[ind*3+2]=128;
		m_J_Font=ind;
		return 0;
	}
	public final int p_Reload(){
		m_J_CLS_R=.0f;
		m_J_CLS_G=.0f;
		m_J_CLS_B=.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=.5f;
		}
		// Checked after the 630 test so the larger factor wins. m_J_RetinaD is always the
		// reciprocal of m_J_Retina.
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=.25f;
		}
		if(bb_.g_UseHDImages==0){
			m_J_Retina=1;
			m_J_RetinaD=1.0f;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/shadow_editundo",7,10);
		m_J_Loader=1;
		return 0;
	}
	/**
	 * Reads the pipe-separated save string in a fixed order: 25 settings and their checksum, 8
	 * badge words and their checksum, then three highscore blocks of 20 values plus a checksum
	 * each. A non-numeric field makes Integer.parseInt throw.
	 */
	public final int p_Load(){
		String str=bb_app.g_LoadState();
		int sum=0;
		String[] f=bb_std_lang.split(str,"|");
		int c2=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(str);
		}
		// settings, each followed by a checksum
		if(bb_std_lang.length(f)>24){
			for(int i=0;i<=24;i++){
				m_Set[i]=Integer.parseInt(f[i].trim());
				// Weighting by index means m_Set[0] never affects the checksum; for example
				// m_Set[1]=3 and m_Set[2]=5 give a sum of 13.
				sum+=(m_Set[i]*i);
			}
			c2+=25;
			int c=Integer.parseInt(f[c2].trim());
			c2+=1;
			if(sum==c){
				bb_std_lang.print("Settings Loaded");
			}
			// A mismatch discards every setting and restores the same defaults p_OnCreate sets.
			if(sum!=c){
				bb_std_lang.print("Settings Checksum Invalid");
				for(int i=0;i<=24;i++){
					m_Set[i]=0;
				}
				m_Set[5]=1;
			}
		}
		// Minimums are applied whether or not a saved block was found.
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
		if(bb_.g_isOuya==1){
			bb_.g_overscan=m_Set[14];
		}
		if(bb_.g_isOuya==0){
			m_Set[14]=1;
			bb_.g_overscan=0;
		}
		// badges, packed 32 to a word
		if(bb_std_lang.length(f)>c2+8){
			sum=0;
			for(int i=0;i<=7;i++){
				int g=Integer.parseInt(f[c2+i].trim());
				for(int bit=0;bit<=31;bit++){
					// Word i holds badges i*32 to i*32+31, with bit 0 first.
					m_Badge[i*32+bit]=(((g>>bit)&1)!=0);
				}
				sum+=g;
			}
			c2+=8;
			int c3=Integer.parseInt(f[c2].trim());
			c2+=1;
			if(sum==c3){
				bb_std_lang.print("Badges Loaded");
			}
			if(sum!=c3){
				bb_std_lang.print("Badge Checksum Invalid");
				for(int bit=0;bit<=255;bit++){
					m_Badge[bit]=false;
				}
			}
		}
		// highscores for three game types
		for(int ia=0;ia<=2;ia++){
			if(bb_std_lang.length(f)>c2+20){
				sum=0;
				for(int h=0;h<=9;h++){
					// Fields come in pairs: the first goes to m_High[ia*10+h] and the second to
					// m_High[ia*10+h+30]. They are weighted h+4 and ia+h+3 in the checksum.
					m_High[ia*10+h]=Integer.parseInt(f[h*2+c2].trim());
					sum+=(m_High[ia*10+h]*(h+4));
					m_High[ia*10+h+30]=Integer.parseInt(f[h*2+c2+1].trim());
					sum+=(m_High[ia*10+h+30]*(ia+h+3));
				}
				c2+=20;
				int c22=Integer.parseInt(f[c2].trim());
				c2+=1;
				// A bad checksum zeroes only this game type's block.
				if(sum!=c22){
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
	@Override
	public final int p_OnCreate(){
		m_TotalWords=0;
		m_wlb=0;
		if(bb_.g_isOuya==1){
			bb_.g_overscan=64;
			m_KeyPadMouse=1;
		}
		m_J_Fullscreen=0;
		m_FirstLoad_Jingle=0;
		m_MenuSelect=1;
		m_MenuScrollAim=-((float)(m_MenuSelect*32));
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
		// Defaults are set before p_Load so they stay in place when the save string has no
		// settings block.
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
		do{
			m_chan[m_n]=m_n;
			m_n+=1;
		}while(m_n<=32);
		return 0;
	}
	@Override
	public final int p_OnRender(){
		// Advances one 60 Hz frame (about 16.7 ms) and wraps at 1000.
		m_RMills=(m_RMills+1000.0f/60.0f)%1000.0f;
		// Skips the division when no millisecond has passed since the last render.
		if(bb_app.g_Millisecs()-m_lmsr>0){
			m_fpsr=(int)(1000.0f/((float)(bb_app.g_Millisecs()-m_lmsr)));
		}
		// Nine-to-one running average: with an average of 60 and a frame at 50, the new value is
		// (540+50)/10 = 59.
		m_fpsra=(int)(((float)(m_fpsra*9+m_fpsr))/10.0f);
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		// The rect overshoots the screen by one pixel on each side to cover the edges.
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(bb_app.g_DeviceWidth()+2),(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		if(m_J_WW==1920 && m_J_WH!=1080){
		}
		float frac=1.0f;
		if(bb_app.g_DeviceHeight()>bb_app.g_DeviceWidth()){
			frac=1.5f;
		}
		// Example: a 1280x720 device with no overscan and a 640x360 raw screen gives a scale of 2.
		// Portrait divides by a further 1.5.
		m_scaleX=((float)(bb_app.g_DeviceWidth())-((float)(bb_.g_overscan))*2.0f)/(bb_.g_rawscrw*frac);
		m_scaleY=((float)(bb_app.g_DeviceHeight())-((float)(bb_.g_overscan))*2.0f)/(bb_.g_rawscrh*frac);
		float sx2=(float)(bb_app.g_DeviceWidth())/(bb_.g_rawscrw*frac);
		float sy2=(float)(bb_app.g_DeviceHeight())/(bb_.g_rawscrh*frac);
		m_r=1;
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		// When the two scales differ, the larger one is used for both axes. The Abs test above
		// only decides when they are equal.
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
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// Vertical overscan is the horizontal overscan scaled by the height-to-width ratio.
		float rawOverscan=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		// each sprite entry is 15 floats; negative codes mark rectangles, ellipses and lines
		if(m_sprtup>0){
			// m_sprtup counts floats, so it is a multiple of 15. The buffer holds 2500 entries.
			for(int i=0;i<=m_sprtup-15;i+=15){
				bb_graphics.g_SetAlpha(m_sprt[i+7]);
				bb_graphics.g_SetColor(m_sprt[i+10],m_sprt[i+11],m_sprt[i+12]);
				if(m_sprt[i]==-3717.0f){
					bb_graphics.g_DrawRect(m_sprt[i+1]*m_scaleX+bb_.g_overscan,m_sprt[i+2]*m_scaleY+rawOverscan,m_sprt[i+4]*m_scaleX,m_sprt[i+5]*m_scaleY);
				}else{
					if(m_sprt[i]==-3716.0f){
						bb_graphics.g_DrawEllipse(m_sprt[i+1]*m_scaleX+bb_.g_overscan,m_sprt[i+2]*m_scaleY+rawOverscan,m_sprt[i+4]*m_scaleX,m_sprt[i+5]*m_scaleY);
					}else{
						if(m_sprt[i]==-3715.0f){
							bb_graphics.g_DrawLine(m_sprt[i+1]*m_scaleX+bb_.g_overscan,m_sprt[i+2]*m_scaleY+rawOverscan,m_sprt[i+4]*m_scaleX+bb_.g_overscan,m_sprt[i+5]*m_scaleY+rawOverscan);
						}else{
							// Any other value of -1 or below is not drawn.
							if(m_sprt[i]>-1.0f){
								if(m_img[(int)(m_sprt[i])]!=null){
									// m_J_RetinaD cancels the retina enlargement, so -hd art draws
									// at the same size as standard art.
									bb_graphics.g_DrawImage2(m_img[(int)(m_sprt[i])],m_sprt[i+1]*m_scaleX+bb_.g_overscan,m_sprt[i+2]*m_scaleY+rawOverscan,m_sprt[i+3],m_sprt[i+4]*m_scaleX*m_J_RetinaD,m_sprt[i+5]*m_scaleY*m_J_RetinaD,(int)(m_sprt[i+6]));
								}
							}
						}
					}
				}
			}
		}
		// Rendering ends with alpha left at 0.5.
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	public final int p_iCade(int enabled){
		if(enabled==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			// drain pending key characters
			do{
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		if(enabled==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			// Clears button states so no button stays held after the keyboard is disabled.
			for(int i=0;i<=18;i++){
				m_but[i]=0;
			}
		}
		return 0;
	}
}
