package com.RenveRex.DiceSpikes;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_KeyPadMouse=0;
	String m_URLData="N/A";
	c_HttpRequest m_get_req=null;
	int m_GotURL=0;
	int m_GameMode=0;
	float m_J_AX_Level=0.0F;
	float m_J_AY_Level=0.0F;
	float m_J_RetinaD=0.0F;
	int[] m_imgd=new int[300];
	int m_J_Loader=0;
	int m_Paused=0;
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int m_fpsra=0;
	float m_scaleX=0.0F;
	float m_scaleY=0.0F;
	int m_a=0;
	float m_UMills=0.0F;
	float m_VMills=0.0F;
	int m_BankLoader=0;
	int m_e=0;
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
	float m_J_Scale_X=0.0F;
	float m_J_Scale_Y=0.0F;
	float m_BadgesIn=0.0F;
	int m_x=0;
	int m_d=0;
	int m_EndofGame=0;
	int m_b=0;
	int m_OptionsIn=0;
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=0.0F;
	int m_f=0;
	float m_J_AX=0.0F;
	float m_J_AY=0.0F;
	float m_J_AXU=0.0F;
	float m_J_AYU=0.0F;
	int m_w=0;
	/**
	 * Hit-tests touch slot 0 against the image's box centred on (t_fx, t_fy), half its scaled size
	 * each way. Width 64, RetinaD 1, Scale_X 1 and centre 100 accept x from 69 to 131, since the
	 * edges themselves fail. Each test yields 0 or 1, so the & is 1 only when all hold and
	 * something is pressed.
	 */
	public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff)
	{
		int t_fn=0;
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		// m_imgd holds three ints per image: width at i*3 and height at i*3+1.
		return ((m_tx[t_fn]>t_fx-(float)((float)(m_imgd[t_fi*3]*m_J_RetinaD)*m_J_Scale_X)*0.5F)?1:0) & ((m_tx[t_fn]<t_fx+(float)((float)(m_imgd[t_fi*3]*m_J_RetinaD)*m_J_Scale_X)*0.5F)?1:0) & ((m_ty[t_fn]>t_fy-(float)((float)(m_imgd[t_fi*3+1]*m_J_RetinaD)*m_J_Scale_Y)*0.5F)?1:0) & ((m_ty[t_fn]<t_fy+(float)((float)(m_imgd[t_fi*3+1]*m_J_RetinaD)*m_J_Scale_Y)*0.5F)?1:0) & ((m_mdAll>0)?1:0);
	}
	public final int p_ShowBadges()
	{
		p_ResetDraw();
		m_w=160;
		m_b=0;
		for(m_b=0;m_b<=12;m_b=m_b+1){
			if(this.m_BadgeTick[m_b]>0){
				this.m_BadgeTick[m_b]=this.m_BadgeTick[m_b]+1;
				// The panel slides in 16 px per tick, so with m_w 160 it reaches x=0 at tick 10
				// and is clamped there.
				this.m_x=-m_w+(this.m_BadgeTick[m_b]*16);
				// After tick 230 it slides back out, reaching -160 at tick 240; past 240 the slot
				// goes idle at 0.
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
				// Slots 0 to 12 stack upward from the bottom edge, 34 px apart.
				p_Rect((float)(this.m_x),(float)(bb_.g_jscrh-(m_b+1)*34),160.0F,32.0F);
				p_SetCol(255.0F,255.0F,255.0F,1.0F);
				p_Text((float)(this.m_x+16),(float)(4.0F+(float)(bb_.g_jscrh-(m_b+1)*34)),p_BadgeName(m_BadgeGet[m_b]),0.0F,0.0F,0);
				// Only badge ids below 64 get an icon, drawn at half size, after which the size
				// goes back to 1.
				if(this.m_BadgeGet[m_b]<64){
					p_SetSize(0.5F,-3717.0F);
					p_DrawImg(80,(float)(this.m_x+(m_w-16)),(float)((float)(bb_.g_jscrh-(m_b+1)*34)+(float)16.0F),m_BadgeGet[m_b]);
					p_SetSize(1.0F,-3717.0F);
				}
			}
		}
		return 0;
	}
	@Override
	public final int p_OnUpdate()
	{
		float t_o2=0;
		int t_fn=0;
		int t_13=0;
		int t_fen=0;
		float t_fw=0;
		// Advances a fixed 16.67 ms per update, which is 1000 over 60 frames, wrapping at 1000.
		// m_VMills uses the real clock instead.
		this.m_UMills=(float)((this.m_UMills+16.666666F)%1000.0F);
		this.m_VMills=(float)(bb_app.g_Millisecs()%1000);
		if(this.m_BankLoader==1){
			p_BankLoad();
		}
		if(bb_.g_isOuya==0){
			this.m_but[19]=bb_input.g_KeyHit(416);
		}
		if(bb_.g_isOuya==1){
			this.m_but[19]=((bb_input.g_JoyHit(14,0)>0)?1:0);
		}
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
		bb_asyncevent.g_UpdateAsyncEvents();
		if(bb_.g_HasMusicStream==1){
			if(this.m_Paused!=0 && this.m_J_MusicPlaying==1){
				bb_audio.g_PauseMusic();
			}
			if(this.m_Paused==0 && this.m_J_MusicPlaying==1){
				bb_audio.g_ResumeMusic();
			}
		}
		// Two updates in the same millisecond would divide by zero, so m_fpsu keeps its last value
		// then.
		if(bb_app.g_Millisecs()-this.m_lmsu>0){
			this.m_fpsu=(int)(1000.0F/(float)(bb_app.g_Millisecs()-this.m_lmsu));
		}
		// Weighted 9:1 towards the old value: an average of 60 with a new reading of 30 gives 57.
		this.m_fpsua=(int)((float)(this.m_fpsua*9+this.m_fpsu)/10.0F);
		this.m_lmsu=bb_app.g_Millisecs();
		this.m_mwx=this.m_mx;
		this.m_mwy=this.m_my;
		// Horizontal overscan scaled by the aspect ratio gives the vertical margin.
		t_o2=bb_.g_overscan*(float)((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		this.m_mx=(int)((float)(bb_input.g_MouseX()-bb_.g_overscan)/this.m_scaleX);
		this.m_my=(int)((float)(bb_input.g_MouseY()-t_o2)/this.m_scaleY);
		// On the first frame of a press the previous position equals the current one, so no drag
		// is seen.
		if(this.m_md==0 && bb_input.g_MouseDown(0)!=0){
			this.m_mwx=this.m_mx;
			this.m_mwy=this.m_my;
		}
		this.m_mdAll=bb_input.g_MouseDown(0);
		this.m_mdAll2=bb_input.g_MouseHit(0);
		// All ten slots are cleared each frame. Any touch also sets m_mdAll, but m_md stays
		// mouse-only.
		for(t_fn=0;t_fn<=9;t_fn=t_fn+1){
			this.m_td[t_fn]=0;
			this.m_tx[t_fn]=-3717;
			this.m_ty[t_fn]=-3717;
			if(bb_input.g_TouchDown(t_fn)!=0){
				this.m_td[t_fn]=1;
				this.m_tx[t_fn]=(int)((float)(bb_input.g_TouchX(t_fn)-bb_.g_overscan)/this.m_scaleX);
				this.m_ty[t_fn]=(int)((float)(bb_input.g_TouchY(t_fn)-t_o2)/this.m_scaleY);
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
		// On Ouya, pointer state is wiped after reading, so only the keypad path drives input.
		if(bb_.g_isOuya==1){
			this.m_md=0;
			this.m_mdAll=0;
			this.m_mdis=0;
			this.m_mdel=0;
			this.m_KeyPadMouse=1;
		}
		// m_kdis clears only once every listed key is up, so one held key cannot fire twice.
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			this.m_kdis=0;
		}
		// Key 99 closes credits and badges but leaves options open. While options are open, the
		// line below keeps both locks set each frame.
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
		// While the loader runs, no mode logic or overlay easing happens.
		if(this.m_J_Loader==0){
			t_13=this.m_GameMode;
			if(t_13==1){
				p_Menu();
			}else{
				// Mode 2 builds the menu once and then moves on to mode 1.
				if(t_13==2){
					p_LoadMenu();
					p_PlaySFX(96,1.0F,1.0F,0.0F);
					this.m_GameMode=1;
				}else{
					if(t_13==4){
						p_OuyaQuit();
					}else{
						if(t_13==5){
							p_WaitStart(0);
						}else{
							if(t_13==10){
								// Pausing stops p_Game but p_InGame still runs.
								if(this.m_Paused==0){
									p_Game();
								}
								p_InGame();
							}else{
								if(t_13==11){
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
			if(this.m_OptionsOn==1 || this.m_OptionsIn>0){
				p_OptionBox();
			}
			// m_OptionsIn counts 0 to 30 frames, so the box keeps drawing while it closes.
			if(this.m_OptionsOn==0 && this.m_OptionsIn>0){
				this.m_OptionsIn=this.m_OptionsIn-1;
			}
			if(this.m_OptionsOn==1 && this.m_OptionsIn<30){
				this.m_OptionsIn=this.m_OptionsIn+1;
			}
			if(this.m_BadgesOn==0 && this.m_BadgesIn>0.0F){
				// Eases 1/8 of the remaining distance each frame and snaps when within 8 px, so it
				// ends exactly on the target.
				this.m_BadgesIn=(float)(this.m_BadgesIn-(float)((this.m_BadgesIn-0.0F)/8.0F));
				if(this.m_BadgesIn<8.0F){
					this.m_BadgesIn=0.0F;
				}
			}
			t_fw=(float)(bb_.g_jscrw-140.0F);
			if(this.m_BadgesOn==1 && this.m_BadgesIn<t_fw){
				this.m_BadgesIn=(float)(this.m_BadgesIn-(float)((this.m_BadgesIn-t_fw)/8.0F));
				if(bb_math.g_Abs2((float)(this.m_BadgesIn-t_fw))<8.0F){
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
				// The loop drains every queued char until GetChar returns 0. A press letter sets 2
				// and its release letter sets 0.
				this.m_a=bb_input.g_GetChar();
				if(this.m_a>0){
					t_13=this.m_a;
					if(String.valueOf((char)t_13).compareTo("W")==0 || String.valueOf((char)t_13).compareTo("w")==0){
						this.m_but[0]=2;
					}else{
						if(String.valueOf((char)t_13).compareTo("E")==0 || String.valueOf((char)t_13).compareTo("e")==0){
							this.m_but[0]=0;
						}else{
							if(String.valueOf((char)t_13).compareTo("X")==0 || String.valueOf((char)t_13).compareTo("x")==0){
								this.m_but[8]=2;
							}else{
								if(String.valueOf((char)t_13).compareTo("Z")==0 || String.valueOf((char)t_13).compareTo("z")==0){
									this.m_but[8]=0;
								}else{
									if(String.valueOf((char)t_13).compareTo("A")==0 || String.valueOf((char)t_13).compareTo("a")==0){
										this.m_but[3]=2;
									}else{
										if(String.valueOf((char)t_13).compareTo("Q")==0 || String.valueOf((char)t_13).compareTo("q")==0){
											this.m_but[3]=0;
										}else{
											if(String.valueOf((char)t_13).compareTo("D")==0 || String.valueOf((char)t_13).compareTo("d")==0){
												this.m_but[5]=2;
											}else{
												if(String.valueOf((char)t_13).compareTo("C")==0 || String.valueOf((char)t_13).compareTo("c")==0){
													this.m_but[5]=0;
												}else{
													if(String.valueOf((char)t_13).compareTo("Y")==0 || String.valueOf((char)t_13).compareTo("y")==0){
														this.m_but[13]=2;
													}else{
														if(String.valueOf((char)t_13).compareTo("T")==0 || String.valueOf((char)t_13).compareTo("t")==0){
															this.m_but[13]=0;
														}else{
															if(String.valueOf((char)t_13).compareTo("U")==0 || String.valueOf((char)t_13).compareTo("u")==0){
																this.m_but[14]=2;
															}else{
																if(String.valueOf((char)t_13).compareTo("F")==0 || String.valueOf((char)t_13).compareTo("f")==0){
																	this.m_but[14]=0;
																}else{
																	if(String.valueOf((char)t_13).compareTo("I")==0 || String.valueOf((char)t_13).compareTo("i")==0){
																		this.m_but[15]=2;
																	}else{
																		if(String.valueOf((char)t_13).compareTo("M")==0 || String.valueOf((char)t_13).compareTo("m")==0){
																			this.m_but[15]=0;
																		}else{
																			if(String.valueOf((char)t_13).compareTo("O")==0 || String.valueOf((char)t_13).compareTo("o")==0){
																				this.m_but[16]=2;
																			}else{
																				if(String.valueOf((char)t_13).compareTo("G")==0 || String.valueOf((char)t_13).compareTo("g")==0){
																					this.m_but[16]=0;
																				}else{
																					if(String.valueOf((char)t_13).compareTo("H")==0 || String.valueOf((char)t_13).compareTo("h")==0){
																						this.m_but[10]=2;
																					}else{
																						if(String.valueOf((char)t_13).compareTo("R")==0 || String.valueOf((char)t_13).compareTo("r")==0){
																							this.m_but[10]=0;
																						}else{
																							if(String.valueOf((char)t_13).compareTo("J")==0 || String.valueOf((char)t_13).compareTo("j")==0){
																								this.m_but[11]=2;
																							}else{
																								if(String.valueOf((char)t_13).compareTo("N")==0 || String.valueOf((char)t_13).compareTo("n")==0){
																									this.m_but[11]=0;
																								}else{
																									if(String.valueOf((char)t_13).compareTo("K")==0 || String.valueOf((char)t_13).compareTo("k")==0){
																										this.m_but[12]=2;
																									}else{
																										if(String.valueOf((char)t_13).compareTo("P")==0 || String.valueOf((char)t_13).compareTo("p")==0){
																											this.m_but[12]=0;
																										}else{
																											if(String.valueOf((char)t_13).compareTo("L")==0 || String.valueOf((char)t_13).compareTo("l")==0){
																												this.m_but[17]=2;
																											}else{
																												if(String.valueOf((char)t_13).compareTo("V")==0 || String.valueOf((char)t_13).compareTo("v")==0){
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
		// Value 1 lasts one frame and value 2 stays held, so iCade presses persist. Slot 19 is
		// left out because it is rewritten from the key or joystick hit each frame.
		for(t_fen=0;t_fen<=18;t_fen=t_fen+1){
			if(this.m_but[t_fen]==1){
				this.m_but[t_fen]=0;
			}
		}
		// Position is kept 32 px inside the screen, and size stays 8 to 25, giving m_DPadZ 0.8 to
		// 2.5.
		if(bb_.g_OnScreenControls==1 && this.m_GameMode>5 && bb_.g_iCadeControls==0){
			if(this.m_Set[10]<32){
				this.m_Set[10]=32;
			}
			if((float)(this.m_Set[10])>(float)(bb_.g_jscrw-32.0F)){
				this.m_Set[10]=(int)((float)(bb_.g_jscrw-32.0F));
			}
			if(this.m_Set[11]<32){
				this.m_Set[11]=32;
			}
			if((float)(this.m_Set[11])>(float)(bb_.g_jscrh-32.0F)){
				this.m_Set[11]=(int)((float)(bb_.g_jscrh-32.0F));
			}
			if(this.m_Set[12]<8){
				this.m_Set[12]=8;
			}
			if(this.m_Set[12]>25){
				this.m_Set[12]=25;
			}
			this.m_DPadX=this.m_Set[10];
			// m_Set[11] is stored as a distance from the bottom edge.
			this.m_DPadY=(int)((float)(bb_.g_jscrh-this.m_Set[11]));
			this.m_DPadZ=(float)((float)(this.m_Set[12])/10.0F);
			p_ResetDraw();
			p_SetCol(255.0F,255.0F,255.0F,0.6F);
			p_SetSize(this.m_DPadZ,-3717.0F);
			if(p_Button(94,(float)((float)(this.m_DPadX)-(float)(32.0F*this.m_DPadZ)),(float)(this.m_DPadY),4)!=0 && this.m_Paused==0){
				this.m_but[3]=1;
			}
			if(p_Button(94,(float)(this.m_DPadX),(float)((float)(this.m_DPadY)-(float)(32.0F*this.m_DPadZ)),1)!=0 && this.m_Paused==0){
				this.m_but[0]=1;
			}
			if(p_Button(94,(float)(this.m_DPadX),(float)((float)(this.m_DPadY)+(float)(32.0F*this.m_DPadZ)),9)!=0 && this.m_Paused==0){
				this.m_but[8]=1;
			}
			if(p_Button(94,(float)((float)(this.m_DPadX)+(float)(32.0F*this.m_DPadZ)),(float)(this.m_DPadY),6)!=0 && this.m_Paused==0){
				this.m_but[5]=1;
			}
			p_DrawImg(94,(float)(this.m_DPadX),(float)(this.m_DPadY),5.0F);
			if(this.m_Paused>0){
				// While paused, one finger drags the d-pad and two fingers resize it
				p_SetSize(3.0F,-3717.0F);
				// Dragging needs exactly one finger; a second finger switches to resizing.
				if(p_Button0(94,(float)(this.m_DPadX),(float)(this.m_DPadY),0)!=0 && this.m_td[1]==0){
					this.m_Set[10]=this.m_tx[0];
					this.m_Set[11]=(int)((float)(bb_.g_jscrh-this.m_ty[0]));
				}
				if(this.m_td[1]==0){
					this.m_e=0;
					this.m_f=0;
				}
				if(this.m_td[0]!=0 && this.m_td[1]!=0){
					// m_d ends as minus |dx| divided by 16, truncated. Spreading the fingers makes
					// it more negative, so m_Set[12] grows: if m_f is -5 and m_d is -7, m_Set[12]
					// rises by 2.
					this.m_d=this.m_tx[0]-this.m_tx[1];
					if(this.m_tx[1]<this.m_tx[0]){
						this.m_d=this.m_tx[1]-this.m_tx[0];
					}
					this.m_d=this.m_d/16;
					// m_e skips the first two-finger frame so the size does not jump.
					if(this.m_e==1){
						this.m_Set[12]=this.m_Set[12]-(this.m_d-this.m_f);
					}
					this.m_f=this.m_d;
					this.m_e=1;
				}
			}
			p_SetSize((float)(1.5F*this.m_DPadZ),-3717.0F);
			// The two right-hand buttons mirror the pad across the screen width.
			if(p_Button(94,(float)((float)(bb_.g_jscrw)-(float)((float)(this.m_DPadX)-(float)(24.0F*this.m_DPadZ))),(float)((float)(this.m_DPadY)-(float)(24.0F*this.m_DPadZ)),0)!=0){
				this.m_but[10]=1;
			}
			if(p_Button(94,(float)((float)(bb_.g_jscrw)-(float)((float)(this.m_DPadX)+(float)(24.0F*this.m_DPadZ))),(float)((float)(this.m_DPadY)+(float)(24.0F*this.m_DPadZ)),0)!=0){
				this.m_but[11]=1;
			}
		}
		if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
			p_ResetDraw();
			p_SetSize(1.5F,-3717.0F);
			p_SetCol(255.0F,255.0F,255.0F,0.8F);
			// Tilt is measured from the calibrated level, which the button at 97 resets to the
			// current reading.
			this.m_J_AX=(float)(-((float)(this.m_J_AX_Level-bb_input.g_AccelX())));
			this.m_J_AY=(float)(-((float)(this.m_J_AY_Level-bb_input.g_AccelY())));
			// Smoothed a quarter of the way each frame, then snapped when within 0.005.
			this.m_J_AXU=(float)(this.m_J_AXU-(float)((this.m_J_AXU-this.m_J_AX)/4.0F));
			this.m_J_AYU=(float)(this.m_J_AYU-(float)((this.m_J_AYU-this.m_J_AY)/4.0F));
			if(bb_math.g_Abs2((float)(this.m_J_AXU-this.m_J_AX))<0.005F){
				this.m_J_AXU=this.m_J_AX;
			}
			if(bb_math.g_Abs2((float)(this.m_J_AYU-this.m_J_AY))<0.005F){
				this.m_J_AYU=this.m_J_AY;
			}
			if(p_Button(97,24.0F,(float)(bb_.g_jscrh-24.0F),7)!=0){
				this.m_J_AX_Level=bb_input.g_AccelX();
				this.m_J_AY_Level=bb_input.g_AccelY();
			}
			p_SetCol(100.0F,255.0F,100.0F,0.6F);
			p_SetSize(1.0F,-3717.0F);
			p_Oval((float)(24.0F+(float)(this.m_J_AXU*20.0F)),(float)((float)(bb_.g_jscrh-24.0F)+(float)(this.m_J_AYU*20.0F)),4.0F,4.0F);
		}
		if(bb_.g_iCadeControls==1){
			this.m_J_AX=0.0F;
			this.m_J_AXU=0.0F;
			this.m_J_AY=0.0F;
			this.m_J_AYU=0.0F;
		}
		if(bb_.g_DebugMode==1 && this.m_GameMode!=5){
			p_ResetDraw();
			if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
				p_Text(16.0F,(float)(0.5F*bb_.g_jscrh),String.valueOf(this.m_fpsra)+":"+String.valueOf(this.m_scaleX)+","+String.valueOf(this.m_scaleY),0.0F,0.0F,0);
			}
			if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
				p_Text(16.0F,(float)(bb_.g_jscrh-16.0F),String.valueOf(this.m_fpsra)+":"+String.valueOf(this.m_scaleX)+","+String.valueOf(this.m_scaleY),0.0F,0.0F,0);
			}
		}
		p_ShowBadges();
		return 0;
	}
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req)
	{
		// Only the stored request counts. m_GotURL is set even when the text is empty, but only
		// non-empty text sets g_J_On_Able.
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
