package com.RenveRex.DiceSpikes;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_KeyPadMouse = 0;
    int m_MenuSelect = 0;
    float m_MenuScrollAim = 0.0f;
    int m_GameMode = 0;
    int[] m_imgd = new int[300];
    int m_J_Font = 0;
    int m_GameType = 0;
    int m_MenuIn = 0;
    int m_n = 0;
    int[] m_High = new int[150];
    int m_fpsra = 0;
    int m_e = 0;
    int m_fpsua = 0;
    int m_mx = 0;
    int m_my = 0;
    int m_mdAll = 0;
    int m_mdis = 0;
    int m_kdis = 0;
    int m_CreditsOn = 0;
    int m_OptionsOn = 0;
    int m_BadgesOn = 0;
    float m_J_Scale_X = 0.0f;
    float m_J_Scale_Y = 0.0f;
    float m_BadgesIn = 0.0f;
    float m_BarWide = 0.0f;
    int m_MenuTap = 0;
    float m_dx = 0.0f;
    int m_CogOpt = 1;
    int m_g = 0;
    int m_t = 0;
    int m_s = 0;
    int m_l = 0;
    int m_m = 0;
    float m_MenuAccel = 0.0f;
    float m_MenuScroll = 0.0f;
    int m_y = 0;
    int m_x = 0;
    float m_CogSpin = 0.0f;
    int m_mcx = 0;
    int m_mcy = 0;
    int m_d = 0;
    int m_u = 0;
    float m_cx = 0.0f;
    float m_cy = 0.0f;
    float m_dy = 0.0f;
    int m_q = 0;
    float[] m_plr = new float[512];
    int m_BadgeSel = 0;
    float m_credscrA = 0.0f;
    int m_credscrB = 0;

    //draws and runs the main menu: side bar, score lists, the rotating game wheel and the credits panel
    public final int p_Menu(){
        String topString;
        p_DoBG(0,20,40,-123.0f);
        if(m_MenuIn<0){
            // The int cast truncates toward zero, so -3 steps to -2, and -1 steps to 0. The
            // slide-in offset therefore shrinks by one each frame.
            m_MenuIn=(int)(m_MenuIn+0.25f);
        }
        m_BarWide=140.0f+m_BadgesIn;
        if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0){
            bb_std_lang.error("");
        }
        if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1){
            m_GameMode=4;
            m_kdis=1;
            m_mdis=1;
        }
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
        if(p_MouseIn(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh)!=0 && m_CogOpt!=2 && m_mdis==0 && m_kdis==0){
            p_PlaySFX(99,1.0f,1.0f,0.0f);
            m_CogOpt=2;
            m_kdis=1;
            m_mdis=1;
        }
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
        if(m_GameType>0){
            p_SetCol(255.0f,200.0f,100.0f,1.0f);
            p_SetSize(1.5f,-3717.0f);
            m_g=(m_GameType-1)*10;
            // Rows per score list: half the screen minus a 90px margin, divided by one scaled font
            // row. For example jscrh 480 with a 20px row gives (390-240)/20 = 7 rows. The scaled
            // row height must be nonzero, or this integer division throws.
            m_t=(int)((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y);
            m_s=(int)((bb_.g_jscrh-90.0f)-bb_.g_jscrh/2.0f);
            m_l=(int)(float)Math.floor((float)(m_s/m_t));
            // Clamped to 1..10 because each game type owns ten entries in m_High.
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
                // The literal is a backslash followed by n, not a newline character, and p_Text
                // receives it in that form.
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
        // Momentum decays by a quarter per frame, e.g. 40, 30, 22.5 and so on, and is dropped once
        // it falls below 1.
        if(m_MenuAccel!=0.0f){
            m_MenuScrollAim+=m_MenuAccel;
            m_MenuAccel*=0.75f;
            if(bb_math.g_Abs2(m_MenuAccel)<1.0f){
                m_MenuAccel=0.0f;
            }
        }
        if(m_MenuScrollAim!=m_MenuScroll){
            // The scroll eases an eighth of the remaining gap per frame (a gap of 64 becomes 56)
            // and snaps once within 0.5.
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
            // -1 marks "no drag anchor"; it is set whenever no mouse button is down.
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
                    // Horizontal and vertical movement are summed at quarter scale, so any drag
                    // direction spins the wheel.
                    m_dx=(float)(m_mcx-m_mx+(m_mcy-m_my))*0.25f;
                    m_MenuAccel-=m_dx;
                    if(m_MenuAccel<-40.0f){
                        m_MenuAccel=-40.0f;
                    }
                    if(m_MenuAccel>40.0f){
                        m_MenuAccel=40.0f;
                    }
                    if(bb_math.g_Abs2(m_dx)>1.0f){
                        m_mdis=-1;
                        m_kdis=-1;
                    }
                    m_CogOpt=1;
                    m_mcx=m_mx;
                    m_mcy=m_my;
                }
            }
            int menuCount=bb_std_lang.length(bb_.g_MenuSet)/2;
            int menuExit=-1;
            if(bb_.g_isOuya==1){
                menuExit=-2;
            }
            m_e=m_MenuSelect;
            p_ResetDraw();
            m_d=m_MenuSelect-3;
            while(m_d<=m_MenuSelect+3){
                if(m_d>menuExit && m_d<3){
                    // This is only reached when m_d is above menuExit and below 3, so u is 0..2,
                    // or -1 for the extra slot. m_MenuSet needs at least two entries or the modulo
                    // divides by zero.
                    m_u=m_d % menuCount;
                    // Each slot's angle is 32 degrees apart plus the scroll. Because
                    // m_MenuScrollAim is -m_MenuSelect*32, the selected slot settles at 48
                    // degrees.
                    m_cx=(float)(m_d*32+48)+m_MenuScroll;
                    // Slots bulge outward near 45 degrees: at cx 48, cy = (45-3)*1.5 = 63, giving
                    // a radius of 116+63 = 179. Beyond 45 degrees away the bulge is zero.
                    m_cy=bb_math.g_Abs2(m_cx-45.0f);
                    if(m_cy>45.0f){
                        m_cy=45.0f;
                    }
                    m_cy=45.0f-m_cy;
                    m_cy*=1.5f;
                    // While the wheel is spinning, it is pushed back when slot 2 leaves 30..200 or
                    // slot 0 passes 60, and any slot crossing the 30..60 window becomes the
                    // selection.
                    if(bb_math.g_Abs2(m_MenuAccel)>0.05f){
                        if((m_cx<30.0f || m_cx>200.0f) && m_d==2){
                            m_MenuAccel=4.0f;
                        }
                        if(m_cx>60.0f && m_cx<200.0f && m_d==0){
                            m_MenuAccel=-4.0f;
                        }
                        // After a tap-select, neighbouring slots sweeping through the window do
                        // not steal the selection. Only a slot more than one step away still does.
                        if(m_cx>30.0f && m_cx<60.0f && m_d!=m_e && (m_MenuTap==0 || bb_math.g_Abs(m_MenuSelect-m_d)>1)){
                            m_MenuSelect=m_d;
                            p_PlaySFX(99,1.0f,1.0f,0.0f);
                        }
                    }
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
                    if(m_d==m_MenuSelect){
                        m_q=m_u*2+1;
                    }
                    // A tap on the already selected slot launches it, but only once the scroll has
                    // settled to within 2 degrees.
                    if(p_MouseIn_Radius(m_dx,m_dy,64.0f,64.0f)!=0 && m_mdis==0 && m_mdAll>0 && m_MenuTap==0 && m_MenuSelect==m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                        m_MenuSelect=m_d;
                        m_MenuScrollAim=-((float)(m_MenuSelect*32));
                        m_CogOpt=1;
                        m_mdis=1;
                        p_PlaySFX(98,1.0f,1.0f,0.0f);
                        play=1;
                    }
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
                // The key latch is only released here once the countdown runs out, which is what
                // makes a held key repeat.
                if(m_plr[21]<0.0f){
                    m_kdis=0;
                }
            }
            if(m_CogOpt==1){
                if(bb_.g_jscrw>600.0f && m_MenuSelect>-1){
                    p_SetSize(1.5f,-3717.0f);
                    p_Text(240.0f,(bb_.g_jscrh-52.0f)-(float)(m_MenuIn)*3.0f,bb_.g_MenuSet[m_q],0.0f,0.0f,0);
                }
                if(p_PlayKey(0,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_MenuSelect>menuExit+1 && m_plr[21]<1.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                    // Each repeat waits the current delay and then shortens it by 12: waits of 30,
                    // 18, 6, then 3 from then on.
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
            // Keys 3 and 5 move the focus between the cog (0), the wheel (1) and the side bar (2),
            // clamped to 0..2.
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
            // Clamped so that slot -1 still indexes the first score group.
            m_GameType=m_MenuSelect+1;
            if(m_GameType<1){
                m_GameType=1;
            }
            if(m_GameType>3){
                m_GameType=3;
            }
            if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                // What play triggers depends on the focus: 0 opens options, 1 starts the game
                // through mode 11, and 2 opens the badges panel.
                if(play==1 && m_CogOpt==0){
                    m_OptionsOn=1;
                    m_mdis=1;
                    p_PlaySFX(99,1.0f,1.0f,0.0f);
                    m_CogOpt=0;
                    m_kdis=1;
                }
                if(play==1 && m_CogOpt==1){
                    if(m_MenuSelect==-1){
                        bb_std_lang.error("");
                    }
                    if(m_mdAll>0){
                        m_KeyPadMouse=2;
                    }
                    // Without a mouse press the mode defaults to 1. It drops to 0 when any of keys
                    // 10..15 is reported by p_PlayKey with mode -1.
                    if(m_mdAll==0){
                        m_KeyPadMouse=1;
                        if(p_PlayKey(10,0,-1)!=0 || p_PlayKey(11,0,-1)!=0 || p_PlayKey(12,0,-1)!=0 || p_PlayKey(13,0,-1)!=0 || p_PlayKey(14,0,-1)!=0 || p_PlayKey(15,0,-1)!=0){
                            m_KeyPadMouse=0;
                        }
                    }
                    m_MenuScrollAim=-((float)(m_MenuSelect*32));
                    m_mdis=1;
                    m_kdis=1;
                    m_GameMode=11;
                }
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
        p_DrawImg(93,(bb_.g_jscrw-m_BarWide/2.0f),32.0f,0.0f);
        p_ResetDraw();
        if(m_BadgesOn==0){
            m_BadgeSel=0;
        }
        if(m_BadgesOn==1){
            m_credscrA-=0.3f;
            if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0){
                m_credscrA-=1.5f;
            }
            // Credit lines are 16px apart. Each time the offset passes -16 it wraps back, and the
            // starting line advances by one.
            if(m_credscrA<-16.0f){
                m_credscrA+=16.0f;
                m_credscrB+=1;
            }
            m_t=bb_std_lang.length(bb_.g_CreditText)-1;
            m_n=-3;
            while(m_n<=4){
                // Lines fade with their distance from the panel centre, reaching fully transparent
                // about 52px away.
                float alpha=bb_math.g_Abs2(((float)(m_n*16)+m_credscrA)/40.0f)-0.3f;
                if(alpha<0.0f){
                    alpha=0.0f;
                }
                if(alpha>1.0f){
                    alpha=1.0f;
                }
                p_Alpha(1.0f-alpha);
                m_m=(m_n+m_credscrB)%m_t;
                if(m_m<0){
                    m_m=m_t+m_m;
                }
                p_Text((bb_.g_jscrw-m_BarWide)+(bb_.g_jscrw-160.0f),bb_.g_jscrh/2.0f+24.0f-24.0f*alpha+(float)(m_n*16)+m_credscrA,bb_.g_CreditText[m_m],0.8f,0.8f,0);
                m_n+=1;
            }
            p_ResetDraw();
            p_SetSize(1.0f,-3717.0f);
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
                float offsetX2=(bb_.g_jscrw-m_BarWide)+(bb_.g_jscrw-150.0f)+(float)(Math.sin(((float)(m_credscrB)+(-m_credscrA/16.0f)+(float)(m_n*6))*4.0f*bb_std_lang.D2R))*100.0f;
                float offsetY2=bb_.g_jscrh/2.0f+(-(float)(Math.cos(((float)(m_credscrB)+(-m_credscrA/16.0f)+(float)(m_n*6))*4.0f*bb_std_lang.D2R)))*100.0f;
                p_Oval(offsetX2,offsetY2,32.0f,32.0f);
                m_n+=1;
            }
            // Any of keys 10..13 or any mouse press closes the panel, once both latches are clear.
            if((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || m_mdAll>0) && m_kdis==0 && m_mdis==0){
                m_BadgesOn=0;
                p_PlaySFX(99,1.0f,1.0f,0.0f);
                m_kdis=1;
                m_mdis=1;
            }
            float offsetX3=(bb_.g_jscrw-m_BarWide)+bb_.g_jscrw*0.3f;
            float offsetY3=bb_.g_jscrh-64.0f;
            p_ResetDraw();
            p_DrawImg(95,offsetX3,offsetY3,12.0f);
            p_Text(offsetX3+32.0f,offsetY3+16.0f,"Coded in",0.0f,0.0f,0);
            p_Text(offsetX3+32.0f,offsetY3+28.0f,"Monkey-X.com",0.0f,0.0f,0);
        }
        return 0;
    }

}
