package com.RenveRex.DiceSpikes;

	class c_MyApp extends c_App implements c_IOnHttpRequestComplete
	{
		int m_GameMode=0;
		int m_GameType=0;
		int m_n=0;
		int[] m_High=new int[150];
		int m_r=0;
		int m_J_MusicPlaying=0;
		int m_mx=0;
		int m_my=0;
		int m_mdAll=0;
		int m_mdis=0;
		int m_kdis=0;
		float m_J_R=.0f;
		float m_J_G=.0f;
		float m_J_B=.0f;
		float m_dx=.0f;
		int m_g=0;
		int m_t=0;
		int m_y=0;
		int m_x=0;
		int m_mcx=0;
		int m_mcy=0;
		int m_u=0;
		float m_dy=.0f;
		float[] m_plr=new float[512];
		int m_Score=0;
		int m_wr=0;
		float m_scrx=.0f;
		float m_scry=.0f;
		float m_ControlX=.0f;
		float m_ControlY=.0f;
		float m_ControlY2=.0f;
		float m_ControlX2=.0f;
		int m_i=0;
		float[] m_grid=new float[5000000];
		float[] m_obj=new float[5100];
		int m_MostParticles=250;
		float[] m_Part=new float[5100];
		public final int p_GC_PostScore(int t_fn,int t_fs)
		{
			return 0;
		}
		public final int p_GC_Badges()
		{
			return 0;
		}
		public final int p_LoadMenu()
		{
			// Each game type owns ten consecutive high-score slots, so m_GameType must be at least
			// 1 or the index goes negative. Type 2 uses m_High[10..19].
			m_g=(m_GameType-1)*10;
			m_u=-1;
			for(m_n=0;m_n<=9;m_n=m_n+1){
				// The score takes the first slot it strictly beats. A tie lands below the existing
				// equal entry, and a score beating none leaves m_u at -1.
				if(m_Score>m_High[m_g+m_n] && m_u==-1){
					m_u=m_n;
				}
			}
			if(m_u>-1){
				// The shift runs bottom-up so each entry is copied before it is overwritten. The
				// tenth entry drops off. Example: [50,40,30,...] with score 45 gives m_u=1 and
				// [50,45,40,30,...].
				for(m_n=9;m_n>=m_u+1;m_n=m_n+-1){
					m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
				}
				m_High[m_g+m_u]=m_Score;
			}
			p_GC_PostScore(m_GameType,m_High[m_g]);
			p_GC_Badges();
			// This block sits 30 slots after the ranked one and always takes the new score at its
			// front, whatever its rank.
			m_g=m_g+30;
			for(m_n=9;m_n>=1;m_n=m_n+-1){
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
			}
			m_High[m_g]=m_Score;
			p_Save();
			return 0;
		}
		public final int p_OuyaQuit()
		{
			p_CLS2D(220.0f,220.0f,200.0f,0.0f-1.0f);
			p_SetCol(0.0f,0.0f,128.0f,0.0f-3717.0f);
			p_Rect(32.0f,32.0f,bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f);
			p_SetCol(255.0f,0.0f,0.0f,0.4f);
			p_Oval(bb_.g_jscrw-48.0f,bb_.g_jscrh-16.0f,3.0f,3.0f);
			p_Oval(bb_.g_jscrw-48.0f,bb_.g_jscrh-16.0f,2.0f,2.0f);
			p_Oval(bb_.g_jscrw-49.0f,bb_.g_jscrh-17.0f,1.0f,1.0f);
			p_SetSize(3.0f,0.0f-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,0.0f-3717.0f);
			m_x=64;
			m_y=(int)(bb_.g_jscrh*0.3f);
			p_SetSize(3.0f,0.0f-3717.0f);
			p_Text((float)m_x,(float)m_y,"Unexpected Quit",0.0f,1.0f,0);
			m_y=m_y+36;
			p_SetSize(2.0f,0.0f-3717.0f);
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
			// Input is read only while both flags are clear. Resuming sets both, so this check
			// fails while they stay set.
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
		public final int p_WaitStart(int t_fn)
		{
			p_DoBG(0,0,0,0.0f-123.0f);
			// The smaller screen side is used so the rings fit on both orientations.
			m_u=(int)(bb_.g_jscrw);
			if(bb_.g_jscrh<bb_.g_jscrw){
				m_u=(int)(bb_.g_jscrh);
			}
			// Three arcs of 11 dots sit 120 degrees apart, with alpha rising along each, and turn
			// 3 degrees per call.
			m_wr=m_wr+3;
			if(t_fn==1){
				for(m_n=0;m_n<=10;m_n=m_n+1){
					p_SetCol(0.0f,125.0f,255.0f,(float)(m_n)/10.0f);
					p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin(((float)(m_wr+m_n*4))*bb_std_lang.D2R)*(float)(m_u)*0.45f,bb_.g_jscrh*0.5f-(float)Math.cos(((float)(m_wr+m_n*4))*bb_std_lang.D2R)*(float)(m_u)*0.45f,16.0f,16.0f);
				}
			}
			p_ResetDraw();
			p_SetSize(2.0f,0.0f-3717.0f);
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
			p_SetSize(1.0f,0.0f-3717.0f);
			p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-32.0f,"Loading...",1.0f,1.0f,0);
			// A call with t_fn 0 is the last one: it leaves the loading screen, reloads and sets
			// 60 updates per second.
			if(t_fn==0){
				m_mdis=1;
				m_GameMode=1;
				p_Reload();
				bb_app.g_SetUpdateRate(60);
			}
			return 0;
		}
		public final int p_AnalogueControl()
		{
			m_ControlX=0.0f;
			m_ControlY=0.0f;
			if(m_mdAll==0){
				// -1 marks that no press is held. The first frame of a press skips the offset
				// maths and anchors at the pointer below.
				m_mcx=-1;
			}
			if(m_mdAll>0){
				if(m_mcx>-1){
					// 72 pixels of drag gives full deflection. Below 0.1 on both axes, about 7
					// pixels, counts as no input.
					m_ControlX=((float)((m_mx-m_mcx)))/72.0f;
					m_ControlY=((float)((m_my-m_mcy)))/72.0f;
					if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
						m_ControlX=0.0f;
						m_ControlY=0.0f;
					}
					// Beyond 64 pixels the anchor trails the pointer by 4 pixels per frame.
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
			// A stick pushed past 0.2 overrides the touch values.
			if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){
				m_ControlX=p_StickX(0,0);
				m_ControlY=p_StickY(0,0);
			}
			// Held keys ramp by 0.15 per frame and override touch and stick. Released keys decay
			// by 0.2 per frame toward 0. Full deflection takes 7 frames, since 0.15*7=1.05 is
			// clamped to 1.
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
			if(m_ControlX<0.0f-1.0f){
				m_ControlX=0.0f-1.0f;
			}
			if(m_ControlX>1.0f){
				m_ControlX=1.0f;
			}
			if(m_ControlY<0.0f-1.0f){
				m_ControlY=0.0f-1.0f;
			}
			if(m_ControlY>1.0f){
				m_ControlY=1.0f;
			}
			if(m_ControlX2<0.0f-1.0f){
				m_ControlX2=0.0f-1.0f;
			}
			if(m_ControlX2>1.0f){
				m_ControlX2=1.0f;
			}
			if(m_ControlY2<0.0f-1.0f){
				m_ControlY2=0.0f-1.0f;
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
		public final int p_Rand(float t_fa,float t_fb)
		{
			// Adding 0.99 before flooring lets t_fb itself come back, so p_Rand(4,7) yields 4 to 7
			// inclusive.
			return (int)((float)Math.floor(bb_random.g_Rnd2(t_fa,t_fb+0.99f)));
		}
		public final int p_Reseat()
		{
			m_plr[1]=0.0f-1.0f;
			m_plr[2]=(float)(p_Rand(0.0f,3.0f));
			m_plr[3]=0.0f;
			m_plr[4]=0.0f;
			m_plr[16]=1.0f;
			m_plr[20]=0.0f;
			m_plr[28]=0.0f;
			m_plr[25]=0.0f-100.0f;
			m_plr[26]=0.0f-100.0f;
			return 0;
		}
		public final int p_Redeal()
		{
			for(m_n=0;m_n<=51;m_n=m_n+1){
				m_obj[m_n]=(float)(m_n);
			}
			// Positions 0 to 3 are left out of the shuffle, so values 0 to 3 always stay first and
			// are dealt into column 0.
			for(m_n=4;m_n<=51;m_n=m_n+1){
				m_r=p_Rand(4.0f,51.0f);
				m_t=(int)(m_obj[m_n]);
				m_obj[m_n]=m_obj[m_r];
				m_obj[m_r]=(float)(m_t);
			}
			// Thirteen columns 32 apart span 416 pixels, so subtracting 208 centres the layout.
			float t_cx=(float)(bb_.g_jscrw/2.0f-208.0f);
			float t_cy=bb_.g_jscrh-192.0f;
			m_n=0;
			for(m_x=0;m_x<=12;m_x=m_x+1){
				// With y as the inner loop, m_n fills the cells column by column.
				for(m_y=0;m_y<=3;m_y=m_y+1){
					// Each cell takes 10 floats and a row spans 50 cells. Example: x=2, y=1 gives
					// (50+2)*10=520.
					m_i=(m_y*50+m_x)*10;
					m_dx=t_cx+(float)(32*m_x);
					m_dy=t_cy+(float)(m_y*48);
					m_grid[m_i]=m_obj[m_n];
					m_grid[m_i+3]=m_dx;
					m_grid[m_i+4]=m_dy;
					m_grid[m_i+1]=bb_.g_jscrw/2.0f;
					// Every cell starts at bottom centre, 64 pixels below the screen, while +3 and
					// +4 hold its laid-out place.
					m_grid[m_i+2]=bb_.g_jscrh+64.0f;
					m_grid[m_i+5]=0.0f-180.0f;
					// The value grows by 6 per step along the diagonal. Example: x=2, y=1 gives
					// 18.
					m_grid[m_i+6]=(float)((m_y+m_x)*6);
					m_grid[m_i+8]=(float)(p_Rand(4.0f,7.0f));
					// Values above 25 take value % 4 + 8, giving 8 to 11. Lower values take a
					// random 4 to 7.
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
		public final int p_DoParticles(float t_fz)
		{
			p_ResetDraw();
			// The loop is inclusive, so 251 slots of 10 floats are walked. Slot 0 holds the type,
			// and 0 marks a free slot.
			for(int t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
				int t_ID2=t_apart*10;
				if(m_Part[t_ID2]>0.0f){
					m_Part[t_ID2+1]=m_Part[t_ID2+1]+m_Part[t_ID2+3];
					m_Part[t_ID2+2]=m_Part[t_ID2+2]+m_Part[t_ID2+4];
					m_Part[t_ID2+5]=m_Part[t_ID2+5]+m_Part[t_ID2+6];
					p_SetRot(m_Part[t_ID2+5]);
					if(m_Part[t_ID2]==99.0f){
						p_SetRot(0.0f);
					}
					if(m_Part[t_ID2]==2.0f){
						m_Part[t_ID2+3]=m_Part[t_ID2+3]*0.95f;
						m_Part[t_ID2+4]=m_Part[t_ID2+4]+0.2f;
					}
					if(m_Part[t_ID2]==3.0f){
						m_Part[t_ID2+3]=m_Part[t_ID2+3]*0.98f;
						m_Part[t_ID2+4]=m_Part[t_ID2+4]+0.2f;
						if(m_Part[t_ID2+2]>m_Part[t_ID2+5]){
							m_Part[t_ID2+4]=bb_random.g_Rnd2(0.0f-3.0f,0.0f-1.0f);
						}
					}
					p_Alpha(m_Part[t_ID2+7]);
					// Alpha above 1 is drawn opaque, so the excess acts as a hold time. Example:
					// 1.5 stays opaque for about 50 frames.
					if(m_Part[t_ID2+7]>1.0f){
						p_Alpha(1.0f);
					}
					p_SetSize(t_fz,0.0f-3717.0f);
					m_J_R=255.0f;
					m_J_G=255.0f;
					m_J_B=255.0f;
					p_Ink((int)(m_Part[t_ID2+8]),1.0f);
					if(m_Part[t_ID2]>0.0f && m_Part[t_ID2]<10.0f){
						p_DrawImg(96,m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,m_Part[t_ID2+9]);
					}
					if(m_Part[t_ID2]==16.0f){
						p_Ink((int)(m_Part[t_ID2+8]),1.0f);
						// Type 16 is snapped to a 16-pixel grid.
						p_Rect(((float)Math.floor((m_Part[t_ID2+1]-m_scrx)/16.0f))*16.0f,((float)Math.floor((m_Part[t_ID2+2]-m_scry)/16.0f))*16.0f,16.0f,16.0f);
					}
					if(m_Part[t_ID2]==99.0f){
						p_Text(m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,String.valueOf((int)(m_Part[t_ID2+9])),1.0f,1.0f,0);
					}
					// Type 4 fades by 0.003 per frame. Type 16 loses both amounts, 0.013, and
					// every other type loses 0.01.
					if(m_Part[t_ID2]!=4.0f){
						m_Part[t_ID2+7]=m_Part[t_ID2+7]-0.01f;
					}
					if(m_Part[t_ID2]==4.0f || m_Part[t_ID2]==16.0f){
						m_Part[t_ID2+7]=m_Part[t_ID2+7]-0.003f;
					}
					if(m_Part[t_ID2+7]<0.0f){
						m_Part[t_ID2]=0.0f;
					}
				}
			}
			p_ResetDraw();
			return 0;
		}
		public final String p_Nth(int t_fn)
		{
			// Values outside 1 to 30 return an empty string.
			String t_fout="";
			int t_4=t_fn;
			if(t_4==1){
				t_fout="1st";
			}else{
				if(t_4==2){
					t_fout="2nd";
				}else{
					if(t_4==3){
						t_fout="3rd";
					}else{
						if(t_4==4){
							t_fout="4th";
						}else{
							if(t_4==5){
								t_fout="5th";
							}else{
								if(t_4==6){
									t_fout="6th";
								}else{
									if(t_4==7){
										t_fout="7th";
									}else{
										if(t_4==8){
											t_fout="8th";
										}else{
											if(t_4==9){
												t_fout="9th";
											}else{
												if(t_4==10){
													t_fout="10th";
												}else{
													if(t_4==11){
														t_fout="11th";
													}else{
														if(t_4==12){
															t_fout="12th";
														}else{
															if(t_4==13){
																t_fout="13th";
															}else{
																if(t_4==14){
																	t_fout="14th";
																}else{
																	if(t_4==15){
																		t_fout="15th";
																	}else{
																		if(t_4==16){
																			t_fout="16th";
																		}else{
																			if(t_4==17){
																				t_fout="17th";
																			}else{
																				if(t_4==18){
																					t_fout="18th";
																				}else{
																					if(t_4==19){
																						t_fout="19th";
																					}else{
																						if(t_4==20){
																							t_fout="20th";
																						}else{
																							if(t_4==21){
																								t_fout="21st";
																							}else{
																								if(t_4==22){
																									t_fout="22nd";
																								}else{
																									if(t_4==23){
																										t_fout="23rd";
																									}else{
																										if(t_4==24){
																											t_fout="24th";
																										}else{
																											if(t_4==25){
																												t_fout="25th";
																											}else{
																												if(t_4==26){
																													t_fout="26th";
																												}else{
																													if(t_4==27){
																														t_fout="27th";
																													}else{
																														if(t_4==28){
																															t_fout="28th";
																														}else{
																															if(t_4==29){
																																t_fout="29th";
																															}else{
																																if(t_4==30){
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
	}
