package com.RenveRex.DiceSpikes;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_KeyPadMouse=0;
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int[] m_Set=new int[20+5];
	int[] m_chan=new int[21+12];
	int m_sprtup=0;
	float[] m_sprt=new float[15*10000/4];
	int[] m_td=new int[9+1];
	int[] m_tx=new int[9+1];
	int[] m_ty=new int[9+1];
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_J_Rot=.0f;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;
	int m_J_Blend=0;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_LChan=0;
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
	public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_i=0;
		for(int t_t=0;t_t<=9;t_t=t_t+1){
			// Touch slots 0..9 are all scanned. Any active one strictly inside the box gives 1,
			// and points on an edge do not count.
			if(m_td[t_t]!=0 && m_tx[t_t]>t_fx && m_ty[t_t]>t_fy && m_tx[t_t]<t_fx+t_fw && m_ty[t_t]<t_fy+t_fh){
				t_i=1;
			}
		}
		return t_i;
	}
	public final int p_PlaySFX(int t_s,float t_r,float t_v,float t_p){
		// Sound plays only when m_Set[5] is 1 or 2. An empty m_sfx slot is skipped, and t_s must
		// lie in 0..99.
		if(m_Set[5]==1 || m_Set[5]==2){
			if(m_sfx[t_s]!=null){
				// Channels are used round-robin over 0..23, so only the first 24 entries of m_chan
				// are touched. Each new sound stops the one playing on the channel it reuses.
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
	public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_i=0;
		for(int t_t=0;t_t<=9;t_t=t_t+1){
			if(m_td[t_t]!=0 && m_tx[t_t]>t_fx-t_fw*.5f && m_ty[t_t]>t_fy-t_fh*.5f && m_tx[t_t]<t_fw*.5f+t_fx && m_ty[t_t]<t_fh*.5f+t_fy){
				t_i=1;
			}
		}
		return t_i;
	}
	public final String p_rstr(int t_n,int t_z,String t_str){
		String t_s=t_str;
		// Builds t_z+1 copies of t_str plus the number and keeps the last t_z characters. For
		// example, n=7, z=3, "0" gives "00007" and then "007". Wider numbers lose leading digits:
		// 1234 with z=3 gives "234".
		for(int t_i=1;t_i<=t_z;t_i=t_i+1){
			t_s=t_s+t_str;
		}
		t_s=t_s+String.valueOf(t_n);
		return bb_std_lang.slice(t_s,-t_z);
	}
	public final int p_Text(float t_x,float t_y,String t_text,float t_align,float t_space,int t_they){
		// The leading space is counted as a glyph with index 0. It is never drawn but still
		// advances, which is why a new line adds one advance across below.
		t_text=" "+t_text;
		int t_ww=0;
		for(int t_i=0;t_i<=t_text.length()-2;t_i=t_i+1){
			int t_n=(t_text.charAt(t_i)-32)-0;
			float t_ox=.0f;
			if(t_n==140){
				t_i=t_i+1;
				t_ox=2.0f;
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
			// Each character adds the font's fixed cell width plus its kerning offset, scaled, and
			// the running width is truncated to an int at every step.
			t_ww=(int)((float)t_ww+(m_imgd[m_J_Font*3]+t_ox)*m_J_Scale_X);
		}
		float t_lsp=t_space-1.0f;
		// Moves the start back along the rotated baseline by width*align/2. Align 0 starts at x, 1
		// centres on x and 2 ends at x.
		float t_sx=t_x+(float)Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)(t_ww)*(t_align/2.0f);
		float t_sy=t_y-(float)Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)(t_ww)*(t_align/2.0f);
		t_sx=t_sx+(float)Math.sin((-m_J_Rot)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*(t_lsp/2.0f);
		t_sy=t_sy-(float)Math.cos((-m_J_Rot)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*(t_lsp/2.0f);
		float t_bcx=t_sx;
		float t_bcy=t_sy;
		float t_sxx=t_sx;
		float t_syy=t_sy;
		int t_m=0;
		for(int t_i3=0;t_i3<=t_text.length()-1;t_i3=t_i3+1){
			int t_n4=(t_text.charAt(t_i3)-32)-0;
			float t_ox2=.0f;
			if(t_n4==140){
				t_i3=t_i3+1;
				t_ox2=4.0f;
				// After an escape code, the raw character code (without the -32) picks a glyph
				// from 96..108. When m_KeyPadMouse is 1, some of these switch to 104, 109 or 110
				// for the first 200 ms of every 500 ms. When it is 0, 16 is added instead.
				t_n4=t_text.charAt(t_i3)-0;
				if(t_n4==74){
					t_n4=96;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_n4=109;
					}
				}else{
					if(t_n4==75){
						t_n4=97;
						if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
							t_n4=109;
						}
					}else{
						if(t_n4==76){
							t_n4=98;
							if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
								t_n4=109;
							}
						}else{
							if(t_n4==73){
								t_n4=99;
								if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
									t_n4=109;
								}
							}else{
								if(t_n4==85){
									t_n4=100;
									t_ox2=6.0f;
									if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
										t_n4=110;
									}
								}else{
									if(t_n4==79){
										t_n4=101;
										t_ox2=6.0f;
										if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
											t_n4=110;
										}
									}else{
										if(t_n4==81){
											t_n4=102;
										}else{
											if(t_n4==69){
												t_n4=103;
											}else{
												if(t_n4==70){
													t_n4=104;
												}else{
													if(t_n4==87){
														t_n4=105;
														if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
															t_n4=104;
														}
													}else{
														if(t_n4==83){
															t_n4=106;
															if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
																t_n4=104;
															}
														}else{
															if(t_n4==65){
																t_n4=107;
																if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
																	t_n4=104;
																}
															}else{
																if(t_n4==68){
																	t_n4=108;
																	if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
																		t_n4=104;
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
				if(m_KeyPadMouse==0){
					t_n4=t_n4+16;
				}
			}
			if(t_n4==77 || t_n4==87){
				t_ox2=2.0f;
			}
			if(t_n4==45 || t_n4==55){
				t_ox2=1.0f;
			}
			if(t_n4==70 || t_n4==73 || t_n4==76){
				t_ox2=-3.0f;
			}
			if(t_n4==83 || t_n4==74 || t_n4==75 || t_n4==82 || t_n4==84 || t_n4==78 || t_n4==90){
				t_ox2=-1.0f;
			}
			// a literal "\n" in the text starts a new line
			if(t_text.charAt(t_i3)=='\\' && t_text.charAt(t_i3+1)=='n'){
				t_i3=t_i3+1;
				// -32 suppresses both drawing and the advance for the "\n" pair. The pen restarts
				// from the block origin, t_m line heights down.
				t_n4=-32;
				t_m=t_m+1;
				t_sxx=t_bcx;
				t_syy=t_bcy;
				t_sxx=t_sxx+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3+1])+t_ox2)*m_J_Scale_Y*(float)(t_m));
				t_syy=t_syy-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3+1])+t_ox2)*m_J_Scale_Y*(float)(t_m));
				t_sxx=t_sxx+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((float)(Float.valueOf((m_imgd[m_J_Font*3]))+t_ox2)*m_J_Scale_X);
			}
			// Only glyph frames 1..127 are drawn. Spaces and negative codes only move the pen.
			if(t_n4>0 && t_n4<128){
				p_DrawImg(t_they+m_J_Font,t_sxx,t_syy,t_n4);
			}
			if(t_n4>-32){
				t_sxx=t_sxx+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_ox2)*m_J_Scale_X);
				t_syy=t_syy-(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+t_ox2)*m_J_Scale_X);
			}
		}
		return 0;
	}
	public final int p_SetRot(float t_mes){
		// Rotation is stored negated.
		m_J_Rot=-t_mes;
		return 0;
	}
	public final int p_MouseIn_Radius(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_i=0;
		float t_w=t_fw/2.0f;
		float t_h=t_fh/2.0f;
		// The radius is half the box diagonal and the test includes the boundary. For example,
		// w=h=6 gives r²=18, a radius of about 4.24.
		float t_r=t_w*t_w+t_h*t_h;
		for(int t_t=0;t_t<=9;t_t=t_t+1){
			if(m_td[t_t]!=0 && (m_tx[t_t]-t_fx)*(m_tx[t_t]-t_fx)+(m_ty[t_t]-t_fy)*(m_ty[t_t]-t_fy)<=t_r){
				t_i=1;
			}
		}
		return t_i;
	}
	/**
	 * Colours 1..9 are a fixed palette and any other value gives grey at 0.3. Each channel is
	 * multiplied by fade*255 and clamped to 0..255, so col 2 with fade 0.5 gives 127.5, 63.75 and
	 * 12.75. Alpha is not changed.
	 */
	public final int p_Ink(int t_col,float t_fade){
		float t_r=.0f;
		float t_g=.0f;
		float t_b=.0f;
		int t_cll=t_col;
		if(t_cll==1){
			t_r=1.0f;
			t_g=0.1f;
			t_b=0.1f;
		}else{
			if(t_cll==2){
				t_r=1.0f;
				t_g=0.5f;
				t_b=0.1f;
			}else{
				if(t_cll==3){
					t_r=1.0f;
					t_g=1.0f;
					t_b=0.1f;
				}else{
					if(t_cll==4){
						t_r=0.1f;
						t_g=1.0f;
						t_b=0.1f;
					}else{
						if(t_cll==5){
							t_r=0.1f;
							t_g=1.0f;
							t_b=1.0f;
						}else{
							if(t_cll==6){
								t_r=0.1f;
								t_g=0.1f;
								t_b=1.0f;
							}else{
								if(t_cll==7){
									t_r=0.5f;
									t_g=0.1f;
									t_b=1.0f;
								}else{
									if(t_cll==8){
										t_r=1.0f;
										t_g=0.1f;
										t_b=0.5f;
									}else{
										if(t_cll==9){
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
	public final String p_BadgeID(int t_id){
		String t_details="";
		int t_n=t_id;
		// The result is "name|detail". Only id 0 has its own text.
		if(t_n==0){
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
		// Relies on the "|" that every p_BadgeID result contains.
		return bb_std_lang.split(p_BadgeID(t_id),"|")[1];
	}
}
