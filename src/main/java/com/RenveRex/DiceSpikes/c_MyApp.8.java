package com.RenveRex.DiceSpikes;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_FirstLoad_Jingle=0;
	int m_GameMode=0;
	int m_J_Retina=0;
	float m_J_RetinaD=.0f;
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];
	int m_J_Loader=0;
	int m_Paused=0;
	int m_n=0;
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int m_Orientation=0;
	int m_a=0;
	int m_mdAll=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_kdis=0;
	int m_OptionsOn=0;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_s=0;
	int m_y=0;
	int m_x=0;
	float m_CogSpin=.0f;
	int m_o=0;
	int m_EndReason=0;
	int m_Ending=0;
	int m_OptionsIn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	int m_OptionsSelect=0;
	int m_ToTileNum=0;
	/**
	 * Game-over overlay driven by m_Ending. Darkness is m_Ending/40 capped at 0.7, so it reaches
	 * its cap at 28.
	 */
	public final int p_GameOver(){
		if(m_Ending>0){
			m_kdis=1;
			m_mdis=1;
			float t_floaty=(float)(m_Ending)/40.0f;
			if(t_floaty>0.7f){
				t_floaty=0.7f;
			}
			p_SetCol(0.0f,0.0f,0.0f,t_floaty);
			p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
			// The bars slide 12 pixels per frame and stop at 45% of screen height.
			m_y=m_Ending*12;
			if((float)(m_y)>(float)(bb_.g_jscrh)*0.45f){
				m_y=(int)((float)(bb_.g_jscrh)*0.45f);
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,.5f);
			p_Rect(-1.0f,(float)(bb_.g_jscrh)*0.45f-8.0f,m_y*2,16.0f);
			p_SetCol(255.0f,128.0f,0.0f,.5f);
			p_Rect((float)(bb_.g_jscrw-m_y*2),(float)(bb_.g_jscrh)*0.55f-8.0f,(float)(m_y*2+1),16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			if(m_EndReason==-1){
				p_Text((float)(bb_.g_jscrw)*0.35f,(float)(m_y),"Quit",1.0f,1.0f,0);
				p_Text((float)(bb_.g_jscrw)*0.65f,(float)(bb_.g_jscrh-m_y),"Game",1.0f,1.0f,0);
			}else{
				p_Text((float)(bb_.g_jscrw)*0.35f,(float)(m_y),"GAME",1.0f,1.0f,0);
				p_Text((float)(bb_.g_jscrw)*0.65f,(float)(bb_.g_jscrh-m_y),"OVER",1.0f,1.0f,0);
			}
			p_MyNth();
			if(m_n>0){
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(0.0f,125.0f,255.0f,.5f);
				p_Rect((float)(bb_.g_jscrw)*0.35f,(float)(bb_.g_jscrh)-(float)(m_y)/1.5f-16.0f,(float)(bb_.g_jscrw)*0.3f,32.0f);
				p_SetSize(2.0f,-3717.0f);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Text((float)(bb_.g_jscrw)*0.5f,(float)(bb_.g_jscrh)-(float)(m_y)/1.5f,"New Highscore\\n           "+p_MyNth(),0.5f,2.0f,0);
			}
		}
		if(m_GameMode==10){
			m_Ending+=1;
			// After 90 frames, switches to mode 2 and restarts the count at 75. From there it
			// falls by 2 each frame, fading the overlay out in about 38 frames.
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
	 * Zero-pads the index to three digits: 5 gives "sfx/005.wav", 42 gives "sfx/042.wav". The
	 * index must be 0 to 99, the size of m_sfx.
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
	 * Draws the box and returns 1 if any of the 10 touch points is down inside it. The hit area
	 * reaches 6 pixels beyond the left and top edges and 12 pixels beyond the right and bottom.
	 * For x=100 and w=50, x from 94 to 162 counts as a hit.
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
	public final int p_OptionBox(){
		p_ResetDraw();
		if(bb_.g_isOuya==1){
			p_Rect(0.0f,0.0f,16.0f,8.0f);
			p_Rect(0.0f,0.0f,8.0f,16.0f);
			p_Rect(0.0f,(float)(bb_.g_jscrh)-8.0f,16.0f,8.0f);
			p_Rect(0.0f,(float)(bb_.g_jscrh)-16.0f,8.0f,16.0f);
			p_Rect((float)(bb_.g_jscrw)-16.0f,0.0f,16.0f,8.0f);
			p_Rect((float)(bb_.g_jscrw)-8.0f,0.0f,8.0f,16.0f);
			p_Rect((float)(bb_.g_jscrw)-16.0f,(float)(bb_.g_jscrh)-8.0f,16.0f,8.0f);
			p_Rect((float)(bb_.g_jscrw)-8.0f,(float)(bb_.g_jscrh)-16.0f,8.0f,16.0f);
		}
		m_kdis=1;
		m_mdis=1;
		// Input is ignored until the panel has finished sliding in, when m_OptionsIn reaches 30.
		if(m_OptionsIn!=30){
			m_Okdis=1;
			m_Omdis=1;
		}
		p_SetCol(150.0f,75.0f,0.0f,.85f);
		// The panel sits 24 pixels lower for each step m_OptionsIn is short of 30.
		p_Rect(50.0f,(float)((30-m_OptionsIn)*24),(float)(bb_.g_jscrw-100),(float)(bb_.g_jscrh));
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
			p_Text((float)(bb_.g_jscrw)*0.6f,(float)(m_y),"\u00acU <      Overscan      > \u00acO",1.0f,1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect((float)(bb_.g_jscrw)*0.6f-128.0f,(float)(m_y-5),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,.75f);
			// 96 times 2.67 is about 256, so the marker spans the full 256-pixel bar.
			p_Rect((float)(bb_.g_jscrw)*0.6f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_y-8),8.0f,16.0f);
			if(p_MouseIn_Centered((float)(bb_.g_jscrw)*0.6f,(float)(m_y-8),256.0f,16.0f)!=0){
				if(m_mdis==0){
					m_mdis=1;
					p_PlaySFX(98,1.0f,1.0f,0.0f);
					// A click jumps to one end: a value below 32 goes to 96, anything else goes to
					// 1.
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
			// Keeps overscan between 1 and 96 after the 16-step key presses.
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=m_Set[14];
		}
		m_o=1;
		m_x=100;
		m_y=(30-m_OptionsIn)*24+130;
		p_SetCol(0.0f,0.0f,160.0f,.5f);
		// Row 0 is the back button. Each later row raises m_o, so m_o ends as the last selectable
		// row and bounds the up/down moves.
		if(m_OptionsSelect==m_o){
			p_SetCol(0.0f,180.0f,255.0f,.5f);
		}
		m_a=p_Touch((float)(m_x-16),(float)(m_y-2),(float)(bb_.g_jscrw-(m_x-16)*2),24.0f);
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
		if(m_a!=0){
			if(m_Okdis==0){
				if(m_Omdis==0){
					if(bb_.g_HasMusicStream==1){
						// With streamed music there are four states: 0 off, 1 sfx and music, 2 sfx
						// only, 3 music only. Music stops in states 0 and 2 and restarts only when
						// m_GameMode is above 9.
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
						// Without streamed music the setting just toggles between 0 and 1.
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
			m_a=p_Touch((float)(m_x-16),(float)(m_y-2),(float)(bb_.g_jscrw-(m_x-16)*2),24.0f);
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
				if(m_Omdis==0){
					bb_.g_iCadeControls=1-bb_.g_iCadeControls;
					p_iCade(bb_.g_iCadeControls);
					m_Okdis=1;
					m_Omdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					// Clears every held button so none stays latched across the control change.
					for(int t_fn=0;t_fn<=19;t_fn=t_fn+1){
						m_but[t_fn]=0;
					}
				}
			}
		}
		if(m_Paused==0){
			if(bb_.g_isOuya==1){
				m_o+=1;
				m_x=(int)((float)(bb_.g_jscrw)-264.0f);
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
		// m_Omdis and m_Okdis re-arm only once every mouse button or listed key is released, so a
		// held press acts once rather than every frame.
		if(m_mdAll==0){
			m_Omdis=0;
		}
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_Okdis=0;
		}
		p_ResetDraw();
		return 0;
	}
	public final int p_ReserveImg(int t_fi,int t_width,int t_height){
		m_img[t_fi]=null;
		m_img[t_fi]=bb_graphics.g_CreateImage(t_width,t_height,1,1);
		// m_imgd keeps three ints per image slot: width, height and a frame count, here 1. Slot 81
		// uses entries 243 to 245.
		m_imgd[t_fi*3]=t_width;
		m_imgd[t_fi*3+1]=t_height;
		m_imgd[t_fi*3+2]=1;
		m_ToTileNum=t_fi;
		return 0;
	}
	/**
	 * Loads assets in stages, one stage per call, so each frame does a small amount of work.
	 * m_J_Loader counts 1 to 14; any other value, 0 included, runs p_BankLoad.
	 */
	public final int p_Loader(){
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		// Picks the image scale from the larger device side: above 630 gives 2, above 1230 gives
		// 4, with the later test overriding the earlier one.
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		// With HD images turned off, the scale is always 1 whatever the device size.
		if(bb_.g_UseHDImages==0){
			m_J_Retina=1;
			m_J_RetinaD=1.0f;
		}
		int t_2=m_J_Loader;
		if(t_2==1){
			p_LoadImg(97,"common/icons",32,32,16,1);
			p_LoadSFX(96);
			p_ReserveImg(81,2048,2048);
		}else if(t_2==2){
			p_LoadImg(95,"common/Buttons",64,64,16,1);
			p_LoadSFX(1);
		}else if(t_2==3){
			p_LoadImg(94,"common/dpad",32,32,16,1);
			p_LoadSFX(98);
		}else if(t_2==4){
			p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
			// The jingle plays only on the first pass, even if the loader is run again.
			if(m_FirstLoad_Jingle==0){
				p_PlaySFX(96,1.0f,1.0f,0.0f);
				m_FirstLoad_Jingle=1;
			}
		}else if(t_2==5){
			p_LoadFont(90,"fonts/shadow_editundo",7,10);
			p_LoadSFX(99);
		}else if(t_2==6){
			p_LoadImg(99,"menu",256,256,4,1);
			p_LoadImg(98,"logo",256,128,1,1);
			p_LoadSFX(95);
		}else if(t_2==7){
			p_LoadImg(80,"BadgesA",64,64,64,1);
			p_LoadImg(96,"parts",8,8,256,1);
		}else if(t_2==8){
			p_LoadImg(85,"common/circle",256,256,4,1);
			p_LoadImg(86,"common/light",32,32,4,1);
		}else if(t_2==9){
			p_LoadImg(1,"cards-large",32,32,16,1);
			p_LoadSFX(3);
		}else if(t_2==10){
			p_LoadImg(2,"gfx-large",32,32,16,1);
			p_LoadSFX(5);
		}else if(t_2==11){
			p_LoadSFX(7);
			p_LoadSFX(10);
		}else if(t_2==12){
			p_LoadSFX(11);
			p_LoadSFX(12);
		}else if(t_2==13){
			p_LoadSFX(13);
			p_LoadSFX(14);
		}else if(t_2==14){
			p_LoadSFX(15);
		}else{
			// Setting 0 here stops the increment below, so the loader stays finished.
			m_J_Loader=0;
			p_BankLoad();
		}
		if(m_J_Loader>0){
			m_J_Loader+=1;
		}
		p_WaitStart(1);
		return 0;
	}
}
