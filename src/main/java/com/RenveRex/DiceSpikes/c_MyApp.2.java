package com.RenveRex.DiceSpikes;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode=0;

	float m_J_CLS_R=.0f;
	float m_J_CLS_G=.0f;
	float m_J_CLS_B=.0f;
	float m_J_CLS_A=.0f;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[150];
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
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


	/**
	 * Writes every saved value as one '|'-separated string. A reader must expect exactly this
	 * order: 25 settings, 8 badge words and 8 score groups, each section followed by its checksum.
	 */
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		for(int t_fn=0;t_fn<=24;t_fn=t_fn+1){
			t_out=t_out+String.valueOf(m_Set[t_fn])+"|";
			// The checksum weights each setting by its index, so setting 0 never affects it.
			// Example: Set[1]=3 and Set[2]=5 give 1*3 + 2*5 = 13.
			t_sum+=m_Set[t_fn]*t_fn;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		// 8 words of 32 bits cover all 256 entries of m_Badge.
		for(int t_fw=0;t_fw<=7;t_fw=t_fw+1){
			int t_fv=0;
			for(int t_fb=0;t_fb<=31;t_fb=t_fb+1){
				// Bit 31 makes the word negative, so badge words and their sum can be negative or
				// wrap around.
				t_fv+=(m_Badge[t_fw*32+t_fb] ? 1 : 0)<<t_fb;
			}
			t_out=t_out+String.valueOf(t_fv)+"|";
			t_sum+=t_fv;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		c_StringStack t_buf=new c_StringStack().m_StringStack_new2();
		// Each of the 8 groups writes 10 pairs: m_High[g*10+h], then m_High[g*10+h+30]. The
		// highest index read is 7*10+9+30 = 109, inside the 150-entry array.
		for(int t_fg=0;t_fg<=7;t_fg=t_fg+1){
			for(int t_fh=0;t_fh<=9;t_fh=t_fh+1){
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh]));
				t_buf.p_Push7("|");
				// The two values in a pair get different weights, so swapping them changes the
				// group checksum.
				t_sum+=m_High[t_fg*10+t_fh]*(t_fh+4);
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh+30]));
				t_buf.p_Push7("|");
				t_sum+=m_High[t_fg*10+t_fh+30]*(t_fg+t_fh+3);
			}
			t_buf.p_Push7(String.valueOf(t_sum));
			t_buf.p_Push7("|");
			// Group checksums are per group, unlike the single running sums of the earlier
			// sections.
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
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
		// Modes 10 and above are forced into pause on suspend, with the pause offset starting at
		// half the screen height. Lower modes are fully unpaused.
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
		// The update rate drops to 5 while suspended. The save runs after the pause state is set.
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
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
		// Resume repeats the pause rules from suspend and restores 60 updates per second.
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	public final int p_BankLoad(){
		return 0;
	}
	public final int p_FullscreenFlip(){
		return 0;
	}
	/**
	 * A negative controller index means no joystick, so the stick reads 0.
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
	 * Returns 1 if action t_fn is held, else 0. Values 0, 3, 5 and 8 are up, left, right and down,
	 * going by the stick checks. Values 10-15 map to m_but of the same index. Values 98 and 99
	 * check m_but 16, 17 and 19. Any other t_fn returns 0.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		int t_padSel=0,t_iCadePadSel=0,t_keySel=0,t_iCadeKeySel=0;
		// The controller branch also accepts keyboard keys and m_but, not only joystick input.
		if(t_fController>-1){
			// In iCade mode only the non-letter keys count, and the stick is never read.
			if(bb_.g_iCadeControls==0){
				t_padSel=t_fn;
				if(t_padSel==0){
					// The stick counts only past 0.4 and only when t_fAllowStick is exactly 1.
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || (p_StickY(0,t_fController)<-0.4f && t_fAllowStick==1) || m_but[0]!=0){
						return 1;
					}else{
						return 0;
					}
				}else{
					if(t_padSel==3){
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || (p_StickX(0,t_fController)<-0.4f && t_fAllowStick==1) || m_but[3]!=0){
							return 1;
						}else{
							return 0;
						}
					}else{
						if(t_padSel==5){
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || (p_StickX(0,t_fController)>0.4f && t_fAllowStick==1) || m_but[5]!=0){
								return 1;
							}else{
								return 0;
							}
						}else{
							if(t_padSel==8){
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || (p_StickY(0,t_fController)>0.4f && t_fAllowStick==1) || m_but[8]!=0){
									return 1;
								}else{
									return 0;
								}
							}else{
								if(t_padSel==10){
									if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0){
										return 1;
									}else{
										return 0;
									}
								}else{
									if(t_padSel==11){
										if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0){
											return 1;
										}else{
											return 0;
										}
									}else{
										if(t_padSel==12){
											if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
												return 1;
											}else{
												return 0;
											}
										}else{
											if(t_padSel==13){
												if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
													return 1;
												}else{
													return 0;
												}
											}else{
												if(t_padSel==14){
													if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
														return 1;
													}else{
														return 0;
													}
												}else{
													if(t_padSel==15){
														if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
															return 1;
														}else{
															return 0;
														}
													}else{
														if(t_padSel==98){
															// 98 and 99 differ only when g_isOuya is 1: 99 also
															// accepts joystick button 7. Any g_isOuya value
															// other than 0 or 1 returns 0.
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
															if(t_padSel==99){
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
			if(bb_.g_iCadeControls==1){
				t_iCadePadSel=t_fn;
				if(t_iCadePadSel==0){
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || m_but[0]!=0){
						return 1;
					}else{
						return 0;
					}
				}else{
					if(t_iCadePadSel==3){
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || m_but[3]!=0){
							return 1;
						}else{
							return 0;
						}
					}else{
						if(t_iCadePadSel==5){
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || m_but[5]!=0){
								return 1;
							}else{
								return 0;
							}
						}else{
							if(t_iCadePadSel==8){
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || m_but[8]!=0){
									return 1;
								}else{
									return 0;
								}
							}else{
								if(t_iCadePadSel==10){
									if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0){
										return 1;
									}else{
										return 0;
									}
								}else{
									if(t_iCadePadSel==11){
										if(bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0){
											return 1;
										}else{
											return 0;
										}
									}else{
										if(t_iCadePadSel==12){
											if(bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
												return 1;
											}else{
												return 0;
											}
										}else{
											if(t_iCadePadSel==13){
												if(bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
													return 1;
												}else{
													return 0;
												}
											}else{
												if(t_iCadePadSel==14){
													if(bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
														return 1;
													}else{
														return 0;
													}
												}else{
													if(t_iCadePadSel==15){
														if(bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
															return 1;
														}else{
															return 0;
														}
													}else{
														if(t_iCadePadSel==99){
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
		// -1 means keyboard and m_but only, with no joystick calls.
		if(t_fController==-1){
			if(bb_.g_iCadeControls==0){
				t_keySel=t_fn;
				if(t_keySel==0){
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || m_but[0]!=0){
						return 1;
					}else{
						return 0;
					}
				}else{
					if(t_keySel==3){
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || m_but[3]!=0){
							return 1;
						}else{
							return 0;
						}
					}else{
						if(t_keySel==5){
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || m_but[5]!=0){
								return 1;
							}else{
								return 0;
							}
						}else{
							if(t_keySel==8){
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || m_but[8]!=0){
									return 1;
								}else{
									return 0;
								}
							}else{
								if(t_keySel==10){
									if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
										return 1;
									}else{
										return 0;
									}
								}else{
									if(t_keySel==11){
										if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
											return 1;
										}else{
											return 0;
										}
									}else{
										if(t_keySel==12){
											if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
												return 1;
											}else{
												return 0;
											}
										}else{
											if(t_keySel==13){
												if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || m_but[13]!=0){
													return 1;
												}else{
													return 0;
												}
											}else{
												if(t_keySel==14){
													if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || m_but[14]!=0){
														return 1;
													}else{
														return 0;
													}
												}else{
													if(t_keySel==15){
														if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || m_but[15]!=0){
															return 1;
														}else{
															return 0;
														}
													}else{
														if(t_keySel==99){
															if(bb_.g_isOuya==0){
																if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																	return 1;
																}else{
																	return 0;
																}
															}else{
																if(bb_.g_isOuya==1){
																	// Returns the raw m_but value, which need not be 0
																	// or 1.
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
				t_iCadeKeySel=t_fn;
				if(t_iCadeKeySel==0){
					if(bb_input.g_KeyDown(38)!=0 || m_but[0]!=0){
						return 1;
					}else{
						return 0;
					}
				}else{
					if(t_iCadeKeySel==3){
						if(bb_input.g_KeyDown(37)!=0 || m_but[3]!=0){
							return 1;
						}else{
							return 0;
						}
					}else{
						if(t_iCadeKeySel==5){
							if(bb_input.g_KeyDown(39)!=0 || m_but[5]!=0){
								return 1;
							}else{
								return 0;
							}
						}else{
							if(t_iCadeKeySel==8){
								if(bb_input.g_KeyDown(40)!=0 || m_but[8]!=0){
									return 1;
								}else{
									return 0;
								}
							}else{
								if(t_iCadeKeySel==10){
									if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
										return 1;
									}else{
										return 0;
									}
								}else{
									if(t_iCadeKeySel==11){
										if(bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
											return 1;
										}else{
											return 0;
										}
									}else{
										if(t_iCadeKeySel==12){
											if(bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
												return 1;
											}else{
												return 0;
											}
										}else{
											if(t_iCadeKeySel==13){
												// Returns the raw m_but value, which need not be 0
												// or 1.
												return m_but[13];
											}else{
												if(t_iCadeKeySel==14){
													return m_but[14];
												}else{
													if(t_iCadeKeySel==15){
														return m_but[15];
													}else{
														if(t_iCadeKeySel==99){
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
		return 0;
	}
	/**
	 * Sums over controllers 0-3 and never checks -1. Keyboard and m_but input is counted once per
	 * controller, so one key press gives 4. Callers should test for non-zero, not for 1.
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
	 * Draw defaults: no scale or rotation, colour 255/255/255, alpha 1 and blend mode 1.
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
	 * A red value of -3717 or less keeps the previous clear colour. The clip always resets to the
	 * full screen.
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
		// Rewinding the counter discards every sprite queued since the last clear.
		m_sprtup=0;
		return 0;
	}
	/**
	 * A channel of -123 or less keeps its previous target.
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
		// Each call moves a channel 1/8 of the remaining way to its target. Example: 0 aiming at
		// 80 becomes 10, then 18.75. The colour only settles if this runs every frame.
		m_bgr-=(m_bgr-m_bgraim)/8.0f;
		m_bgg-=(m_bgg-m_bggaim)/8.0f;
		m_bgb-=(m_bgb-m_bgbaim)/8.0f;
		// An alpha of -123 means fully opaque. Any other alpha is clamped to the range 0 to 1.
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
	 * A y of -3717 or less gives uniform scaling from x.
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
	 * Appends one 15-float record: slot 0 image, 1-2 position, 3 rotation, 4-5 scale, 6 the last
	 * argument, 7 alpha, 10-12 colour, 13 blend. Slots 8, 9 and 14 are not written here, so they
	 * keep any earlier contents.
	 */
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff){
		// 37485 = 37500 - 15, which allows at most 2500 records. Further draws are dropped without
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
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		// An alpha of -3717 or less leaves the current alpha unchanged.
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
}
