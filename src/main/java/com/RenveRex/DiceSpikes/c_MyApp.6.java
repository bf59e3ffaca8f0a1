package com.RenveRex.DiceSpikes;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	float m_J_RetinaD=.0f;
	int[] m_imgd=new int[300];
	int m_GameType=0;
	int m_n=0;
	int[] m_High=new int[150];
	float m_RMills=.0f;
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_a=0;
	float m_UMills=.0f;
	float m_VMills=.0f;
	int m_ScreenshotMode=0;
	int m_mdAll=0;
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_J_Rot=.0f;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;
	int m_J_Blend=0;
	float m_dx=.0f;
	int m_s=0;
	int m_l=0;
	int m_m=0;
	int m_y=0;
	int m_x=0;
	float m_dy=.0f;
	float[] m_plr=new float[512];
	int m_Score=0;
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	float m_ControlX=.0f;
	float m_ControlY=.0f;
	int m_i=0;
	float[] m_grid=new float[5000000];
	int m_EndofGame=0;
	int m_ShowScore=0;
	int m_b=0;
	int m_o=0;
	
	public final int p_ScoreDisplay(){
		// Integer division makes the step zero once the gap is under 6, so the snap below is what
		// lets the display reach the score.
		m_ShowScore-=(m_ShowScore-m_Score)/6;
		if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
			m_ShowScore=m_Score;
		}
		if(m_ScreenshotMode!=1){
			p_ResetDraw();
			p_SetCol(255.0f,100.0f,100.0f,0.8f);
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
			// Ten high scores per game type, so m_GameType must be 1 or more. Each slot the score
			// beats, or that is empty, moves the target to the slot above; m_a+1 is the next rank
			// to reach and m_b its score.
			m_b=m_High[((m_GameType-1)*10)+9];
			m_m=9;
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
	public final int p_Game(){
		p_DoBG(0,40,80,-123.0f);
		m_dx=(m_scrx-m_aimx)/8.0f;
		m_dy=(m_scry-m_aimy)/8.0f;
		m_scrx=m_scrx-m_dx;
		m_scry=m_scry-m_dy;
		p_AnalogueControl();
		float t_cx=(bb_.g_jscrw/2.0f)-208.0f;
		float t_cy=bb_.g_jscrh-192.0f;
		p_SetSize(4.0f,-3717);
		p_SetRot(-90.0f);
		p_Text(t_cx-48.0f,bb_.g_jscrh-120.0f,"START",1.0f,1.0f,0);
		p_SetRot(90.0f);
		p_Text(t_cx+432.0f,bb_.g_jscrh-120.0f,"GOAL",1.0f,1.0f,0);
		p_ResetDraw();
		m_plr[10]=m_plr[11]+1.0f;
		m_plr[11]=1.0f-1.0f;
		m_n=0;
		m_plr[16]=0.0f;
		// move, flip and draw every tile of the 13x4 board
		m_x=0;
		while(m_x<=12){
			m_y=0;
			while(m_y<=3){
				// Each tile owns 10 floats at ((row*50)+col)*10: 1,2 drawn position, 3,4 target, 5
				// flip angle, 6 delay before moving, 8 face frame. Rows are 50 tiles apart though
				// only 13 are used, so col 12 row 3 ends at float 1629.
				m_i=((m_y*50)+m_x)*10;
				if(m_plr[15]==1.0f-1.0f){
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
					// Each axis closes a random 1/5 to 1/12 of the gap per frame; the 2 px snap
					// below lets the settle test pass.
					m_grid[m_i+1]=m_grid[m_i+1]-(m_grid[m_i+1]-m_grid[m_i+3])/bb_random.g_Rnd2(5.0f,12.0f);
					m_grid[m_i+2]=m_grid[m_i+2]-(m_grid[m_i+2]-m_grid[m_i+4])/bb_random.g_Rnd2(5.0f,12.0f);
				}
				if(bb_math.g_Abs2(m_grid[m_i+1]-m_grid[m_i+3])<2.0f){
					m_grid[m_i+1]=m_grid[m_i+3];
				}
				if(bb_math.g_Abs2(m_grid[m_i+2]-m_grid[m_i+4])<2.0f){
					m_grid[m_i+2]=m_grid[m_i+4];
				}
				m_l=1;
				if(bb_math.g_Abs2(m_grid[m_i+1]-m_grid[m_i+3])>1.0f || bb_math.g_Abs2(m_grid[m_i+2]-m_grid[m_i+4])>1.0f){
					m_plr[16]=1.0f;
					m_l=1-1;
				}
				m_dx=m_grid[m_i+1];
				m_dy=m_grid[m_i+2];
				// Tiles turn only once settled. Negative angles climb toward 0 faster in higher
				// game types and clamp there; positive angles (a landing sets 3) turn 7.5 to 12.5
				// degrees a frame up to 180.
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
				if(m_grid[m_i+5]>0.0f && m_l==1){
					m_grid[m_i+5]=(m_grid[m_i+5]+bb_random.g_Rnd2(7.5f,12.5f))%360.0f;
					if(m_grid[m_i+5]>180.0f){
						m_grid[m_i+5]=180.0f;
					}
				}
				// Cosine of the angle as x-scale fakes a flip. Below 90 degrees the back (frame 0)
				// shows; past 90, cos(|a|+180) equals -cos(a), so the face widens from 0 to 1 as
				// the angle nears 180. At exactly ±90 neither branch draws.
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
		// Once the board is sliding out and every tile has settled, a new board is dealt.
		if(m_plr[15]==1.0f && m_plr[16]==0.0f){
			p_Redeal();
		}
		p_ResetDraw();
		m_dx=((m_plr[1]*32.0f)+m_plr[3])+t_cx+8.0f;
		m_dy=((m_plr[2]*48.0f)+m_plr[4])+t_cy+12.0f;
		p_SetSize(0.5f,-3717);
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
		// Faces 1 to 6 draw frames 5 to 10 of image 2.
		m_s=(int)(4.0f+m_plr[28]);
		p_DrawImg(2,m_plr[25],m_plr[26],(float)(m_s));
		p_ResetDraw();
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
				// m_plr[20] is the turn state: 0 waiting, 1 rolling, 2 moving, 3 landed, 5 losing
				// a life. m_plr[28] holds the face, then the steps left.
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
			m_plr[27]=(m_plr[27]+p_Rand(0.0f-m_plr[29]*0.1f,m_plr[29]*0.1f))%360.0f;
			if(bb_random.g_Rnd2(0.0f,10.0f)<5.0f){
				m_plr[28]=(float)(p_Rand(1.0f,6.0f));
			}
			// Energy starts at 120 and drops 1.5 to 3.5 a frame, so a roll lasts about 35 to 80
			// frames; velocities are bounded by a quarter of it.
			m_plr[29]=m_plr[29]-bb_random.g_Rnd2(1.5f,3.5f);
			if(bb_random.g_Rnd2(0.0f,10.0f)<1.0f){
				p_PlaySFX(p_Rand(11.0f,15.0f),bb_random.g_Rnd2(0.7f,1.4f),1.0f,0.0f);
			}
			if(m_plr[29]<0.0f){
				m_plr[20]=2.0f;
			}
			m_plr[31]=1.0f;
			m_plr[3]=0.0f;
			m_plr[4]=0.0f;
		}
		// player moves one tile per pip
		if(m_plr[20]==2.0f){
			// m_plr[31] latches input: it is set on every frame of a roll or a step and cleared
			// only when the stick is centred and nothing is touched, so one push moves one tile.
			if(m_plr[31]==0.0f && m_plr[28]>0){
				if(m_ControlX<-0.3f && m_plr[1]>0 && m_plr[3]==0.0f && m_plr[4]==0.0f){
					// The offset starts at ±1 so its sign marks the direction; it grows 4 px a
					// frame and commits the column once past 32, after 9 frames. Vertical steps
					// use 6 px against 48.
					m_plr[3]=-1.0f;
					m_plr[28]=m_plr[28]-1.0f;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
				if(m_ControlY<-0.3f && m_plr[1]>-1 && m_plr[2]>0 && m_plr[3]==0.0f && m_plr[4]==0.0f){
					m_plr[4]=-1.0f;
					m_plr[28]=m_plr[28]-1.0f;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
				// Column 13 is the goal, one past the board; the landing state's bounds check
				// skips it.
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
			if(m_plr[28]<1.0f && m_plr[3]==0.0f && m_plr[4]==0.0f){
				m_plr[20]=3.0f;
			}
			if(bb_math.g_Abs2(m_ControlX)<0.3f && bb_math.g_Abs2(m_ControlY)<0.3f && m_mdAll==0){
				m_plr[31]=1.0f-1.0f;
			}
			m_plr[46]=1.0f-1.0f;
		}
		// landed: flip the tile and check whether it is safe or a spike
		if(m_plr[20]==3.0f){
			m_x=(int)(m_plr[1]);
			m_y=(int)(m_plr[2]);
			if(m_x>-1 && m_y>-1 && m_x<13 && m_y<4){
				m_i=((m_y*50)+m_x)*10;
				if(m_grid[m_i+5]==0.0f){
					m_Score+=10;
					m_grid[m_i+5]=3.0f;
					m_plr[45]=30.0f;
					m_plr[46]=1.0f;
				}
				m_plr[45]=m_plr[45]-1.0f;
				if(m_plr[45]<1.0f){
					// Frames 4 to 7 are safe, 8 to 11 are spikes; the check waits for the 30-frame
					// count in m_plr[45].
					if(m_grid[m_i+8]>3.0f && m_grid[m_i+8]<8.0f){
						m_plr[20]=1.0f-1.0f;
						p_PlaySFX(3,1.0f,1.0f,0.0f);
						if(m_plr[46]==1.0f){
							m_Score+=50;
						}
					}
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
		if(m_plr[1]==13.0f && m_plr[15]==0.0f){
			p_PlaySFX(7,1.0f,1.0f,0.0f);
			m_Score+=150;
			m_plr[15]=1.0f;
		}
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
	public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,(float)(t_ff));
		m_o=0;
		// pressed if any active touch lies inside the image bounds
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			// Hit box is the image's size from m_imgd (3 ints per image) times retina and scale,
			// centred on the point, edges excluded; a touch counts only while m_mdAll is above
			// zero.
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
}
